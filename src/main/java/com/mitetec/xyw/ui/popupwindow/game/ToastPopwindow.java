/*
 * Shows a short text message in a popup that closes when the view registered as view_all is
 * tapped.
 */
package com.mitetec.xyw.ui.popupwindow.game;

import android.content.Context;

import com.mitetec.xyw.R;
import com.mitetec.xyw.ui.popupwindow.base.BaseBuild;
import com.mitetec.xyw.ui.popupwindow.base.BasePopupWindow;

public class ToastPopwindow extends BasePopupWindow{
    public ToastPopwindow(Build build) {
        super(build);
    }
    public static class Build extends BaseBuild {


        public Build(Context context,String content) {
            super(context, R.layout.popwindow_toast,false);
            setText(content,R.id.tv_content);
            setOnButtonListener(R.id.view_all);
        }

        @Override
        public void onWindowDismiss() {
            super.onWindowDismiss();

        }

        @Override
        public BasePopupWindow builder() {
            return new ToastPopwindow(this);
        }

        @Override
        public void onClick(int id) {
            // view_all is the only registered button, so any tap on it dismisses the popup.
            if (id == R.id.view_all){
                dismiss();
            }

        }
    }
}
