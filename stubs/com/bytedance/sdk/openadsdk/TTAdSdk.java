/*
 * Plain stand-in for TTAdSdk of the Pangle (CSJ) ads SDK, an outside ad service not served by any registry.
 * init remembers the application context; before init, every ad load fails.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {

    private static final TTAdManager adManager = new TTAdManager();

    static Context appContext;
    static boolean initialised;

    public static void init(Context context, TTAdConfig config) {
        appContext = context.getApplicationContext();
        initialised = true;
    }

    public static TTAdManager getAdManager() {
        return adManager;
    }
}
