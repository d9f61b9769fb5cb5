/*
 * Plain stand-in for MacAddressUtils of the snail antifake device-id library, outside code not served by any registry.
 * Android (6.0 and later) gives apps no hardware MAC address; it reports 02:00:00:00:00:00, and so does this.
 */
package com.snail.antifake.deviceid.macaddress;

import android.content.Context;

public class MacAddressUtils {

    private static final String ANDROID_HIDDEN_MAC = "02:00:00:00:00:00";

    public static String getMacAddress(Context context) {
        return ANDROID_HIDDEN_MAC;
    }
}
