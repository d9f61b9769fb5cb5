package com.fenvanor.gamesdk.ad.csj

import android.content.Context
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdManager
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.fenvanor.gamesdk.Constants
import com.fenvanor.gamesdk.H5GameSdk
import com.fenvanor.gamesdk.R

/**
 * Starts the CSJ (Pangle) ad SDK once per process and hands out its TTAdManager.
 */
object TTAdManagerHolder {

    /**
     * The app id is H5GameSdk.adInfo.appCode, or Constants.TT_APP_ID when no ad info was set.
     */
    fun init(context: Context) {
        TTAdSdk.init(
            context, TTAdConfig.Builder()
                .appId(H5GameSdk.adInfo?.appCode ?: Constants.TT_APP_ID)
                .appName(context.getString(R.string.app_name))
                .build()
        )
    }

    fun get(): TTAdManager = TTAdSdk.getAdManager()
}
