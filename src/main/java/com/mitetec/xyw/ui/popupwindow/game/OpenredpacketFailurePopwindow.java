/*
 * Shows popwindow_openredpacketfailure with three registered views. iv_confirm and view_all
 * dismiss it, while lt_content has no branch in onClick, so a tap there leaves the popup open. On
 * dismiss, only the window alpha and the dim flag are reset; the base handler is not called.
 */
package com.mitetec.xyw.ui.popupwindow.game;

import android.content.Context;
import android.view.WindowManager;

import com.mitetec.xyw.R;
import com.mitetec.xyw.ui.popupwindow.base.BaseBuild;
import com.mitetec.xyw.ui.popupwindow.base.BasePopupWindow;

public class OpenredpacketFailurePopwindow extends BasePopupWindow {
    public OpenredpacketFailurePopwindow(Build builder) {
        super(builder);

    }

    public static class Build extends BaseBuild {
        public Build(Context context) {
            super(context, R.layout.popwindow_openredpacketfailure,false);
            setOnButtonListener(
                    R.id.iv_confirm,
                    R.id.lt_content,
                    R.id.view_all
            );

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
            return new OpenredpacketFailurePopwindow(this);
        }

        @Override
        public void onClick(int v) {
            // lt_content matches neither id, so it falls through with no effect.
            if(v == R.id.iv_confirm || v == R.id.view_all){
                dismiss();
            }
        }
    }
}
