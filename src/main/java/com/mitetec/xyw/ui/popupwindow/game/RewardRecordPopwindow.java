/*
 * A popup of the reward record, wrapped to its content's height. iv_close is its only wired view,
 * and any click that reaches onClick closes it.
 */
package com.mitetec.xyw.ui.popupwindow.game;

import android.content.Context;

import com.mitetec.xyw.R;
import com.mitetec.xyw.ui.popupwindow.base.BaseBuild;
import com.mitetec.xyw.ui.popupwindow.base.BasePopupWindow;

/**
 * The phone lottery's reward record (close only; the screen keeps no records).
 */
public class RewardRecordPopwindow extends BasePopupWindow {

    public RewardRecordPopwindow(Build builder) {
        super(builder);
    }

    public static class Build extends BaseBuild {

        public Build(Context context) {
            // The two-argument constructor keeps the popup wrapped to its content's height.
            super(context, R.layout.popwindow_rewardrecord);
            setOnButtonListener(R.id.iv_close);
        }

        @Override
        public BasePopupWindow builder() {
            return new RewardRecordPopwindow(this);
        }

        @Override
        public void onClick(int id) {
            // The id is not checked, since iv_close is the only view registered.
            dismiss();
        }
    }
}
