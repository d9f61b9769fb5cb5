/*
 * Shows an introduction popup with a title and content set through setView and a close button that
 * dismisses it. On dismiss it restores the hosting window's opacity and adds the dim-behind flag
 * back.
 */
package com.mitetec.xyw.ui.popupwindow.main;

import android.content.Context;
import android.util.Log;
import android.view.WindowManager;

import com.mitetec.xyw.R;
import com.mitetec.xyw.ui.popupwindow.base.BaseBuild;
import com.mitetec.xyw.ui.popupwindow.base.BasePopupWindow;

public class IntroducePopWindow extends BasePopupWindow{
    public IntroducePopWindow(Build build) {
        super(build);
    }
    public static class Build extends BaseBuild {


        public Build(Context context) {
            super(context, R.layout.popwindow_introduce);
            setOnButtonListener(R.id.iv_close);
        }


        @Override
        public Build setPopupWindowAnimStyle(int style) {
            super.setPopupWindowAnimStyle(style);
            return this;
        }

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
        public BasePopupWindow builder() {
            return new IntroducePopWindow(this);
        }

        @Override
        public void onClick(int id) {
            if (id ==R.id.iv_close) dismiss();

        }

        /**
         * Sets both text views and returns the builder so it can be chained before builder() is
         * called.
         */
        public Build setView(String title,String content) {
            setText(title,R.id.tv_title);
            setText(content,R.id.tv_content);



            return this;
        }
    }
}
