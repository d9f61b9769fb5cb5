/*
 * Shows a static popup from popwindow_guize whose only registered control dismisses it. On
 * dismiss, the base handling runs first; then the activity window's alpha returns to 1 and
 * FLAG_DIM_BEHIND is added again.
 */
package com.mitetec.xyw.ui.popupwindow.game;

import android.content.Context;
import android.util.Log;
import android.view.WindowManager;

import com.mitetec.xyw.R;
import com.mitetec.xyw.ui.popupwindow.base.BaseBuild;
import com.mitetec.xyw.ui.popupwindow.base.BasePopupWindow;

public class GuizePopwindow extends BasePopupWindow {


    public GuizePopwindow(Build builder) {
        super(builder);
    }

    public static class Build extends BaseBuild{
        public Build(Context context) {
            super(context, R.layout.popwindow_guize);
            // Only iv_close is registered; onClick closes the popup.
            setOnButtonListener(
                    R.id.iv_close
            );

        }

        @Override
        public BasePopupWindow builder() {
            return new GuizePopwindow(this);
        }

        /**
         * Restores the host window after the base handling, so the page is no longer faded once
         * the popup is gone.
         */
        @Override
        public void onWindowDismiss() {
            super.onWindowDismiss();
            Log.e("","");
            WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
            lp.alpha = 1f;
            mActivity.getWindow().setAttributes(lp);
            mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }

        @Override
        public void onClick(int v) {
            // Ignores the id, since every registered control should close the popup.
            dismiss();
        }
    }
}
