/*
 * Shows a reward popup from popwindow_luckdrawsuccessreward with two registered controls, iv_close
 * and iv_get. There is no callback, so a tap on iv_get tells the caller nothing; it only closes
 * the popup. On dismiss, the base handling runs, then the activity window's alpha goes back to 1
 * and FLAG_DIM_BEHIND is added.
 */
package com.mitetec.xyw.ui.popupwindow.game;

import android.content.Context;
import android.util.Log;
import android.view.WindowManager;

import com.mitetec.xyw.R;
import com.mitetec.xyw.ui.popupwindow.base.BaseBuild;
import com.mitetec.xyw.ui.popupwindow.base.BasePopupWindow;

public class LuckdrawSuccessRewardPopwindow extends BasePopupWindow {

    public LuckdrawSuccessRewardPopwindow(Build builder) {
        super(builder);
    }

    public static class Build extends BaseBuild{
        public Build(Context context) {
            super(context, R.layout.popwindow_luckdrawsuccessreward);
            // Both ids are registered; onClick closes the popup for either.
            setOnButtonListener(
                    R.id.iv_close,
                    R.id.iv_get
            );

        }

        @Override
        public BasePopupWindow builder() {
            return new LuckdrawSuccessRewardPopwindow(this);
        }

        /**
         * Base handling runs before the host window is restored to full opacity.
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
            dismiss();
        }
    }
}
