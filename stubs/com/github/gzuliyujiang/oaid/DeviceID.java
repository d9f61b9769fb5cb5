/*
 * Plain stand-in for DeviceID of Android_CN_OAID, an outside device-id service not served by any registry.
 * No vendor OAID service is present, so OAID is reported as unsupported.
 */
package com.github.gzuliyujiang.oaid;

import android.content.Context;

public class DeviceID {

    public static boolean supportedOAID(Context context) {
        return false;
    }
}
