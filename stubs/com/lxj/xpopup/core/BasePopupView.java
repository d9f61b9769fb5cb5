/*
 * Stand-in for BasePopupView of the XPopup library (com.github.li-xiaojun:XPopup), which no registry
 * here serves. Written from the app's callers: a full-screen, dimmed FrameLayout that show() hosts in
 * a Dialog over the activity and dismiss() takes down. The first show() builds the content and then
 * calls onCreate(). The back key and a touch on the dimmed area outside the content close the popup
 * unless XPopup.Builder turned that off.
 */
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BasePopupView extends FrameLayout {

    private boolean dismissOnBackPressed = true;
    private boolean dismissOnTouchOutside = true;
    private boolean created;
    private Dialog dialog;

    public BasePopupView(Context context) {
        super(context);
        setBackgroundColor(0x80000000);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only taps that no content view took reach the popup itself.
                if (dismissOnTouchOutside) {
                    dismiss();
                }
            }
        });
    }

    /** Set by XPopup.Builder.asCustom. */
    public void setDismissRules(boolean onBackPressed, boolean onTouchOutside) {
        dismissOnBackPressed = onBackPressed;
        dismissOnTouchOutside = onTouchOutside;
    }

    public BasePopupView show() {
        if (!created) {
            created = true;
            addContent();
            onCreate();
        }
        if (dialog == null) {
            dialog = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar);
            dialog.setContentView(this, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        dialog.setCancelable(dismissOnBackPressed);
        dialog.show();
        return this;
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /** Builds the popup's content; the kinds of popup fill it in. */
    void addContent() {
    }

    /** Runs once, on the first show(), after the content is built. */
    protected void onCreate() {
    }
}
