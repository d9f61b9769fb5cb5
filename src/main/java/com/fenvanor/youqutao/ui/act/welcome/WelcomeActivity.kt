/*
 * Runs the startup screen: it either sends the app straight to a game activity or runs a chain of
 * server requests before choosing the next screen. The direct route (the "ywq_awy" channel, or a
 * non-empty App.login_game_url) waits one second, asks for storage permissions, then opens
 * YwqMainActivity. Otherwise each onResume starts the chain in WelcomeViewModel: versionInfo, then
 * sysNotice, then getWebConfig, with each LiveData observer firing the next request. The observer
 * on getWebConfig then opens either LoginActivity or MainActivity. All three requests share one
 * retry budget that is reset to 3 after each success.
 */
package com.fenvanor.youqutao.ui.act.welcome

import android.Manifest
import android.content.Intent
import android.os.Build
import android.util.Log
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.fenvanor.base.base.BaseActivity
import com.fenvanor.base.ext.logE
import com.fenvanor.base.ext.logI
import com.fenvanor.base.gson
import com.fenvanor.base.utils.WebViewUtils
import com.fenvanor.base.view.LoadingDialog
import com.fenvanor.base.view.TipsDialog
import com.fenvanor.gamesdk.H5GameSdk
import com.fenvanor.gamesdk.bean.WebGameConfigInfo
import com.fenvanor.gamesdk.service.WsService
import com.fenvanor.youqutao.App
import com.fenvanor.youqutao.BuildConfig
import com.fenvanor.youqutao.R
import com.fenvanor.youqutao.appEventModel
import com.fenvanor.youqutao.databinding.ActivityWelcomeBinding
import com.fenvanor.youqutao.ext.mmkv
import com.fenvanor.youqutao.ext.parseState
import com.fenvanor.youqutao.net.model.NoticeBean
import com.fenvanor.youqutao.net.model.VersionInfoBean
import com.fenvanor.youqutao.ui.act.login.LoginActivity
import com.fenvanor.youqutao.ui.act.main.MainActivity
import com.fenvanor.youqutao.ui.act.main.YwqMainActivity
import com.fenvanor.youqutao.ui.widget.SysNotificationDialog
import com.fenvanor.youqutao.utils.CacheUtil
import com.fenvanor.youqutao.utils.DateUtil
import com.fenvanor.youqutao.utils.GameUrlHelper
import com.fenvanor.youqutao.utils.JsonNm
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.internal.LinkedTreeMap
import com.permissionx.guolindev.PermissionX
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.jessyan.autosize.internal.CancelAdapt

class WelcomeActivity: BaseActivity<ActivityWelcomeBinding>() ,CancelAdapt{
    /**
     * These dialogs are assigned in init and must exist before onResume or any observer uses them.
     */
    private lateinit var mLoadingDialog: LoadingDialog
    private lateinit var mTipsDialog: TipsDialog
    private lateinit var sysNotificationDialog: SysNotificationDialog
    private val vm by viewModels<WelcomeViewModel>()
    /**
     * Shared by all three request chains, so failures in different steps count against the same
     * budget until a success resets it.
     */
    private var retryRequestCount = 3

    override fun getLayoutId() = R.layout.activity_welcome

    override fun init() {
        BarUtils.setStatusBarVisibility(this,false)
        mLoadingDialog = LoadingDialog(this@WelcomeActivity)
        mTipsDialog = TipsDialog(this@WelcomeActivity)
        sysNotificationDialog = SysNotificationDialog(this)

        Log.i("rinimadebug", App.currChannel+" "+ JsonNm.getVersionName(this))

        // Both branches take the same delayed path; for any other case the request chain started
        // in onResume decides the next screen instead.
        if(App.currChannel.equals("ywq_awy")){
            lifecycleScope.launch {
                delay(1000)
                getActivity()
            }
        }else if(App.login_game_url !=null &&App.login_game_url.length>0){
            lifecycleScope.launch {
                delay(1000)
                getActivity()
            }
        }
    }
    /**
     * The launch happens whether or not the permissions were granted, because the request callback
     * ignores allGranted and both lists.
     */
    fun getActivity(){
        PermissionX.init(this)
            .permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .request { allGranted, grantedList, deniedList ->
                val gameInfo = WebGameConfigInfo()
                gameInfo.gameUrl = App.login_game_url
                gameInfo.autoCleanCache = false //清理缓存
                gameInfo.needReference = true //是否需要referer
                gameInfo.referer = "http://www.v3.sdk.gamehost.example"
                val intent = Intent(this, YwqMainActivity::class.java)
                intent.apply {
                    putExtra("gameInfo",gameInfo)
                }
                startActivity(intent)
                finish()
            }

    }

    override fun onResume() {
        super.onResume()
        // This is the inverse of the init condition, so exactly one of the two startup paths runs
        // for a given channel and URL.
        if(!App.currChannel.equals("ywq_awy")){
            if (App.login_game_url.isNullOrEmpty()) {
                mLoadingDialog.show("初始化中...")
                vm.versionInfo()
            }
        }
    }

