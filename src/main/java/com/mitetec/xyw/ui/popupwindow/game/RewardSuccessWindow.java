/*
 * Shows popwindow_rewardsuccess with the given money string in tv_money and registers iv_close.
 * onClick is empty, so this class takes no action on that tap. Dismiss only runs the base handler;
 * unlike the sibling popups, it does not reset the window alpha here.
 */
package com.mitetec.xyw.ui.popupwindow.game;

import android.content.Context;

import com.mitetec.xyw.R;
import com.mitetec.xyw.ui.popupwindow.base.BaseBuild;
import com.mitetec.xyw.ui.popupwindow.base.BasePopupWindow;

public class RewardSuccessWindow extends BasePopupWindow {
    public RewardSuccessWindow(Build builder) {
        super(builder);

    }

    public static class Build extends BaseBuild{
        public Build(Context context,String money) {
            super(context, R.layout.popwindow_rewardsuccess);

            setText(money,R.id.tv_money);
            setOnButtonListener(
                    R.id.iv_close
            );
        }

        @Override
        public void onWindowDismiss() {
            super.onWindowDismiss();
        }

        @Override
        public BasePopupWindow builder() {
            return new RewardSuccessWindow(this);
        }

        @Override
        public void onClick(int v) {

        }
    }
}
