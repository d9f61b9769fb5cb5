/*
 * Logs full-screen video ad events and forwards only the close event to the caller's
 * closeCallBack.
 */
package com.fenvanor.gamesdk.ad.csj.fullscreen_ad

import com.fenvanor.base.ext.logI
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd

class CustomTTFullScreenVideoAdListener constructor(var closeCallBack:()->Unit): TTFullScreenVideoAd.FullScreenVideoAdInteractionListener{

    override fun onAdShow() {
        logI("onAdShow")
    }

    override fun onAdVideoBarClick() {
        logI("onAdVideoBarClick")
    }

    override fun onAdClose() {
        logI("新插屏广告发关闭")
        // Called between the two close logs, so the caller's work is bracketed by them.
        closeCallBack()
        logI("onAdClose")
    }

    override fun onVideoComplete() {
        logI("onVideoComplete")
    }

    override fun onSkippedVideo() {
        logI("onSkippedVideo")
    }

}
