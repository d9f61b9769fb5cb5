/*
 * Plain stand-in for TTAdManager of the Pangle (CSJ) ads SDK, an outside ad service not served by any registry.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {

    TTAdManager() {
    }

    /** The stand-in reads no device state, so it needs no permission. */
    public void requestPermissionIfNecessary(Context context) {
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }
}
