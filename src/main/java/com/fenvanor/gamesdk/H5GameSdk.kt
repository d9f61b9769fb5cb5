/*
 * Keeps process-wide SDK state in a singleton object: ad configuration, host callbacks, channel
 * values, game URLs and the MMKV handle. The host fills this state through the setters or the
 * public fields, then calls init, which stores the Application and starts the TT and GDT ad SDKs.
 * Because init reads ylhAdInfo and ulh_channel at that moment, both must be set beforehand.
 * toGameActivity hands a game config to WebGameActivity. The h5GameBox property rewrites a page
 * host before storing it in LocalAssets, and reading the property returns that rewritten value.
 */
package com.fenvanor.gamesdk

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import com.fenvanor.gamesdk.ad.csj.CSJAdInfo
import com.fenvanor.gamesdk.ad.csj.TTAdManagerHolder
import com.fenvanor.gamesdk.ad.ylh.YLHAdInfo
import com.fenvanor.gamesdk.bean.WebGameConfigInfo
import com.fenvanor.gamesdk.callback.GameSdkCallBack
import com.fenvanor.gamesdk.callback.SlideViewCallBack
import com.fenvanor.gamesdk.service.WsService
import com.fenvanor.gamesdk.ui.activity.WebGameActivity
import com.fenvanor.gamesdk.utils.LocalAssets
import com.qq.e.comm.managers.GDTAdSdk
import com.qq.e.comm.managers.setting.GlobalSetting
import com.tencent.mmkv.MMKV

object H5GameSdk {

    /**
     * Names the two ad networks that init starts; adType starts at CSJAD until setAdType or the
     * field changes it.
     */
    enum class ADType {
        CSJAD, YLHAD
    }


    /**
     * Set only by init and typed as Application, so the singleton holds the application context
     * rather than an Activity.
     */
    private var application: Application? = null

    @JvmField var adInfo: CSJAdInfo? = null
    @JvmField var ylhAdInfo: YLHAdInfo? = null

    private var wsService: WsService? = null
    @JvmField var mGameSdkCallBack: GameSdkCallBack? = null

    @JvmField var mSlideViewCallBack: SlideViewCallBack? = null
    @JvmField var showNativeSlideView: Boolean = false
    @JvmField var appLogoBitmap: Bitmap? = null
    /**
     * Read once by init and passed to GlobalSetting.setChannel, so a value set after init does not
     * reach the GDT SDK through this code.
     */
    private var ulh_channel: Int = 0

    @JvmField var userId: String = ""
    @JvmField var adType: ADType = ADType.CSJAD
    private var bigGameId: String = ""
    @JvmField var channel: String = ""
    private var kp_ad_id: String = ""


    private var isSupportDyUpload: Boolean = false
    private var istx_vasdolly: Boolean = false
    private var isksmagnetism: Boolean = false

    @JvmField var flavor: String = ""

    private var gameBoxUrl: String = ""
    @JvmField var bigGameUrl: String = ""


    /**
     * Starts as an empty array; the setter keeps the caller's array reference, so later edits to
     * that array by the caller show up here.
     */
    private var onlyShowFallowGameArray = arrayOf<String>()

    private var isNeedLoadBigGame: Boolean = false

    private var referer: String = ""

    /**
     * Starts null and is assigned only through setMmkv or the field, so every reader must handle
     * null.
     */
    @JvmField var mmkv: MMKV? = null


    /**
     * wsService is private, so this getter and setWsService are the only way other code reaches
     * it.
     */
    fun getWsService(): WsService? {
        return wsService
    }

    fun setWsService(wsService: WsService?) {
        H5GameSdk.wsService = wsService
    }

    fun getUserId(): String {
        return userId
    }

    fun setUserId(userId: String) {
        H5GameSdk.userId = userId
    }


    fun getAdInfo(): CSJAdInfo? {
        return adInfo
    }

    fun setAdInfo(adInfo: CSJAdInfo?) {
        H5GameSdk.adInfo = adInfo
    }


    fun getYlhAdInfo(): YLHAdInfo? {
        return ylhAdInfo
    }

    fun setYlhAdInfo(ylhAdInfo: YLHAdInfo?) {
        H5GameSdk.ylhAdInfo = ylhAdInfo
    }

    fun getMGameSdkCallBack(): GameSdkCallBack? {
        return mGameSdkCallBack
    }

    fun setMGameSdkCallBack(mGameSdkCallBack: GameSdkCallBack?) {
        // Inside an object, this is the singleton itself, so this form and the H5GameSdk.x form
        // used by other setters write the same field.
        this.mGameSdkCallBack = mGameSdkCallBack
    }

    fun isShowNativeSlideView(): Boolean {
        return showNativeSlideView
    }

    fun setShowNativeSlideView(showNativeSlideView: Boolean) {
        this.showNativeSlideView = showNativeSlideView
    }

    fun getMSlideViewCallBack(): SlideViewCallBack? {
        return mSlideViewCallBack
    }

    fun setMSlideViewCallBack(mSlideViewCallBack: SlideViewCallBack?) {
        this.mSlideViewCallBack = mSlideViewCallBack
    }

