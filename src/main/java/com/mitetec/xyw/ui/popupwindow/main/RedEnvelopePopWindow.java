/*
 * A popup that shows a money amount followed by "元", with a confirm button and a close button.
 * Build registers both buttons and the text, and builder() passes that Build to the window's
 * constructor.
 */
package com.mitetec.xyw.ui.popupwindow.main;

import android.content.Context;

import com.mitetec.xyw.R;
import com.mitetec.xyw.ui.popupwindow.base.BaseBuild;
import com.mitetec.xyw.ui.popupwindow.base.BasePopupWindow;

/**
 * A red envelope of the given money; confirm opens it.
 */
public class RedEnvelopePopWindow extends BasePopupWindow {
    public RedEnvelopePopWindow(Build build) {
        super(build);
    }

    public static class Build extends BaseBuild {
        public Build(Context context, String money) {
            super(context, R.layout.popwindow_redenvelope, false);
            setOnButtonListener(R.id.bt_confirm, R.id.iv_close);
            // Plain string concatenation: "8.88" shows as "8.88元", and a null amount shows as
            // "null元".
            setText(money + "元", R.id.tv_content);
        }

        @Override
        public BasePopupWindow builder() {
            // builder() is the step that turns the configured Build into a window. Setters called
            // on the Build afterwards are not part of this call.
            return new RedEnvelopePopWindow(this);
        }

        /** bt_confirm runs the caller's confirm, then closes; iv_close only closes. */
        @Override
        public void onClick(int id) {
            if (id == R.id.bt_confirm && onConfirmClickListener != null) onConfirmClickListener.onConfirm();
            dismiss();
        }
    }
}
