/*
 * Shows a group popup with an optional rounded image loaded from a URL and save and cancel
 * buttons. Save reports to the base builder's onConfirmClickListener without closing; cancel goes
 * through the overridden dismiss.
 */
package com.mitetec.xyw.ui.popupwindow.main;

import android.content.Context;

import com.mitetec.xyw.R;
import com.mitetec.xyw.ui.popupwindow.base.BaseBuild;
import com.mitetec.xyw.ui.popupwindow.base.BasePopupWindow;

public class GroupPopupWindow extends BasePopupWindow {

    public GroupPopupWindow(Build build) {
        super(build);
    }

    public static class Build extends BaseBuild {

        public Build(Context context) {
            super(context, R.layout.popupwindow_group);
            setOnButtonListener(R.id.bt_save, R.id.bt_cancel);
        }

        @Override
        public void onWindowDismiss() {
            super.onWindowDismiss();

        }

        /**
         * Acts only while the window is showing: it stops the base countdown timer, dismisses, and
         * clears mPopupWindow, so a second call does nothing.
         */
        @Override
        protected void dismiss() {
            if (mPopupWindow != null && mPopupWindow.isShowing()) {
                stopCountDownTime();
                mPopupWindow.dismiss();
                mPopupWindow = null;
            }
        }


        @Override
        public Build setPopupWindowAnimStyle(int style) {
            super.setPopupWindowAnimStyle(style);
            return this;
        }


        /**
         * A URL that isEmpty reports as empty is ignored and the layout's default image stays; the
         * builder is returned for chaining.
         */
        public Build setImageUrl(String wxerCodeUrl) {
            if (!isEmpty(wxerCodeUrl)) {
                setRoundImageResource(R.id.popup_img_img, wxerCodeUrl);
            }
            return this;
        }


        @Override
        public BasePopupWindow builder() {
            return new GroupPopupWindow(this);
        }

        @Override
        public void onClick(int id) {
            switch (id) {
                case R.id.bt_save:
                    // Save leaves the popup open; the confirm listener decides whether to close
                    // it.
                    if (onConfirmClickListener != null) {
                        onConfirmClickListener.onConfirm();
                    }
                    break;
                case R.id.bt_cancel:
                    dismiss();
                    break;
            }

        }
    }
}
