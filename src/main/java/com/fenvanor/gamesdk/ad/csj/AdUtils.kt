/*
 * Loads ads through the Pangle/CSJ TTAdNative API and shows each one as soon as its load or cache
 * callback arrives, for reward video, interaction, full-screen video and splash slots. Every
 * public method builds an AdSlot, gets a new TTAdNative from createTTAdNative, and sends the
 * outcome to the caller's lambdas from inside the SDK listener. The Activity is held only through
 * a WeakReference, and get() is called again when the ad is shown, so it yields null if the
 * activity has been collected by then. mTTAd is the only shared state: initNativeInteractionAd
 * writes it and destroy() reads it.
 */
package com.fenvanor.gamesdk.ad.csj

import android.app.Activity
import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import com.fenvanor.base.ext.logI
import com.fenvanor.base.ext.toast
import com.fenvanor.gamesdk.H5GameSdk
import com.fenvanor.gamesdk.ad.csj.fullscreen_ad.CustomTTFullScreenVideoAdListener
import com.fenvanor.gamesdk.ad.csj.native_interaction.NativeAdInteractionListener
import com.fenvanor.gamesdk.ad.csj.rewarded.AdVideoDownLoadListener
import com.fenvanor.gamesdk.ad.csj.rewarded.AdVideoInteractionListener
import com.fenvanor.gamesdk.utils.DensityUtil
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.bytedance.sdk.openadsdk.TTSplashAd
import me.jessyan.autosize.utils.ScreenUtils
import java.lang.ref.WeakReference

object AdUtils {
    /**
     * Holds only the most recently loaded interaction ad, so destroy() releases that one and no
     * other ad type.
     */
    private var mTTAd: TTNativeExpressAd? = null

    fun initRewardVideoAd(
        act: Activity,
        show: () -> Unit,
        error: () -> Unit,
        close: () -> Unit
    ) {
        // The code id comes from H5GameSdk.adInfo?.video_ad_id, so it is null when adInfo has not
        // been set. The image size is fixed at 1080x1920 instead of being taken from the screen.
        val adSlot = AdSlot.Builder()
            .setCodeId(H5GameSdk.adInfo?.video_ad_id) //广告id
            .setSupportDeepLink(true)
            .setImageAcceptedSize(1080, 1920)
            .setUserID(H5GameSdk.userId) //用户id
            .setMediaExtra("Android") //附加参数
            .setOrientation(TTAdConstant.VERTICAL) //期望视频的播放方向：竖屏
            .build()
        // Each SDK callback below reads the activity through this reference, so the callbacks do
        // not keep the Activity alive.
        val weakActivity = WeakReference(act)
        createTTAdNative(weakActivity).loadRewardVideoAd(adSlot,
            object : TTAdNative.RewardVideoAdListener
            {
                // Both onRewardVideoCached overloads are left empty; the ad is shown from
                // onRewardVideoAdLoad instead.
                override fun onRewardVideoCached() {
                }

                // This is the only path that calls error, after the message has been logged; the
                // SDK message is then toasted to the user.
                override fun onError(code: Int, message: String) {
                    logI("onError->$code $message")
                    error.invoke()
                    message.toast()
                }

                override fun onRewardVideoCached(p0: TTRewardVideoAd?) {
                }

                // A null ad ends here without calling any of show, error or close. The interaction
                // listener is set before showRewardVideoAd so that show and close can reach the
                // caller.
                override fun onRewardVideoAdLoad(ttRewardVideoAd: TTRewardVideoAd?) {
                    //展示视频广告
                    if (ttRewardVideoAd != null) {
                        ttRewardVideoAd.setShowDownLoadBar(true)
                        ttRewardVideoAd.setRewardAdInteractionListener(
                            AdVideoInteractionListener(show, close)
                        )
                        ttRewardVideoAd.showRewardVideoAd(weakActivity.get())
                        ttRewardVideoAd.setDownloadListener(AdVideoDownLoadListener())
                    }
                }
            })
    }

