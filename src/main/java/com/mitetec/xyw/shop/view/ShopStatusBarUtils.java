package com.mitetec.xyw.shop.view;

import android.app.Activity;
import android.view.View;

/**
 * The status bar's icons: dark ones over the shop's light pages, or light ones.
 */
public class ShopStatusBarUtils {

    public static void darkMode(Activity activity, boolean dark) {
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
