/*
 * Shows a first-charge offer popup whose buttons report to a ConfirmClickListener set on the
 * builder. A second listener, DismissListener, is only attached through the two-argument
 * constructor and runs after the window dismisses; builder() uses the one-argument constructor, so
 * popups built that way have no dismiss callback.
 */
package com.mitetec.xyw.ui.popupwindow.main;

import android.content.Context;
import android.util.Log;
import android.view.WindowManager;

import com.mitetec.xyw.R;
import com.mitetec.xyw.ui.popupwindow.base.BaseBuild;
import com.mitetec.xyw.ui.popupwindow.base.BasePopupWindow;

public class FirstChargePopWindow extends BasePopupWindow {

    public DismissListener onDismissClickListener;

    public interface DismissListener {
        void disss();
    }

    /**
     * Accepts any BaseBuild, so a caller can build the window directly with a dismiss callback
     * instead of going through builder().
     */
    public FirstChargePopWindow(BaseBuild build, DismissListener listener) {
        super(build);
        onDismissClickListener = listener;
    }

    public FirstChargePopWindow(Build build) {
        super(build);
    }

    /**
     * Calls the base handling first, then the optional callback; with the one-argument constructor
     * the callback is null and nothing extra happens.
     */
    @Override
    public void onDismiss() {
        super.onDismiss();
        if (onDismissClickListener != null) {
            onDismissClickListener.disss();
        }
    }

    public interface ConfirmClickListener {
        void getGame();

        void confrimToToCharge();//立即充值


        void intoGroup();
    }

    public static class Build extends BaseBuild {
        private ConfirmClickListener confirmClickListener;


        public Build(Context context) {
            super(context, R.layout.popwindow_newuserfirstcharge, false);
            setOnButtonListener(R.id.view_all, R.id.bt_charge,R.id.lt_tixian,R.id.lt_intoEnter,R.id.rt_first_charge);

        }


        @Override
        public void onWindowDismiss() {
            super.onWindowDismiss();
            Log.e("", "");
            WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
            lp.alpha = 1f;
            mActivity.getWindow().setAttributes(lp);
            mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }


        /**
         * Overridden only to narrow the return type to Build so chained calls keep the subclass
         * methods available.
         */
        @Override
        public Build setPopupWindowAnimStyle(int style) {
            super.setPopupWindowAnimStyle(style);
            return this;
        }
        @Override
        public Build setOnKeyBackListener(OnKeyBackListener listener) {
            super.setOnKeyBackListener(listener);
            return this;
        }
        @Override
        public BasePopupWindow builder() {
            return new FirstChargePopWindow(this);
        }

        public Build setOnClickListener(ConfirmClickListener listener) {
            confirmClickListener = listener;
            return this;
        }

        @Override
        public void onClick(int id) {
            switch (id) {
                case R.id.view_all:
                    dismiss();
                    break;
                // Charging dismisses only after the listener has been called; with no listener the
                // popup stays open.
                case R.id.bt_charge:
                    if (confirmClickListener != null) {
                        confirmClickListener.confrimToToCharge();
                        dismiss();
                    }
                    break;
                // These two actions notify the listener but leave the popup showing.
                case R.id.lt_tixian:
                    if (confirmClickListener != null){
                        confirmClickListener.getGame();
                    }
                    break;
                case R.id.lt_intoEnter:
                    if (confirmClickListener != null){
                        confirmClickListener.intoGroup();
                    }
                    break;
            }

        }
    }
}
