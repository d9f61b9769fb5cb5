/*
 * Status bar helpers. One reads the bar's height from the framework's dimension resource, one sets
 * the bar's colour on the activity's window, and one switches the light-status-bar flag so the
 * icons turn dark or light.
 */
package com.mitetec.xyw.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;

/**
 * The status bar's height, colour and icon shade.
 */
public class StatusBarUtil {

    public static int getStatusBarHeight(Context context) {
        // Looks up the framework's "status_bar_height" dimension by name. An id of 0 means it was
        // not found, and the method then returns 0.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static void setStatusBarColor(Activity activity, int color) {
        activity.getWindow().setStatusBarColor(color);
    }

    /** Dark icons on a light bar, or light icons. */
    public static void setStatusBarDarkTheme(Activity activity, boolean dark) {
        View decor = activity.getWindow().getDecorView();
        // The current flags are read first so that only the light-status-bar bit changes and every
        // other system UI flag already set is kept.
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
