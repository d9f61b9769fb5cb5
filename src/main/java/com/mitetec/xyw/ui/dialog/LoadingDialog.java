/*
 * Builds a loading dialog in code: a centred spinner, with a label beside it when a text resource
 * is given. The dialog cannot be cancelled. It is made through Build and then shown and hidden
 * with two guarded methods.
 */
package com.mitetec.xyw.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A small spinner with a text while a request runs.
 */
public class LoadingDialog {

    private final Dialog dialog;

    private LoadingDialog(Build build) {
        dialog = new Dialog(build.context);
        LinearLayout layout = new LinearLayout(build.context);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(40, 40, 40, 40);
        layout.addView(new ProgressBar(build.context));
        // 0 is the field's default, so a Build without setLoadingText gives a spinner with no
        // label.
        if (build.textRes != 0) {
            TextView text = new TextView(build.context);
            text.setText(build.textRes);
            layout.addView(text);
        }
        dialog.setContentView(layout);
        // The back key and outside touches do not close it; only dismissLoadingDialog does.
        dialog.setCancelable(false);
    }

    public void showLoadingDialog() {
        // The isShowing checks mean repeated show or dismiss calls do nothing more.
        if (!dialog.isShowing()) dialog.show();
    }

    public void dismissLoadingDialog() {
        if (dialog.isShowing()) dialog.dismiss();
    }

    public static class Build {
        private final Context context;
        private int textRes;

        public Build(Context context) {
            this.context = context;
        }

        public Build setLoadingText(int textRes) {
            this.textRes = textRes;
            return this;
        }

        public LoadingDialog build() {
            return new LoadingDialog(this);
        }
    }
}
