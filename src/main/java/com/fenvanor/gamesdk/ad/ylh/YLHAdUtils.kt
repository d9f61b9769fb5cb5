/*
 * Loads and plays a Tencent rewarded video in one call. showRewardVideo reads the ad unit id from
 * H5GameSdk.ylhAdInfo, builds a RewardVideoAD with a listener, attaches server-side verification
 * carrying H5GameSdk.userId, and starts loading. The listener shows the ad as soon as it loads and
 * passes show, close and error events to the caller; no reward event reaches the caller.
 */
package com.fenvanor.gamesdk.ad.ylh

import android.content.Context
import com.fenvanor.base.ext.logI
import com.fenvanor.base.ext.toast
import com.fenvanor.gamesdk.H5GameSdk
import com.qq.e.ads.rewardvideo.RewardVideoAD
import com.qq.e.ads.rewardvideo.RewardVideoADListener
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions
import com.qq.e.comm.util.AdError

/**
 * 广点通激励视频广告工具类
 */

object YLHAdUtils {

    /**
     * Holds the most recent ad. Each call replaces it, and onADLoad shows the instance created
     * by its own call.
     */
    var mRewardVideoAD: RewardVideoAD? = null

    fun showRewardVideo(context: Context,show: () -> Unit, error: () -> Unit, close: () -> Unit) {
        // Without ad configuration it throws SecurityException before any ad is created, so
        // ylhAdInfo must be set first.
        if (H5GameSdk.ylhAdInfo == null){
            throw SecurityException("====请初始广告配置信息=======")
        }
        val videoId:String = H5GameSdk.ylhAdInfo!!.videoId
        // Declared before the listener so onADLoad can capture it; it is assigned once the
        // constructor returns, which happens before loadAD, so the load callback sees the ad.
        var ad: RewardVideoAD? = null
        // 视频广告监听，可在监听中获取广告的回调
        val listener: RewardVideoADListener = object : RewardVideoADListener {
            override fun onADLoad() { // 视频素材加载完成，可在此回调后进行视频广告的展示
                logI("YLH onADLoad")
                ad?.showAD()
            }

            override fun onVideoCached() {
                logI("YLH onVideoCached")
            }

            override fun onADShow() {
                logI("YLH onADShow")
                show()
            }

            override fun onADExpose() {
                logI("YLH onADExpose")
            }

            override fun onReward(map: Map<String, Any>?) {
                logI("YLH onReward")
            }

            override fun onADClick() {
                logI("YLH onADClick")
            }

            override fun onVideoComplete() {
                logI("YLH onVideoComplete")
            }

            override fun onADClose() {
                logI("YLH onADClose")
                close()
            }

            override fun onError(adError: AdError?) {
                // error runs before the log and toast; the toast appears only when an error
                // message exists, and close is not called on this path.
                error()
                logI("YLH onError:" + adError?.errorCode + "-" + adError?.errorMsg)
                adError?.errorMsg?.toast()
            }
        }
        // 初始化视频广告实例对象
        ad = RewardVideoAD(context,
            videoId,
            listener)
        mRewardVideoAD = ad
        // Android与服务端同时验证时调用
        val verificationOptions = ServerSideVerificationOptions.Builder()
            .setCustomData("android")
            .setUserId(H5GameSdk.userId)
            .build()
        mRewardVideoAD?.setServerSideVerificationOptions(verificationOptions)
        // 加载视频
        mRewardVideoAD?.loadAD()
    }

}
