/*
 * Shows popwindow_openredpacket with the given money string in tv_money. A tap on iv_confirm goes
 * to onConfirmClickListener, a field inherited from BaseBuild. Confirm does not dismiss the popup,
 * so whether it closes is up to the listener.
 */
package com.mitetec.xyw.ui.popupwindow.game;

import android.content.Context;
import android.view.WindowManager;

import com.mitetec.xyw.R;
import com.mitetec.xyw.ui.popupwindow.base.BaseBuild;
import com.mitetec.xyw.ui.popupwindow.base.BasePopupWindow;

public class OpenRedpacketPopwindow extends BasePopupWindow {
    public OpenRedpacketPopwindow(Build builder) {
        super(builder);

    }

    public static class Build extends BaseBuild{
        public Build(Context context,String money) {
            super(context, R.layout.popwindow_openredpacket);
            setOnButtonListener(R.id.iv_confirm);
            setText(money,R.id.tv_money);
        }

        /**
         * Replaces the base dismiss handling rather than extending it: only the window alpha and
         * the dim flag are reset.
         */
        @Override
        public void onWindowDismiss() {
            WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
            lp.alpha = 1f;
            mActivity.getWindow().setAttributes(lp);
            mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }

        @Override
        public BasePopupWindow builder() {
            return new OpenRedpacketPopwindow(this);
        }

        @Override
        public void onClick(int v) {
            // When no listener is set, confirm taps are ignored.
            if(v == R.id.iv_confirm){
                if(onConfirmClickListener != null){
                    onConfirmClickListener.onConfirm();
                }
            }
        }
    }
}
