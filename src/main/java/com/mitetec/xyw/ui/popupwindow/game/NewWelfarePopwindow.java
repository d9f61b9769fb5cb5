/*
 * Inflates popwindow_newwelfare, passing false as the third BaseBuild argument. The builder
 * registers no controls of its own and onClick is empty, so this class adds no tap handling. On
 * dismiss, the base handling runs, then the activity window's alpha is reset to 1 and
 * FLAG_DIM_BEHIND is added.
 */
package com.mitetec.xyw.ui.popupwindow.game;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.util.Log;
import android.view.WindowManager;

import com.mitetec.xyw.R;
import com.mitetec.xyw.ui.popupwindow.base.BaseBuild;
import com.mitetec.xyw.ui.popupwindow.base.BasePopupWindow;

public class NewWelfarePopwindow extends BasePopupWindow {
    public NewWelfarePopwindow(Build builder) {
        super(builder);

    }

    public static class Build extends BaseBuild{
        public Build(Context context) {

            super(context, R.layout.popwindow_newwelfare,false);
            LinearLayoutManager manager = new LinearLayoutManager(context);
        }

        @Override
        public BasePopupWindow builder() {
            return new NewWelfarePopwindow(this);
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
        public void onClick(int v) {
        }
    }
}