    //ad_id, name, num
    fun initRewardVideoAd(
        act: Activity,
        showCallBack: () -> Unit,
        closeCallBack: () -> Unit,
        ad_id: String?,
        name: String?,
        num: String
    ) {
        // This overload takes the code id from ad_id; name and num are not read. It has no error
        // lambda, so a failed load is only toasted and logged.
        val weakActivity = WeakReference(act)
        // The screen width in pixels is converted to dp through DensityUtil. The height adds the
        // status bar height before conversion, so it spans the full display.
        val expressViewWidth =
            DensityUtil.px2dip(act, ScreenUtils.getScreenSize(weakActivity.get())[0].toFloat())
        val expressViewHeight = DensityUtil.px2dip(
            act,
            ScreenUtils.getScreenSize(weakActivity.get())[1].toFloat() + ScreenUtils.getStatusBarHeight()
        )
        // The dp sizes computed above are passed to setImageAcceptedSize.
        val adSlot = AdSlot.Builder()
            .setCodeId(ad_id) //广告id
            .setSupportDeepLink(true)
            .setImageAcceptedSize(expressViewWidth, expressViewHeight)
            .setUserID(H5GameSdk.userId) //用户id
            .setMediaExtra("Android") //附加参数
            .setOrientation(TTAdConstant.VERTICAL) //期望视频的播放方向：竖屏
            .build()
        createTTAdNative(weakActivity).loadRewardVideoAd(adSlot,
            object : TTAdNative.RewardVideoAdListener
            {
                override fun onRewardVideoCached() {}
                override fun onError(code: Int, message: String) {
                    message.toast()
                    logI("onError $code $message")
                }

                override fun onRewardVideoCached(p0: TTRewardVideoAd?) {
                }

                override fun onRewardVideoAdLoad(ttRewardVideoAd: TTRewardVideoAd?) {
                    //展示视频广告
                    if (ttRewardVideoAd != null) {
                        ttRewardVideoAd.setShowDownLoadBar(true)
                        ttRewardVideoAd.setRewardAdInteractionListener(
                            AdVideoInteractionListener(showCallBack, closeCallBack)
                        )
                        ttRewardVideoAd.showRewardVideoAd(weakActivity.get())
                        ttRewardVideoAd.setDownloadListener(AdVideoDownLoadListener())
                    }
                }
            })
    }

    //插屏广告
    fun initNativeInteractionAd(
        act: Activity,
        show: () -> Unit,
        error: () -> Unit,
        close: () -> Unit
    ) {
        val weakActivity = WeakReference(act)
        val expressViewWidth: Int =
            ScreenUtils.getScreenSize(weakActivity.get())[0]

        // The code id is cp_ad_id. One ad is requested with real-time loading and a fixed 300x450
        // dp template size, so the screen width read above does not affect the request.
        val adSlot = AdSlot.Builder()
            .setCodeId(H5GameSdk.adInfo?.cp_ad_id) //广告id
            .setSupportDeepLink(true)
            .setAdCount(1) //请求广告数量
            .setNativeAdType(AdSlot.TYPE_INTERACTION_AD)
            .setAdLoadType(TTAdLoadType.LOAD) //标注此次的广告请求为实时加载
            .setExpressViewAcceptedSize(300f, 450f) //期望模板广告view的大小，单位dp
            .build()
        createTTAdNative(weakActivity).loadInteractionExpressAd(adSlot,
            object : TTAdNative.NativeExpressAdListener {
                override fun onError(code: Int, msg: String) {
                    logI("加载插屏广告错误:$code,$msg")
                    error.invoke()
                    msg.toast()
                }

                // An empty list returns without calling show, error or close.
                override fun onNativeExpressAdLoad(list: List<TTNativeExpressAd>) {
                    if (list.isEmpty()) {
                        return
                    }
                    //获取到广告后的回调
                    mTTAd = list[0]
                    // The listener gets the ad itself, the weak activity and both lambdas. Nothing
                    // is shown directly here, so what happens after render() is left to that
                    // listener.
                    mTTAd!!.setExpressInteractionListener(
                        NativeAdInteractionListener(mTTAd, weakActivity, close, show)
                    )
                    mTTAd!!.setDownloadListener(AdVideoDownLoadListener())
                    mTTAd!!.render() //触发渲染
                }
            })
    }

//全屏视频广告

    fun loadNewFullScreenVideoAd(
        act: Activity,
        callBack: (Boolean) -> Unit,
        closeCallBack: () -> Unit
    ) {
        val weakActivity = WeakReference(act)

        val expressViewWidth =
            DensityUtil.px2dip(act, ScreenUtils.getScreenSize(weakActivity.get())[0].toFloat())
        val expressViewHeight = DensityUtil.px2dip(
            act, ScreenUtils.getScreenSize(weakActivity.get())[1].toFloat() + ScreenUtils.getStatusBarHeight()
        )

        // This also uses cp_ad_id, the same id as the interaction ad, but with a template size
        // that covers the whole screen in dp.
        val adSlot = AdSlot.Builder()
            .setCodeId(H5GameSdk.adInfo?.cp_ad_id) //广告id
            .setExpressViewAcceptedSize(
                expressViewWidth.toFloat(),
                expressViewHeight.toFloat()
            ) //期望模板广告view的大小，单位dp
            .setSupportDeepLink(true)
            .setOrientation(TTAdConstant.VERTICAL) //期望视频的播放方向：竖屏
            .setNativeAdType(AdSlot.TYPE_INTERACTION_AD)
            .setAdLoadType(TTAdLoadType.LOAD) //标注此次的广告请求为实时加载
            .build()

        createTTAdNative(weakActivity).loadFullScreenVideoAd(
            adSlot,
            object : TTAdNative.FullScreenVideoAdListener {
                // A failed request reports false through callBack; closeCallBack is not called.
                override fun onError(error: Int, msg: String?) {
                    callBack(false)
                    logI("请求广告失败 $error:$msg")
                }

                override fun onFullScreenVideoCached() {}
                // Nothing happens on load; the ad is shown only once it is cached.
                override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd?) {
                }

                override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd?) {
                    // callBack(true) runs before the null check, so it fires even when ad is null.
                    callBack(true)
                    if (ad != null) {
                        // The listener is set before showing so that closeCallBack is hooked up.
                        // The ad is shown with the GAME_GIFT_BONUS scene and no custom scene name.
                        ad.setFullScreenVideoAdInteractionListener(
                            CustomTTFullScreenVideoAdListener(closeCallBack)
                        )
                        ad.showFullScreenVideoAd(
                            weakActivity.get(),
                            TTAdConstant.RitScenes.GAME_GIFT_BONUS,
                            null
                        )
                    } else logI("广告未加载完成")
                }
            })
    }


