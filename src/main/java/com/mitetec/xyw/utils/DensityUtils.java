/*
 * Converts density-independent pixels to screen pixels using the application context's display
 * density. It also sets a view's margins, in pixels, when the view's layout params support
 * margins.
 */
package com.mitetec.xyw.utils;

import android.view.View;
import android.view.ViewGroup;

import com.mitetec.xyw.app.BaseApplication;

/**
 * dp to px, and a view's margins.
 */
public class DensityUtils {

    public static int dip2px(int dp) {
        // Adding 0.5f before the int cast rounds to the nearest pixel. For example, 10dp at
        // density 2.75 gives 27.5 + 0.5 = 28.0, so 28px.
        return (int) (dp * BaseApplication.getAppContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    public static void setMargins(View view, int left, int top, int right, int bottom) {
        // A view whose layout params are not MarginLayoutParams is left unchanged, with no error.
        // requestLayout makes the new margins take effect.
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).setMargins(left, top, right, bottom);
            view.requestLayout();
        }
    }
}
