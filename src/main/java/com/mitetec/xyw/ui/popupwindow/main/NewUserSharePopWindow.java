package com.mitetec.xyw.ui.popupwindow.main;

import android.content.Context;

import com.mitetec.xyw.R;
import com.mitetec.xyw.ui.popupwindow.base.BaseBuild;
import com.mitetec.xyw.ui.popupwindow.base.BasePopupWindow;

/**
 * After a first draw: share it for another; confirm goes on to the share.
 */
public class NewUserSharePopWindow extends BasePopupWindow {
    public NewUserSharePopWindow(Build build) {
        super(build);
    }

    public static class Build extends BaseBuild {
        public Build(Context context) {
            super(context, R.layout.popwindow_newusershare, false);
            setOnButtonListener(R.id.bt_confirm, R.id.iv_close);
        }

        @Override
        public BasePopupWindow builder() {
            return new NewUserSharePopWindow(this);
        }

        /** bt_confirm runs the caller's confirm, then closes; iv_close only closes. */
        @Override
        public void onClick(int id) {
            if (id == R.id.bt_confirm && onConfirmClickListener != null) onConfirmClickListener.onConfirm();
            dismiss();
        }
    }
}
