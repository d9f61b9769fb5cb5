/*
 * A popup that shows a prize result: a line of text and a picture, with confirm and close buttons.
 * The constructor registers the buttons. setWindowData and setWindowAnimStyle each return the same
 * Build, so they chain before builder() creates the window.
 */
package com.mitetec.xyw.ui.popupwindow.main;

import android.content.Context;

import com.mitetec.xyw.R;
import com.mitetec.xyw.ui.popupwindow.base.BaseBuild;
import com.mitetec.xyw.ui.popupwindow.base.BasePopupWindow;

/**
 * A draw's result: its text and picture.
 */
public class ScrapingCardSuccessPopupWindow extends BasePopupWindow {
    public ScrapingCardSuccessPopupWindow(Build build) {
        super(build);
    }

    public static class Build extends BaseBuild {
        public Build(Context context) {
            super(context, R.layout.popwindow_scrapingcardsuccess, false);
            setOnButtonListener(R.id.bt_confirm, R.id.iv_close);
        }

        @Override
        public BasePopupWindow builder() {
            return new ScrapingCardSuccessPopupWindow(this);
        }

        /** bt_confirm runs the caller's confirm, then closes; iv_close only closes. */
        @Override
        public void onClick(int id) {
            if (id == R.id.bt_confirm && onConfirmClickListener != null) onConfirmClickListener.onConfirm();
            dismiss();
        }

        /**
         * Puts the text into tv_content and the image resource into iv_prize. It returns this
         * Build so the call can be followed by setWindowAnimStyle or builder().
         */
        public Build setWindowData(String text, int imgRes) {
            setText(text, R.id.tv_content);
            setImageResource(R.id.iv_prize, imgRes);
            return this;
        }

        public Build setWindowAnimStyle(int style) {
            // Passes the style through to the base setter, then returns this Build rather than the
            // base type, so the chain keeps this class's methods.
            super.setPopupWindowAnimStyle(style);
            return this;
        }
    }
}
