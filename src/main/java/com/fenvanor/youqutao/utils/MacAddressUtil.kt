/*
 * Returns the MD5Utils.MD5 hash of the device MAC address read through MacAddressUtils.
 */
package com.fenvanor.youqutao.utils

import android.content.Context
import com.snail.antifake.deviceid.macaddress.MacAddressUtils

object MacAddressUtil {
    fun getAndroid_Id(context: Context):String {
        val macAddress= MacAddressUtils.getMacAddress(context)
        return MD5Utils.MD5(macAddress)
    }
}
