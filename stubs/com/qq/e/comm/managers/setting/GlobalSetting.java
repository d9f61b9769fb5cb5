/*
 * Plain stand-in for GlobalSetting of the GDT (YLH) ads SDK, an outside ad service not served by any registry.
 * The channel would only be reported to the ad network, so it is not used.
 */
package com.qq.e.comm.managers.setting;

public class GlobalSetting {

    public static void setChannel(int channel) {
    }
}