    fun getAppLogoBitmap(): Bitmap? {
        return appLogoBitmap
    }


    fun setAppLogoBitmap(appLogoBitmap: Bitmap?) {
        this.appLogoBitmap = appLogoBitmap
    }

    fun getUlh_channel(): Int {
        return ulh_channel
    }

    fun setUlh_channel(ulh_channel: Int) {
        this.ulh_channel = ulh_channel
    }

    fun getAdType(): ADType {
        return adType
    }

    fun setAdType(adType: ADType) {
        H5GameSdk.adType = adType
    }

    fun getBigGameId(): String {
        return bigGameId
    }

    fun setBigGameId(bigGameId: String) {
        H5GameSdk.bigGameId = bigGameId
    }

    fun getChannel(): String {
        return channel
    }

    fun setChannel(channel: String) {
        H5GameSdk.channel = channel
    }

    fun getKp_ad_id(): String {
        return kp_ad_id
    }

    fun setKp_ad_id(kp_ad_id: String) {
        H5GameSdk.kp_ad_id = kp_ad_id
    }

    fun isSupportDyUpload(): Boolean {
        return isSupportDyUpload
    }

    fun setSupportDyUpload(supportDyUpload: Boolean) {
        isSupportDyUpload = supportDyUpload
    }

    fun getIstx_vasdolly(): Boolean {
        return istx_vasdolly
    }

    fun setIstx_vasdolly(istx_vasdolly: Boolean) {
        this.istx_vasdolly = istx_vasdolly
    }

    fun getIsksmagnetism(): Boolean {
        return isksmagnetism
    }

    fun setIsksmagnetism(isksmagnetism: Boolean) {
        this.isksmagnetism = isksmagnetism
    }

    fun getFlavor(): String {
        return flavor
    }

    fun setFlavor(flavor: String) {
        H5GameSdk.flavor = flavor
    }

    fun getOnlyShowFallowGameArray(): Array<String> {
        return onlyShowFallowGameArray
    }

    /**
     * Stores the given array as is; passing an empty array leaves the stored value empty, the same
     * as the default.
     */
    fun setOnlyShowFallowGameArray(onlyShowFallowGameArray: Array<String>) {
        this.onlyShowFallowGameArray = onlyShowFallowGameArray
    }

    fun getGameBoxUrl(): String {
        return gameBoxUrl
    }

    fun setGameBoxUrl(gameBoxUrl: String) {
        this.gameBoxUrl = gameBoxUrl
    }

    fun getBigGameUrl(): String {
        return bigGameUrl
    }

    fun setBigGameUrl(bigGameUrl: String) {
        this.bigGameUrl = bigGameUrl
    }

    fun isNeedLoadBigGame(): Boolean {
        return isNeedLoadBigGame
    }

    fun setNeedLoadBigGame(needLoadBigGame: Boolean) {
        isNeedLoadBigGame = needLoadBigGame
    }

    fun getReferer(): String {
        return referer
    }

    fun setReferer(referer: String) {
        this.referer = referer
    }


    fun getMmkv(): MMKV? {
        return mmkv
    }

    fun setMmkv(mmkv: MMKV?) {
        this.mmkv = mmkv
    }

    /**
     * Call once, after setYlhAdInfo and setUlh_channel. If ylhAdInfo is still null, null is passed
     * to GDTAdSdk.init as the app code.
     */
    fun init(application: Application) {
        H5GameSdk.application = application
        TTAdManagerHolder.init(application)
        GDTAdSdk.init(application, ylhAdInfo?.appCode)
        GlobalSetting.setChannel(ulh_channel)

    }

    /**
     * Builds an explicit intent for WebGameActivity and starts it from the given context. Because
     * the config travels as an extra, WebGameConfigInfo must be Parcelable or Serializable for
     * putExtra to accept it.
     */
    fun toGameActivity(context: Context, gameInfo: WebGameConfigInfo) {
        val intent = Intent(context, WebGameActivity::class.java)
        // The extra key "gameInfo" must match the one WebGameActivity reads.
        intent.putExtra("gameInfo", gameInfo)
        context.startActivity(intent)
    }

    /** The page host whose .js/.css/.png LocalAssets serves from the app's assets. */
    var h5GameBox: String
        get() = LocalAssets.h5BoxHost
        @JvmName("h5GameBox") set(hostUr) = setH5GameBox(hostUr)

    fun setH5GameBox(hostUr: String) {
        if (hostUr.contains("http://v3.sdk")) {
            LocalAssets.h5BoxHost = hostUr.replace("http://v3.sdk", "https://v3.h5")
        } else {
            LocalAssets.h5BoxHost = hostUr.replace("http://v4.sdk", "https://v4.h5")
        }
    }


    /**
     * Writes the same field as setMGameSdkCallBack, but takes a non-null callback.
     */
    fun setGameSdkCallBack(callBack: GameSdkCallBack) {
        this.mGameSdkCallBack = callBack
    }

    fun setSlideViewCallBack(callBack: SlideViewCallBack) {
        this.mSlideViewCallBack = callBack
    }


    /**
     * Declares no members, so its instances carry no state.
     */
    class Build {


    }


}
