package com.fenvanor.base.utils

import android.content.Context
import android.content.pm.PackageManager

/**
 * Whether the WeChat, Alipay or QQ app is installed, before handing a payment or share to it.
 */
object PayUtils {

    fun isWeixinAvilible(context: Context): Boolean = isInstalled(context, "com.tencent.mm")

    fun isAliPayInstalled(context: Context): Boolean =
        isInstalled(context, "com.eg.android.AlipayGphone")

    fun isQQClientAvilible(context: Context): Boolean = isInstalled(context, "com.tencent.mobileqq")

    private fun isInstalled(context: Context, packageName: String): Boolean {
        return try {
            context.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
}