    override fun setClickListener() {
    }

    override fun initObserver() {
        appEventModel.netConnectStatus.observeInActivity(this) {
            // The tips dialog only shows after the retry budget has run out. The count is not
            // reset here, so another failure reopens the dialog after one second.
            if (it) { // 网络恢复后，若提示框正在显示则关闭并重新请求版本信息
                if (mTipsDialog.isShowing) {
                    mTipsDialog.dismiss()
                    vm.versionInfo()
                }
                logE("有网络")
            } else {
                logE("无网络")
            }
        }

        vm.versionResult.observe(this) { resultState ->
            parseState(resultState, {
                Log.i("versiontag1111",""+ GsonUtils.toJson(it))
                // A successful version response continues the chain through handleWebConfig, which
                // ends by requesting the notice.
                handleWebConfig(it)
            }, {
                Log.i("versiontag2222",""+ GsonUtils.toJson(it))
                logE("11111111111111")
                retry {
                    vm.versionInfo()
                }
            })
        }


        vm.webConfigLiveData.observe(this) { result ->
            parseState(result, { res ->
                Log.i("versiontag","222222222s"+ GsonUtils.toJson(res))
                logE("newwelcome--->web版本配置信息：${GsonUtils.toJson(res)}")
                // The stored value is compared with the server's sdk_web_version. Any difference
                // clears the WebView cache and the saved game URL info, so pages are fetched
                // fresh.
                if (CacheUtil.getWebConfig() != res.sdk_web_version) {
                    // 若客户端本地缓存与服务端不一致，则清理web缓存
                    logE("newwelcome--->本地缓存版本与服务端不一致则清理web缓存")
                    WebViewUtils.cleanWebViewCache()
                    mmkv.remove("GAME_URL_INFO")
                }
                CacheUtil.setWebConfig(res.sdk_web_version)
                // The web config succeeded, so the shared budget is restored for later requests.
                retryRequestCount = 3
                val lastLoginTime = CacheUtil.getLastLoginTime()
                val offset: Long = System.currentTimeMillis() - lastLoginTime
                logI("上次登录时间->" + DateUtil.getDate(lastLoginTime, "yyyy-MM-dd HH:mm:ss"))
                logI("距离上次登录时间->" + DateUtil.durationFormat(offset))
                val boxUrl = GameUrlHelper.boxUrl
                // 86,390,000 ms is ten seconds short of 24 hours. A login 23 hours ago passes this
                // check, while one 25 hours ago, or no recorded login (0), goes to the login page.
                if (lastLoginTime != 0L
                    && offset < 86390000L
                    && boxUrl != null
                ) { // 存在登陆信息的情况下，如果当前时间距离上次登录时间小于一天，则直接跳转到游戏大厅
                    logI("跳转登录页面")
                    // A known but blank box URL still falls back to the login screen, because
                    // goNextActivity treats a blank URL that way.
                    if (boxUrl.isBlank()) {
                        goNextActivity()
                    } else {
                        goNextActivity(boxUrl)
                    }
                } else {// 正常跳转登录页
                    goNextActivity()
                }
            }, { error ->
                Log.i("versiontag","222222222e"+ GsonUtils.toJson(error))
                logE("22222222222222")
                retry {
                    vm.getWebConfig()
                }
            })
        }

        vm.noticeResult.observe(this) { it ->
            parseState(it, {
                logE("douaiiiiw--->"+GsonUtils.toJson(it))
                retryRequestCount = 3
                // Gson yields a LinkedTreeMap for an untyped JSON object, so the map is written
                // back to JSON and parsed again as NoticeBean. A non-map result or a parse failure
                // skips the notice and continues to the web config.
                if (it is LinkedTreeMap<*, *>) {
                    val json: String = gson.toJson(it)
                    Log.i("notice",json)
                    try {
                        val bean: NoticeBean = gson.fromJson<NoticeBean>(json, NoticeBean::class.java)
                        if (bean.status == 1) { // 有公告
                            // Type 1 ends startup, since closing the dialog finishes the activity
                            // and getWebConfig is never called.
                            if (bean.type == 1) { // 系统公告，点击关闭后退出游戏
                                this.sysNotificationDialog.show(
                                    title = bean.title,
                                    content = bean.content
                                ) { finish() }
                            } else { // 更新公告
                                // For other notice types, startup goes on only after the dialog's
                                // OK button closes it and requests the web config.
                                this.sysNotificationDialog.show(
                                    false,
                                    bean.title,
                                    bean.content,
                                    true,
                                    { this.sysNotificationDialog.dismiss(); vm.getWebConfig() }
                                )
                            }
                        } else {
                            // A status other than 1 means there is no notice to show, so the chain
                            // moves straight on.
                            vm.getWebConfig()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        vm.getWebConfig()
                    }
                } else {
                    vm.getWebConfig()
                }
            }, {
                logE("3333333333333")
                retry {
                    vm.sysNotice()
                }
            })

        }
    }

    /**
     * Applies the version response to app-wide state and the cache, decides whether saved game
     * URLs are stale, may start the preloading service, and then requests the system notice.
     */
    private fun handleWebConfig(result: VersionInfoBean) {
        this.mLoadingDialog.dismiss()
        // An is_show of 1 marks the app as approved; any other value clears the flag.
        App.isApproved = result.is_show == 1
        val extra = result.extra
        CacheUtil.setBigGameId(extra?.big_game_id!!)
        CacheUtil.setExtra(extra)
        H5GameSdk.showNativeSlideView = extra.is_show_native_slide_view
        /**
         * 判断app版本是否发生变化，变化则清理游戏地址
         * 判断extra.forcedReLogin，为true则为强制登录
         * 强制登录的话，提交的时间和保存在本地的时间不一样的话，清理缓存。
         */
        val versionName = CacheUtil.getLastVersionName()
        val lastForcedReLoginTime = CacheUtil.getLastForcedReLoginTime()
        // The saved game URL info is dropped when the app version differs from the stored one. It
        // is also dropped when a forced re-login carries a timestamp different from the stored
        // one. Both stored values are then updated, so the same condition does not clear the cache
        // again on the next launch.
        if (versionName != App.versionname
            || (extra.forcedReLogin && extra.lastForcedReLoginTime != lastForcedReLoginTime)
        ) {
            mmkv.remove("GAME_URL_INFO")
            CacheUtil.setLastVersionName(App.versionname)
            CacheUtil.setLastForcedReLoginTime(extra.lastForcedReLoginTime)
        }
        logE("1如果审核通过 " + App.isApproved + " ---不含特殊包 " + !BuildConfig.ONLY_SHOW_XX_TAB_ARRAY.contains("lqt"))
        // Preloading runs only when all three hold: approved, the build's tab array lacks "lqt",
        // and a non-blank big game URL is already cached.
        if (result.is_show == 1 && !BuildConfig.ONLY_SHOW_XX_TAB_ARRAY.contains("lqt") && !CacheUtil.getGameUrlInfo().bigGameUrl.isBlank()) {
            startInitWebViewService()
        }
        // With a cached login result, the game URL is rebuilt and the SDK's game box is pointed at
        // App.hosturl. Without one, any saved game URL info is removed.
        CacheUtil.getLoginResult()?.let {
            GameUrlHelper.generateGameUrl(it)
            H5GameSdk.h5GameBox = App.hosturl
        } ?: mmkv.remove("GAME_URL_INFO")
        retryRequestCount = 3
        vm.sysNotice()
    }

    /**
     * 重新请求数据，超过3次弹出提示框
     */
    private fun retry(block: suspend () -> Unit) {
        // Each attempt waits one second. With the count at 3, the block runs three times (3→2,
        // 2→1, 1→0), and the fourth failure shows the restart or exit dialog instead.
        lifecycleScope.launch {
            delay(1000)
            if (retryRequestCount > 0) {
                retryRequestCount--
                logE("retryRequestCount->$retryRequestCount")
                block.invoke()
            } else {
                mTipsDialog.show(
                    "网络连接异常,请重启或退出App,稍后重试~",
                    false,
                    "重启",
                    "退出", okJob = {
                        reLaunch()
                    }, cancelJob = {
                        finish()
                    })
            }
        }
    }

    /**
     * A blank or default URL goes to LoginActivity right away. Otherwise MainActivity is opened
     * one second later with a WebGameConfigInfo holding the URL and the fixed referer.
     */
    private fun goNextActivity(gameUrl: String = "") {
        logI("to login activity gameUrl=$gameUrl")
        if (gameUrl.isBlank()) {
            startActivity(Intent(this, LoginActivity::class.java))
            finish()
        } else {
            lifecycleScope.launch {
                delay(1000)
                val gameInfo = WebGameConfigInfo()
                gameInfo.gameUrl = gameUrl
                gameInfo.autoCleanCache = false //清理缓存
                gameInfo.needReference = true //是否需要referer
                gameInfo.referer = "http://www.v3.sdk.gamehost.example"
                val intent = Intent(this@WelcomeActivity, MainActivity::class.java)
                intent.apply {
                    this.putExtra("gameInfo",gameInfo)
                }
                startActivity(intent);
                finish()
            }

        }
    }

    /**
     * 重启app
     */
    private fun reLaunch() {
        // Waits half a second, then starts the package's own launch intent with
        // FLAG_ACTIVITY_CLEAR_TOP. This activity is not finished here.
        lifecycleScope.launch {
            delay(500)
            val launchIntent = packageManager.getLaunchIntentForPackage(application.packageName)
            launchIntent!!.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(launchIntent)
        }
    }

    /**
     * 初始化游戏盒触发
     */
    private fun startInitWebViewService() {
        logE("douaiwan--->wb_init")
        // The flag is set before the service starts, so WsService sees it when it begins.
        WsService.preloading = true
        val updateIntent = Intent(this, WsService::class.java)
        // From Android O on, background apps must use startForegroundService, and the service is
        // then expected to call startForeground promptly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(updateIntent)
        } else {
            startService(updateIntent)
        }
    }

}
