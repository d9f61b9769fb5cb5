package com.fenvanor.youqutao

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.provider.Settings
import com.bytedance.applog.AppLog
import com.bytedance.applog.InitConfig
import com.fenvanor.base.BaseApplication
import com.fenvanor.base.KtxActivityLifecycleCallbacks
import com.fenvanor.gamesdk.H5GameSdk
import com.fenvanor.gamesdk.ad.csj.CSJAdInfo
import com.fenvanor.gamesdk.ad.ylh.YLHAdInfo
import com.fenvanor.youqutao.ext.mmkv
import com.github.gzuliyujiang.oaid.DeviceIdentifier
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.mmkv.MMKV
import com.umeng.commonsdk.UMConfigure
import org.xutils.x

/**
 * The Application: sets up the SDKs and holds the values that SplashActivity reads from
 * assets/config.json. appSdk() is the part that waits for the user's consent.
 */
class App : BaseApplication() {
    companion object {
        /** The tree holds no WeChat, Umeng or AppLog app id: the stand-ins take these. */
        const val WX_APP_ID = ""
        const val UM_APP_KEY = ""
        const val APPLOG_APP_ID = ""

        lateinit var minstance: App
        lateinit var appContext: Context
        lateinit var wxApi: IWXAPI
        lateinit var mPhoneNumberAuthHelper: PhoneNumberAuthHelper
        lateinit var appEventModel: AppEventViewModel
        var androidId: String = ""

        /** 0: the WeChat code is for login or binding, 1: for the H5 page's wxLoginCode. */
        var mCallWxType = 0

        var currChannel: String = ""
        var awyCurrChannel: String = ""
        var mDebugChannel: String = ""
        var mDebugHostPrefix: String = ""
        var versionname: String = ""
        var versionameopen: String = ""
        var login_game_url: String = ""
        var host_d: String = ""
        var hosturl: String = ""
        var gameurl: String = ""
        var kp_ad_id: String = ""
        var isrepalcegameurl = 0
        var dygs = 0
        var dltype = 0
        var logintype = 0

        /** 审核是否通过 (VersionInfoBean.is_show == 1). */
        @get:JvmName("approved") @set:JvmName("approved")
        var isApproved = false
        fun isApproved() = isApproved

        private var rangersAppLogInit = false
        private var tenxunAppLogInit = false
        private var ksAppLogInit = false
        fun isRangersAppLogInit() = rangersAppLogInit
        fun isTenxunAppLogInit() = tenxunAppLogInit
        fun isKSLogInit() = ksAppLogInit

        fun initRangersAppLog(context: Context) {
            AppLog.init(context, InitConfig(APPLOG_APP_ID, currChannel))
            rangersAppLogInit = true
        }

        /** This build carries no Tencent or Kuaishou attribution SDK (their BuildConfig flags are off). */
        fun initTenxunAppLog(context: Context) {
            tenxunAppLogInit = true
        }

        fun initKSAppLog(context: Context) {
            ksAppLogInit = true
        }
    }

    override fun onCreate() {
        super.onCreate()
        minstance = this
        appContext = this
        appEventModel = AppEventViewModel()
        androidId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID) ?: ""
        MMKV.initialize(this)
        x.Ext.init(this)
        UMConfigure.preInit(this, UM_APP_KEY, currChannel)
        wxApi = WXAPIFactory.createWXAPI(this, WX_APP_ID, true)
        wxApi.registerApp(WX_APP_ID)
        // the lists' pull to refresh and load more (SmartRefreshLayout has no header or footer of its own)
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> ClassicsHeader(context) }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> ClassicsFooter(context) }
        H5GameSdk.setMmkv(mmkv)
        H5GameSdk.setGameSdkCallBack(GameSdkCallBackImpl())
        H5GameSdk.setAdInfo(CSJAdInfo())
        H5GameSdk.setYlhAdInfo(YLHAdInfo())
        H5GameSdk.setFlavor("lqt")
        H5GameSdk.setSupportDyUpload(BuildConfig.SUPPORT_DY_UPLOAD)
        H5GameSdk.setIstx_vasdolly(BuildConfig.TX_VASDOLLY)
        H5GameSdk.setIsksmagnetism(BuildConfig.KS_MAGNETISM)
        H5GameSdk.setOnlyShowFallowGameArray(BuildConfig.ONLY_SHOW_XX_TAB_ARRAY)
        (getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager).registerDefaultNetworkCallback(
            object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) = appEventModel.netConnectStatus.postValue(true)
                override fun onLost(network: Network) = appEventModel.netConnectStatus.postValue(false)
            })
    }

    override fun lifecycleCallbacks(): KtxActivityLifecycleCallbacks = ActivityLifecycleCallbacks()

    /**
     * The SDKs that start only after the user agreed to the privacy terms (SplashActivity), when
     * the channel from config.json is known.
     */
    fun appSdk() {
        UMConfigure.init(this, UM_APP_KEY, currChannel, UMConfigure.DEVICE_TYPE_PHONE, "")
        DeviceIdentifier.register(this)
        mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(this, null)
        H5GameSdk.setChannel(currChannel)
        H5GameSdk.setKp_ad_id(kp_ad_id)
        H5GameSdk.init(this)
    }
}

/**
 * 各类全局变量
 */
val mPhoneNumberAuthHelper by lazy { App.mPhoneNumberAuthHelper }

/**
 * Each value is read from App once, on first access, and then cached.
 */
val appContext by lazy { App.appContext }

val wxApi by lazy { App.wxApi }

val androidId by lazy { App.androidId }

/**
 * Read on every access: the callers change App.mCallWxType before each WeChat request.
 */
val mCallWxType get() = App.mCallWxType

var oaId: String = ""

val appEventModel by lazy { App.appEventModel }
