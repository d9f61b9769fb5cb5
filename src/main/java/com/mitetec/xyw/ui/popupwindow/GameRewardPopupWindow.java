package com.mitetec.xyw.ui.popupwindow;

import android.content.Context;

import com.mitetec.xyw.R;
import com.mitetec.xyw.ui.popupwindow.base.BaseBuild;
import com.mitetec.xyw.ui.popupwindow.base.BasePopupWindow;

/**
 * The role's reward: the money that a new role gets; confirm takes it.
 */
public class GameRewardPopupWindow extends BasePopupWindow {
    public GameRewardPopupWindow(Build build) {
        super(build);
    }

    public static class Build extends BaseBuild {
        public Build(Context context, String role_money) {
            super(context, R.layout.popwindow_gamereward, false);
            setOnButtonListener(R.id.bt_confirm, R.id.iv_close);
            setText("创建角色奖励" + role_money + "元", R.id.tv_content);
        }

        @Override
        public BasePopupWindow builder() {
            return new GameRewardPopupWindow(this);
        }

        /** bt_confirm runs the caller's confirm, then closes; iv_close only closes. */
        @Override
        public void onClick(int id) {
            if (id == R.id.bt_confirm && onConfirmClickListener != null) onConfirmClickListener.onConfirm();
            dismiss();
        }
    }
}
