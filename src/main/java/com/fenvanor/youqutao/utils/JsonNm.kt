package com.fenvanor.youqutao.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import org.json.JSONObject

object JsonNm {
    /** The agreement page last opened from the privacy popup or the login screen. */
    @JvmField
    var agreementUrl: String = ""

    /** The game URL for channel ywq_awy. The tree holds none, so it is empty until one is set. */
    var mkurl: String = ""

    fun getVersionName(context: Context): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""

    fun openBrowser(context: Context, url: String) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** Starts the launcher activity of the installed app packageName; does nothing if it has none. */
    fun doStartApplicationWithPackageName(context: Context, packageName: String) {
        val intent = context.packageManager.getLaunchIntentForPackage(packageName) ?: return
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    fun jsonObject(map: Map<String, String>): String = JSONObject(map).toString()
}
