/*
 * Plain stand-in for DeviceIdentifier of Android_CN_OAID, an outside device-id service not served by any registry.
 * There is no vendor OAID service and apps may not read the IMEI, so both ids come back empty, as on a
 * device without OAID support.
 */
package com.github.gzuliyujiang.oaid;

import android.app.Application;
import android.content.Context;

public class DeviceIdentifier {

    public static void register(Application application) {
    }

    public static String getOAID(Context context) {
        return "";
    }

    public static String getIMEI(Context context) {
        return "";
    }
}
