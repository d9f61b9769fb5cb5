/*
 * Plain stand-in for StatusBarUtil of the KF5 customer-service SDK, an outside service not served by any registry.
 * Reads the status bar height from the system dimension resource.
 */
package com.kf5.sdk.system.utils;

import android.content.Context;

public class StatusBarUtil {

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
