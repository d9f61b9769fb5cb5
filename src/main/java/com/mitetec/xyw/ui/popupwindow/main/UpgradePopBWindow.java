package com.mitetec.xyw.ui.popupwindow.main;

import android.content.Context;

import com.mitetec.xyw.R;
import com.mitetec.xyw.ui.popupwindow.base.BaseBuild;
import com.mitetec.xyw.ui.popupwindow.base.BasePopupWindow;

/**
 * The higher levels' tier: the level to reach and the money it gives; confirm goes to the game.
 */
public class UpgradePopBWindow extends BasePopupWindow {
    public UpgradePopBWindow(Build build) {
        super(build);
    }

    public static class Build extends BaseBuild {
        public Build(Context context, String min, int level) {
            super(context, R.layout.popwindow_upgradeb, false);
            setOnButtonListener(R.id.bt_confirm, R.id.iv_close);
            setText("达到" + level + "级可领取" + min + "元", R.id.tv_content);
        }

        @Override
        public BasePopupWindow builder() {
            return new UpgradePopBWindow(this);
        }

        /** bt_confirm runs the caller's confirm, then closes; iv_close only closes. */
        @Override
        public void onClick(int id) {
            if (id == R.id.bt_confirm && onConfirmClickListener != null) onConfirmClickListener.onConfirm();
            dismiss();
        }
    }
}
