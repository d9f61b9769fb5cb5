/*
 * Plain stand-in for GDTAdSdk of the GDT (YLH) ads SDK, an outside ad service not served by any registry.
 * There is no ad network to register the app id with, so init does nothing.
 */
package com.qq.e.comm.managers;

import android.content.Context;

public class GDTAdSdk {

    public static void init(Context context, String appId) {
    }
}
