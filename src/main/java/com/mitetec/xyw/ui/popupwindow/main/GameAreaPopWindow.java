/*
 * Shows a game area picker as a three-column grid with confirm and cancel buttons. The constructor
 * fills the grid with eleven entries, adds spacing, sets the grid layout manager and attaches the
 * adapter. Confirm dismisses the popup and then notifies the optional OnOkClickListener set
 * through setOnOkClickListener.
 */
package com.mitetec.xyw.ui.popupwindow.main;

import android.content.Context;
import androidx.recyclerview.widget.GridLayoutManager;
import android.util.Log;
import android.view.WindowManager;

import com.mitetec.xyw.R;
import com.mitetec.xyw.adapter.recview.main.GameAreaRecViewAdapter;
import com.mitetec.xyw.ui.custom.decoration.SpaceItemDecoration;
import com.mitetec.xyw.ui.popupwindow.base.BaseBuild;
import com.mitetec.xyw.ui.popupwindow.base.BasePopupWindow;

import java.util.ArrayList;
import java.util.List;

public class GameAreaPopWindow extends BasePopupWindow {
    public GameAreaPopWindow(Build build) {
        super(build);
    }

    public static class Build extends BaseBuild {
        private OnOkClickListener onOkClickListener;



        /**
         * Restores full opacity on the hosting activity window and adds the dim-behind flag back
         * when the popup closes.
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

        public Build(Context context) {
            super(context, R.layout.popwindow_gamearea);
            setOnButtonListener(R.id.bt_confrim,R.id.iv_area_cancel);
            List<String> data = new ArrayList<>();
            data.add("");
            data.add("");
            data.add("");

            data.add("");
            data.add("");
            data.add("");

            data.add("");
            data.add("");
            data.add("");
            data.add("");
            data.add("");

            addItemDecoration(R.id.rv_area, new SpaceItemDecoration(0,1));
            // Three columns, so the eleven entries fill three full rows and leave two in the
            // fourth.
            setLinerLayoutManger(R.id.rv_area,new GridLayoutManager(context,3));
            setAdapter(R.id.rv_area, new GameAreaRecViewAdapter(context,data));

        }

        @Override
        public Build setPopupWindowAnimStyle(int style) {
            super.setPopupWindowAnimStyle(style);
            return this;
        }


        @Override
        public BasePopupWindow builder() {
            return new GameAreaPopWindow(this);
        }

        @Override
        public void onClick(int id) {
            switch (id) {
                case R.id.iv_area_cancel:
                    dismiss();
                    break;
                // The popup is dismissed before the listener runs, so the listener sees it already
                // closed; without a listener confirm just closes it.
                case R.id.bt_confrim:
                    dismiss();
                    if (onOkClickListener != null) {
                        onOkClickListener.onOkClick("");
                    }
                    break;

            }
        }
        /**
         * Returns the builder so it can be chained with the other setters.
         */
        public Build setOnOkClickListener(OnOkClickListener listener) {
            onOkClickListener = listener;
            return this;
        }
       public interface OnOkClickListener{
            void onOkClick(String area);
        }
    }
}
