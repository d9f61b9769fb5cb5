/*
 * Shows popwindow_paywayredpacket with the amount string in tv_amount and a choice of payment
 * option. iv_close dismisses the popup. iv_confirm maps the radio selection to a number and sends
 * it to the OnConfirmClickPayWayLisenler set through setOnConfirmClickPayWayLisenler. Confirm does
 * not dismiss, so the listener decides whether to close the popup. On dismiss, the window alpha
 * and the dim flag are restored without calling the base handler.
 */
package com.mitetec.xyw.ui.popupwindow.game;

import android.content.Context;
import android.view.WindowManager;

import com.mitetec.xyw.R;
import com.mitetec.xyw.ui.popupwindow.base.BaseBuild;
import com.mitetec.xyw.ui.popupwindow.base.BasePopupWindow;

public class PaywayRedPacketPopwindow extends BasePopupWindow {
    public PaywayRedPacketPopwindow(Build builder) {
        super(builder);

    }

    public static class Build extends BaseBuild{

        /**
         * Null until setOnConfirmClickPayWayLisenler is called; while it is null, confirm taps are
         * ignored.
         */
        private OnConfirmClickPayWayLisenler onConfirmClickPayWayLisenler;

        public Build(Context context, String amount) {
            super(context, R.layout.popwindow_paywayredpacket);
            setOnButtonListener(R.id.iv_close, R.id.iv_confirm);
            setText(amount, R.id.tv_amount);
        }

        @Override
        public void onWindowDismiss() {
            WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
            lp.alpha = 1f;
            mActivity.getWindow().setAttributes(lp);
            mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }

        @Override
        public BasePopupWindow builder() {
            return new PaywayRedPacketPopwindow(this);
        }

        @Override
        public void onClick(int view) {
            // iv_close closes the popup; confirm hands the pay type on.
            if(view == R.id.iv_close){
                dismiss();
            }
            // Example: with rb_weixin checked, the listener gets getPayType(1). When rb_weixin is
            // not checked, it gets getPayType(2).
            if(view == R.id.iv_confirm){
                if(onConfirmClickPayWayLisenler != null){
                    onConfirmClickPayWayLisenler.getPayType(getRadioButtonChecked(R.id.rb_weixin)?1:2);
                }
            }
        }

        /**
         * Replaces any earlier listener and returns the builder for chaining.
         */
        public Build setOnConfirmClickPayWayLisenler(OnConfirmClickPayWayLisenler onConfirmClickPayWayLisenler) {
            this.onConfirmClickPayWayLisenler = onConfirmClickPayWayLisenler;
            return this;
        }



        public interface OnConfirmClickPayWayLisenler{
            void getPayType(int type);
        }
    }
}
