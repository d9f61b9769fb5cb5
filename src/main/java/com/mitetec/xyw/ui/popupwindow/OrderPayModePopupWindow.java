/*
 * A popup for picking how to pay. tv_confirm reports the chosen pay type to the listener and
 * closes the popup; iv_close only closes it.
 */
package com.mitetec.xyw.ui.popupwindow;

import android.content.Context;

import com.mitetec.xyw.R;
import com.mitetec.xyw.ui.popupwindow.base.BaseBuild;
import com.mitetec.xyw.ui.popupwindow.base.BasePopupWindow;

/**
 * Picks how to pay an order: Alipay (1) or WeChat (2), then confirms.
 */
public class OrderPayModePopupWindow extends BasePopupWindow {

    public OrderPayModePopupWindow(Build build) {
        super(build);
    }

    public static class Build extends BaseBuild {

        private OnItemClickListener listener;

        public Build(Context context) {
            super(context, R.layout.popwindow_ordermode);
            // Only these two views send clicks to onClick; the radio buttons just hold the choice
            // until confirm is tapped.
            setOnButtonListener(R.id.tv_confirm, R.id.iv_close);
        }

        public Build setOnItemClickListener(OnItemClickListener listener) {
            this.listener = listener;
            return this;
        }

        public Build setConfirmText(String text) {
            setText(text, R.id.tv_confirm);
            return this;
        }

        /**
         * Overridden only to return Build, so chained calls keep the subclass's own setters.
         */
        @Override
        public Build setPopupWindowAnimStyle(int style) {
            super.setPopupWindowAnimStyle(style);
            return this;
        }

        @Override
        public BasePopupWindow builder() {
            return new OrderPayModePopupWindow(this);
        }

        @Override
        public void onClick(int id) {
            if (id == R.id.tv_confirm && listener != null) {
                // Any state but rb_alipay checked maps to 2; for example, with no button checked
                // the listener gets 2.
                listener.onItemClick(getRadioButtonChecked(R.id.rb_alipay) ? 1 : 2);
            }
            // The popup closes after either button, and also when no listener is set.
            dismiss();
        }

        public interface OnItemClickListener {
            void onItemClick(int payType);
        }
    }
}
