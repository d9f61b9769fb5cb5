/*
 * Holds a PopupWindow, an anchor view and the host Activity taken from a BaseBuild builder, and
 * shows the window over the anchor while dimming the Activity window. The three show variants
 * differ only in gravity, offset and alpha: bottom at 0.5, center at 0.1, and bottom shifted by
 * (600, 800) at 0.1. Each variant does nothing if the view is null, the Activity is finishing, or
 * the popup is already showing. The class registers itself as the popup's dismiss listener, and
 * its onDismiss only logs.
 */
package com.mitetec.xyw.ui.popupwindow.base;

import android.app.Activity;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

public abstract class BasePopupWindow implements PopupWindow.OnDismissListener {

    private PopupWindow mPopupWindow;
    private Activity mActivity;
    private View mView;
    /**
     * The builder must supply a non-null popup, since the listener is set on it here. The Activity
     * is later used without a null check.
     */
    public BasePopupWindow(BaseBuild builder) {
        this.mView = builder.mView;
        this.mPopupWindow = builder.mPopupWindow;
        this.mActivity = builder.mActivity;
        mPopupWindow.setOnDismissListener(this);
    }

    /**
     * 弹出popupWindow
     *
     * @param gravity popupWindow在parent中的位置
     */
    public void showPopupWindow(int gravity) {
        // Only mView is null-checked; mActivity is dereferenced directly. The isShowing check
        // keeps a second call from showing the popup twice or dimming again.
        if (mView == null || mActivity.isFinishing() || mPopupWindow.isShowing()) {
            return;
        }

        // The anchor view supplies the window token. Placement comes from gravity within the whole
        // window, with no offset.
        mPopupWindow.showAtLocation(mView, gravity, 0, 0);
        backGroundAlpha(0.5F);
    }

    /**
     * 弹出popupWindow
     */
    public void showPopupWindow() {
        showPopupWindow(Gravity.BOTTOM);
    }

    private void showPopupWindow2(int gravity) {
        if (mView == null || mActivity.isFinishing() || mPopupWindow.isShowing()) {
            return;
        }
        mPopupWindow.showAtLocation(mView, gravity, 0, 0);
        backGroundAlpha(0.1F);
    }

    private void showPopupWindow3(int gravity) {
        if (mView == null || mActivity.isFinishing() || mPopupWindow.isShowing()) {
            return;
        }
        // The popup is shifted 600 px horizontally and 800 px vertically from its bottom-gravity
        // position.
        mPopupWindow.showAtLocation(mView, gravity, 600, 800);
        backGroundAlpha(0.1F);
    }

    public void showPopupWindow2() {
        showPopupWindow2(Gravity.CENTER);
    }

    public void showPopupWindow3() {
        showPopupWindow3(Gravity.BOTTOM);
    }

    /**
     * *************************************设置背景颜色变暗**************************************
     */
    //设置屏幕背景透明效果
    public void backGroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        // For example, 0.5 draws the Activity window half transparent.
        lp.alpha = bgAlpha; //1.0完全不透明，0.0完全透明
        mActivity.getWindow().setAttributes(lp);
        // The dim flag is added on every call, and nothing in this class clears it or resets alpha
        // to 1.0.
        mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    @Override
    public void onDismiss() {
        // Dismissal only writes a log line; the background alpha stays as set.
        Log.e("df", "df");
    }
}
