/*
 * The draw popup shows the tickets left and routes its three buttons: close dismisses it, while
 * record and start go to the caller's OnOkClickListener. Start calls addNum when no ticket is
 * left, otherwise startDraw. The caller then turns the wheel with setStartAnimation_b, whose end
 * calls playLuckDrawFinished, and updates the count with setQuanNum.
 */
package com.mitetec.xyw.ui.popupwindow.main;

import android.content.Context;
import android.text.TextUtils;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import com.mitetec.xyw.R;
import com.mitetec.xyw.mvp.contract.PlayGameContract;
import com.mitetec.xyw.ui.popupwindow.base.BaseBuild;
import com.mitetec.xyw.ui.popupwindow.base.BasePopupWindow;

/**
 * The lucky draw: the wheel and the tickets left. Start draws while a ticket is left, else asks
 * for more; the wheel turns to the prize's angle and then tells the caller.
 */
public class LuckDrawPopWindow extends BasePopupWindow {
    public LuckDrawPopWindow(Build build) {
        super(build);
    }

    public static class Build extends BaseBuild {
        private OnOkClickListener onOkClickListener;
        /**
         * Kept as the caller's string and checked in onClick without parsing it as a number.
         */
        private String quanNum;

        public Build(Context context, String quan_num) {
            super(context, R.layout.popwindow_luckdraw, false);
            setOnButtonListener(R.id.bt_start, R.id.bt_record, R.id.iv_close);
            setQuanNum(quan_num);
        }

        @Override
        public Build setPopupWindowAnimStyle(int style) {
            super.setPopupWindowAnimStyle(style);
            return this;
        }

        public Build setOnOkClickListener(OnOkClickListener listener) {
            onOkClickListener = listener;
            return this;
        }

        /**
         * Updates both the field and the label, so later start clicks decide on the new count.
         */
        public void setQuanNum(String quan_num) {
            quanNum = quan_num;
            setText("剩余抽奖次数：" + quan_num, R.id.tv_quan_num);
        }

        /** Three turns and then to the angle; the caller hears when the wheel stops. */
        public void setStartAnimation_b(float angle, PlayGameContract callback) {
            // Turns from 0 to 1080 + angle degrees around the wheel's centre; for example, angle
            // 90 gives 1170°, three full turns and then 90°.
            RotateAnimation rotate = new RotateAnimation(0, 1080 + angle, Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            rotate.setInterpolator(new LinearInterpolator());
            // With a linear interpolator the wheel turns at a steady speed for the 3000 ms.
            rotate.setDuration(3000);
            // fillAfter keeps the wheel at its final angle after the animation; each new call
            // starts again from 0.
            rotate.setFillAfter(true);
            rotate.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // The caller hears only when the full animation has ended, not when it starts.
                    callback.playLuckDrawFinished();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            // Starting a new animation on the view replaces any one it is already running.
            findViewById(R.id.iv_wheel).startAnimation(rotate);
        }

        @Override
        public BasePopupWindow builder() {
            return new LuckDrawPopWindow(this);
        }

        @Override
        public void onClick(int id) {
            // Close works without a listener; the other two buttons do nothing when none is set.
            if (id == R.id.iv_close) {
                dismiss();
            } else if (onOkClickListener != null && id == R.id.bt_record) {
                onOkClickListener.showRecord();
            } else if (onOkClickListener != null) {
                // null, "" or "0" calls addNum; any other string, for example "3", calls
                // startDraw.
                if (TextUtils.isEmpty(quanNum) || "0".equals(quanNum)) onOkClickListener.addNum();
                else onOkClickListener.startDraw();
            }
        }

        public interface OnOkClickListener {
            void addNum();

            void startDraw();

            void showRecord();
        }
    }
}