//开屏广告


    fun loadKpScreenVideoAd(
        act: Activity,
        mSplashContainer: RelativeLayout,
        callBack: (Boolean) -> Unit,
        ad_id: String?,
        closeCallBack: () -> Unit
    ) {
        Log.i("csjads", "---> join")
        // The splash slot takes its code id from ad_id and uses PRELOAD loading, with both the
        // template size and the image size set to the screen size in dp. callBack only ever
        // receives true here; failures end through closeCallBack.
        val weakActivity = WeakReference(act)
        val expressViewWidth =
            DensityUtil.px2dip(act, ScreenUtils.getScreenSize(weakActivity.get())[0].toFloat())
        val expressViewHeight = DensityUtil.px2dip(
            act, ScreenUtils.getScreenSize(weakActivity.get())[1].toFloat() + ScreenUtils.getStatusBarHeight()
        )
        val adSlot = AdSlot.Builder()
            .setCodeId(ad_id) //广告id
            .setExpressViewAcceptedSize(
                expressViewWidth.toFloat(),
                expressViewHeight.toFloat()
            ) //设置期望view的宽高，单位dp
            .setImageAcceptedSize(expressViewWidth, expressViewHeight)
            .setAdLoadType(TTAdLoadType.PRELOAD) //标注此次的广告请求为预加载
            .build()
        createTTAdNative(weakActivity).loadSplashAd(
            adSlot,
            object : TTAdNative.SplashAdListener {
                override fun onError(error: Int, msg: String?) {
                    Log.i("csjads", "---> $msg")
                    // Error, timeout, click, skip and the countdown's end all end through
                    // closeCallBack, so the caller can leave the splash screen on any of them.
                    closeCallBack()
                }

                override fun onTimeout() {
                    Log.i("csjads", "---> onTimeout")
                    closeCallBack()
                }

                override fun onSplashAdLoad(ad: TTSplashAd?) {
                    Log.i("csjads", "---> success")
                    // A null ad returns before callBack, and closeCallBack is not called.
                    if (ad == null) return
                    callBack(true)
                    //获取SplashView
                    val view: View = ad.splashView
                    //设置SplashView的交互监听器
                    ad.setSplashInteractionListener(object : TTSplashAd.AdInteractionListener {
                        override fun onAdClicked(v: View?, type: Int) {
                            Log.i(
                                "csjads",
                                "---> onAdClicked"
                            )
                            closeCallBack()
                        }

                        override fun onAdShow(v: View?, type: Int) {}
                        override fun onAdSkip() {
                            Log.i(
                                "csjads",
                                "---> onAdSkip"
                            )
                            closeCallBack()
                        }

                        override fun onAdTimeOver() {
                            Log.i(
                                "csjads",
                                "---> onAdTimeOver"
                            )
                            closeCallBack()
                        }
                    })
                    // The container is cleared first, so the splash view becomes its only child.
                    // The view is added only if the activity is not finishing; otherwise this only
                    // logs, and callBack(true) has already fired.
                    if (mSplashContainer != null && !act.isFinishing) {
                        mSplashContainer.removeAllViews()
                        mSplashContainer.addView(view)
                    } else {
                        logI("广告未加载完成")
                    }
                }
            }
        )
    }

    fun destroy() {
        // Only the interaction ad held in mTTAd is released here. The field keeps its value
        // afterwards, so a second call acts on the same object.
        mTTAd?.destroy()
    }

    /**
     * Each load builds a new TTAdNative. Permissions are requested first, and then the native is
     * created for the activity, both reading the weak reference.
     */
    private fun createTTAdNative(weakActivity: WeakReference<Activity>): TTAdNative {
        val ttAdManager = TTAdManagerHolder.get()
        ttAdManager.requestPermissionIfNecessary(weakActivity.get())
        //创建TTAdNative对象,用于调用广告请求接口
        return ttAdManager.createAdNative(weakActivity.get())
    }


}
