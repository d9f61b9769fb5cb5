/*
 * Drives the login screen. A shared WebView hosts a remote login page that sends tagged messages
 * to callback. Native buttons start one-click phone authorization, WeChat authorization, a
 * phone-number test login, or the password and captcha forms, all through LoginViewModel. init
 * attaches the WebView clients and JS interfaces before loading the page, lays out the entry
 * buttons from BuildConfig flags and App.dltype, and installs the phone-auth token listener;
 * initObserver and setClickListener then wire view-model results and taps. The page's success
 * message caches the returned login data, builds the game URL and replaces this screen with
 * MainActivity. mLoginType, set by whichever entry was tapped, later labels the registration
 * event, while mLoginKinds and isReset decide which form goLogin submits.
 */
package com.fenvanor.youqutao.ui.act.login

import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.CountDownTimer
import android.util.DisplayMetrics
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isGone
import androidx.lifecycle.lifecycleScope
import com.fenvanor.base.eventViewModel
import com.fenvanor.base.base.BaseActivity
import com.fenvanor.base.ext.dismissLoadingExt
import com.fenvanor.base.ext.logE
import com.fenvanor.base.ext.logI
import com.fenvanor.base.ext.removeAllActivity
import com.fenvanor.base.ext.showLoadingExt
import com.fenvanor.base.ext.toast
import com.fenvanor.base.utils.PayUtils
import com.fenvanor.base.view.LoadingDialog
import com.fenvanor.gamesdk.H5GameSdk
import com.fenvanor.gamesdk.bean.WebGameConfigInfo
import com.fenvanor.gamesdk.service.WsService
import com.fenvanor.gamesdk.ui.web.AndroidJs
import com.fenvanor.gamesdk.ui.web.JavaAndJsCallInterface
import com.fenvanor.gamesdk.utils.LocalAssets
import com.fenvanor.gamesdk.utils.WebHelper
import com.fenvanor.youqutao.App
import com.fenvanor.youqutao.BuildConfig
import com.fenvanor.youqutao.R
import com.fenvanor.youqutao.config.Appconfig
import com.fenvanor.youqutao.config.AuthPageConfig
import com.fenvanor.youqutao.config.BaseUIConfig
import com.fenvanor.youqutao.databinding.ActivityLoginBinding
import com.fenvanor.youqutao.entity.DebugConfigInfo
import com.fenvanor.youqutao.ext.parseState
import com.fenvanor.youqutao.net.model.ALiYunLoginBean
import com.fenvanor.youqutao.oaId
import com.fenvanor.youqutao.appEventModel
import com.fenvanor.youqutao.mPhoneNumberAuthHelper
import com.fenvanor.youqutao.wxApi
import com.fenvanor.youqutao.ui.act.main.MainActivity
import com.fenvanor.youqutao.ui.act.web.CommonWebActivity
import com.fenvanor.youqutao.ui.dilaog.CenterPopView
import com.fenvanor.youqutao.utils.CacheUtil
import com.fenvanor.youqutao.utils.ExecutorManager
import com.fenvanor.youqutao.utils.GameUrlHelper
import com.fenvanor.youqutao.utils.JsonNm
import com.bytedance.applog.game.GameReportHelper
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.umeng.analytics.MobclickAgent
import kotlinx.coroutines.launch
import me.jessyan.autosize.utils.ScreenUtils
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import org.json.JSONObject

class LoginActivity : BaseActivity<ActivityLoginBinding>() {
    private val loginViewModel by viewModels<LoginViewModel>()
     /**
      * Host applied when tvOk is tapped. It starts as App.hosturl, and the rgHost radio group
      * switches it between App.hosturl and App.host_d.
      */
     var apiDomain = App.hosturl
    private var mUIConfig: AuthPageConfig? = null
    /**
     * Set to 0 by the one-click phone entries, 1 by the WeChat entries and 2 by the phoneLogin
     * test entry. SanGuoLoginSuccess skips the registration event for 2 and labels it phone for 0
     * and wechat for anything else.
     */
    internal  var mLoginType = 0
    internal  var mLoadingDialog: LoadingDialog? = null
    /**
     * true means the form is in password mode and false means captcha mode: plain captcha login,
     * or password reset when isReset is also true. tvLoginCaptureBtn toggles it and
     * showResetPwdPage forces it to false.
     */
    private var mLoginKinds = true
    /**
     * Set only by showResetPwdPage and cleared only by showLoginPage. goLogin reads it only when
     * mLoginKinds is false.
     */
    private var isReset = false
    /**
     * Holds the timer object built by countDownCaptch; each call replaces the previous object.
     */
    internal var mCountdownTimer: CountDownTimer? = null
    /**
     * Taken from WebHelper's shared instance in init rather than created here, so the same WebView
     * can outlive this activity. onDestroy detaches it from webContainer.
     */
    private var mWebView: WebView? = null
    /**
     * Makes initKeyboardHeight register its layout listener once, however many softKeyboard
     * messages arrive.
     */
    private var mKeyboardListenerAdded = false

    // 上传文件的回调接口
    private var filePathCallback: ValueCallback<Uri>? = null
    /**
     * Set by onShowFileChooser; filePathCallback above is set by the older openFileChooser hook.
     */
    private var filesPathCallback: ValueCallback<Array<Uri>>? = null

    /**
     * Receives tag and JSON payload pairs from the page through the AndroidJs object registered as
     * Android in init. Tags other than the four below fall through the when and do nothing.
     */
    val callback: (String, String) -> Unit = { tag: String, json: String ->
        when (tag) {
            "softKeyboard" -> {
                initKeyboardHeight()
            }
            "openUrl" -> {
                JSONObject(json).run {
                    val url = optString("callback")
                }
            }
            "callBackMethod" -> {
                logE("hdfadfaf---->1111111111")
                // Lets the page's back action walk the WebView history first. With no history left
                // it falls to onBackPressed, which closes every activity.
                if (mWebView?.canGoBack() == true) {
                    logE("hdfadfaf---->222222222")
                    mWebView?.goBack()
                } else {
                    logE("hdfadfaf---->333333333")
                    onBackPressed()
                }
            }
            "SanGuoLoginSuccess" -> {
                logE("登录成功--->"+json)
                val gson = Gson()
                // The payload must match ALiYunLoginBean. Its fields are copied into CacheUtil
                // before GameUrlHelper or the service start below use them.
                val bean = gson.fromJson(json, ALiYunLoginBean::class.java)
                logE("vvvvv--->"+bean.game_url)
                logI("登录成功->ititititit--->" + gson.toJson(bean))
                CacheUtil.setLoginResult(bean)
                // time is in seconds: setLastLoginTime gets milliseconds, so 1000 becomes 1000000,
                // while setTime gets the value unchanged as a Long.
                CacheUtil.setLastLoginTime(bean.time * 1000L)
                CacheUtil.setTime(bean.time * 1L)
                CacheUtil.setUserToken(bean.user_token)
                CacheUtil.setUserSign(bean.sign)
                CacheUtil.setBigGameUrl(bean.game_url)
                CacheUtil.setUserTokenn(bean.token)
                // The registration event fires only for a new account (is_register parsed as 1)
                // reached through the one-click phone or WeChat paths; type 2 is excluded. The
                // same call runs when any one of the three BuildConfig flags below is true,
                // checked in order.
                if (mLoginType != 2 && bean.is_register!=null && bean.is_register.isNotEmpty() && (bean.is_register!!.toInt()==1)){
                    if(BuildConfig.SUPPORT_DY_UPLOAD) {
                        GameReportHelper.onEventRegister(if (mLoginType == 0) "phone" else "wechat",true)
                    }else {
                        if(BuildConfig.TX_VASDOLLY) {
                            GameReportHelper.onEventRegister(if (mLoginType == 0) "phone" else "wechat",true)
                        }else {
                            if(BuildConfig.KS_MAGNETISM) {
                                GameReportHelper.onEventRegister(if (mLoginType == 0) "phone" else "wechat",true)
                            }
                        }
                    }

                }
                if ("lqt" == "daw"){
                    GameUrlHelper.setGameBoxUrl(bean.game_url)
                }else {
                    GameUrlHelper.setGameBoxUrl(bean.game_url)
                }
                // Builds the game URL from the whole bean, after setGameBoxUrl has stored
                // bean.game_url.
                GameUrlHelper.generateGameUrl(bean)
                logE("2如果审核通过 ${App.isApproved()} ---不含特殊包 ${!BuildConfig.ONLY_SHOW_XX_TAB_ARRAY.contains("lqt")}")

                // Together the two checks start WsService in every case except an approved app
                // whose ONLY_SHOW_XX_TAB_ARRAY contains lqt. They are mutually exclusive, so the
                // service is started at most once here.
                if(App.isApproved() && !BuildConfig.ONLY_SHOW_XX_TAB_ARRAY.contains("lqt")){
                    startInitWebViewService()
                }
                if(!App.isApproved() ){
                    startInitWebViewService()
                }
                // Carries the game URL and sign to MainActivity under the gameInfo extra, with
                // cache cleaning off and a fixed referer enabled through needReference.
                val gameInfo = WebGameConfigInfo()
                gameInfo.gameUrl = bean.game_url
                gameInfo.autoCleanCache = false
                gameInfo.needReference = true
                gameInfo.referer = "http://www.v3.sdk.example"
                gameInfo.sign = bean.sign
                logI("登录成功->" + gson.toJson(gameInfo))
                val intent = Intent(this, MainActivity::class.java)
                intent.putExtra("gameInfo", gameInfo)
                // lifecycleScope dispatches to the main thread, so startActivity and finish run
                // there whatever thread delivered the page message. finish drops the login screen
                // from the back stack.
                lifecycleScope.launch {
                    startActivity(intent)
                    finish()
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_login;
    }

    override fun init() {
        mWebView = WebHelper.getInstance().hhrWebView
        // Clients are set before any load so the first page already goes through the local asset
        // lookup, SSL handling and URL overrides.
        initWebView()
        // Added before the reload because a JavaScript interface becomes visible to pages only
        // from the next page load onward.
        injectJsInterface(AndroidJs(callback ), "Android")
        mWebView?.reload()

        // jsInterface is added after the reload but before loadUrl, so it is present on the login
        // page loaded next.
        mWebView?.let {
            it.addJavascriptInterface(
                JavaAndJsCallInterface(this, it),
                "jsInterface"
            )
        }
        // Login page address. game_id comes from CacheUtil.getBigGameId, channel from
        // App.currChannel and oaid from oaId, joined by plain string concatenation.
        val ss = "https://h5.sdk.example/box/sdk/sanguoLogin?authchannel=52world&game_id="+CacheUtil.getBigGameId()+ "&channel="+App.currChannel+"&token=YOUR_TOKEN&time=1636011370&sign=YOUR_SIGN&market=YOUR_MARKET&oaid=" + oaId

        mWebView?.loadUrl(ss)
        logE("sdfaa--->http://test.h5.sdk.example/box/sdk/sanguoLogin?authchannel=52world&game_id="+CacheUtil.getBigGameId()+ "&channel="+App.currChannel+"&token=YOUR_TOKEN&time=1636011370&sign=YOUR_SIGN&market=YOUR_MARKET&oaid=" + oaId)
        // addView throws if the view already has a parent, so when the container already holds
        // children the shared WebView is added only while it is detached.
        if (mBind.webContainer.childCount>0){
            if (mWebView?.parent==null){
                mBind.webContainer.addView(mWebView)
            }
        }else {
            mBind.webContainer.addView(mWebView)
        }
        Log.i("nnnnchannel", "---> mDebugHostPrefix" + apiDomain)
        mLoadingDialog = LoadingDialog(this)
        // Seeds the view model's channel with the current channel; tvOk overwrites it with the
        // typed channel.
        loginViewModel.debugChannel.value = App.currChannel
        ImmersionBar.with(this).fitsSystemWindows(false).statusBarDarkFont(true).init()
        // Installs the token listener that the one-click phone buttons report to, and builds the
        // auth page UI kept in mUIConfig.
        initAliSdk()
        // 隐藏环境配置
        mBind.llDebugConfig.isGone = true
        // The three flag blocks run in order and later blocks override earlier ones. For example,
        // with SUPPORT_ZB_TEST false, btnWxLogin and btnPhoneLogin end VISIBLE whatever
        // SUPPORT_WX_LOGIN and SUPPORT_ALY set; App.dltype 1 or 2 then overrides again.
        if (BuildConfig.SUPPORT_WX_LOGIN) {
            mBind.btnWxLogin.visibility = View.VISIBLE
            mBind.phoneRt.visibility = View.GONE
            mBind.ppLr.visibility = View.VISIBLE
        } else {
            mBind.btnWxLogin.visibility = View.INVISIBLE
            mBind.phoneRt.visibility = View.VISIBLE
            mBind.ppLr.visibility = View.GONE
        }
        if (BuildConfig.SUPPORT_ALY) {
            mBind.llOtherLoginType.visibility = View.VISIBLE
            mBind.btnPhoneLogin.visibility = View.VISIBLE
        } else {
            mBind.llOtherLoginType.visibility = View.GONE
            mBind.btnPhoneLogin.visibility = View.GONE
        }
        if (BuildConfig.SUPPORT_ZB_TEST) {
            // Forcing dltype to 0 makes the dltype block below skip, leaving the phoneLogin test
            // entry as the only visible login button.
            App.dltype = 0
            mBind.phoneLogin.visibility = View.VISIBLE
            mBind.btnPhoneLogin.visibility = View.GONE
            mBind.btnWxLogin.visibility = View.GONE
        } else {
            mBind.phoneLogin.visibility = View.GONE
            mBind.btnPhoneLogin.visibility = View.VISIBLE
            mBind.btnWxLogin.visibility = View.VISIBLE
        }
        // 1 shows only the WeChat entries and 2 only the phone entries. Any other nonzero value
        // leaves the layout from the flag blocks.
        if (App.dltype != 0) {
            if (App.dltype == 1) {
                mBind.llOtherLoginType.visibility = View.INVISIBLE
                mBind.btnPhoneLogin.visibility = View.INVISIBLE
                mBind.btnWxLogin.visibility = View.VISIBLE
                mBind.llWx.visibility = View.VISIBLE
                mBind.llPhone.visibility = View.GONE
            } else if (App.dltype == 2) {
                mBind.btnWxLogin.visibility = View.INVISIBLE
                mBind.llOtherLoginType.visibility = View.VISIBLE
                mBind.btnPhoneLogin.visibility = View.VISIBLE
                mBind.llWx.visibility = View.GONE
                mBind.llPhone.visibility = View.VISIBLE
            }
        }
    }

    // 计算软键盘高度并通知网页
    private fun initKeyboardHeight() {
        if (mKeyboardListenerAdded) return
        mKeyboardListenerAdded = true
        // The listener fires on every global layout pass, so the height is recomputed and resent
        // each time the keyboard shows, hides or the window resizes.
        val activityRootView = window.decorView.rootView
        activityRootView.viewTreeObserver.addOnGlobalLayoutListener {
            val rect = Rect()
            window.decorView.getWindowVisibleDisplayFrame(rect)
            val screenHeight = activityRootView.rootView.height
            val screenHeight2 = resources.displayMetrics.heightPixels
            val metrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(metrics)
            val screenWidth3 = metrics.widthPixels
            val screenHeight3 = metrics.heightPixels
            val screenHeight4 = resources.displayMetrics.heightPixels
            // Pixels of the root view that lie below the visible display frame.
            var keyboardHeight = screenHeight - rect.bottom
            val navigationBarHeight = ImmersionBar.getNavigationBarHeight(this)
            // Bands are tested in order with strict bounds. With a 48 px navigation bar, 900
            // becomes 900 - (144 + 10) = 746, 750 becomes 750 - (96 + 50) = 604, and 1000 becomes
            // 854 through the third band; 200 becomes 0. Values from 0 to 120, from 250 to 700,
            // and exactly 800 pass unchanged.
            if (keyboardHeight > 800 && keyboardHeight < 1000) {
                keyboardHeight -= navigationBarHeight * 3 + 10
            } else if (keyboardHeight > 700 && keyboardHeight < 800) {
                keyboardHeight -= navigationBarHeight * 2 + 50
            } else if (keyboardHeight > 950) {
                keyboardHeight -= navigationBarHeight * 2 + 50
            } else if (keyboardHeight > 120 && keyboardHeight < 250) {
                keyboardHeight = 0
            }
            // screenHeight2, screenHeight3, screenHeight4 and screenWidth3 feed only this log
            // line; only keyboardHeight reaches the page.
            Log.e(
                "jianpan--->",
                "jianpangaodu--->" + keyboardHeight + " 屏幕总高度:screenHeight--->" + screenHeight +
                        " 屏幕总高度222:screenHeight222--->" + screenHeight2 + "  screenHeight333:" +
                        screenHeight3 + " screenHeight444:" + screenHeight4
            )
            runOnUiThread {
                // Passed as a quoted string to the page function makedSoftHeght after dividing by
                // 2.9 in Double math, so 746 arrives as about 257.24.
                mWebView?.loadUrl("javascript:makedSoftHeght('" + keyboardHeight / 2.9 + "')")
            }
        }
    }

    private fun initWebView() {
        mWebView?.webChromeClient = object : WebChromeClient() {
            // Older WebView file chooser hook; it only stores the callback.
            override fun openFileChooser(
                uploadMsg: ValueCallback<Uri>,
                acceptType: String?,
                capture: String?
            ) {
                this@LoginActivity.filePathCallback = uploadMsg
            }

            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: FileChooserParams?,
            ): Boolean {
              // Returning true tells WebView that the app owns this callback and is responsible
              // for calling onReceiveValue on it, with null if nothing is picked. acceptTypes is
              // read but not used.
              this@LoginActivity.filesPathCallback = filePathCallback
                if (fileChooserParams != null) {
                    fileChooserParams.acceptTypes
                }
                return true
            }

            override fun onConsoleMessage(p0: ConsoleMessage?): Boolean {
                // Forwards page console output to the app log; super decides the return value.
                logI("web log->${p0?.message()}")
                return super.onConsoleMessage(p0)
            }

            override fun onProgressChanged(p0: WebView?, p1: Int) {
                super.onProgressChanged(p0, p1)
                logE("web 加载进度->$p1")
                if (p1 in 0..99) {

                } else if (p1 == 100) {
                    lifecycleScope.launch {
                    }
                }
            }

            override fun onJsAlert(
                view: WebView,
                url: String?,
                message: String?,
                result: JsResult?,
            ): Boolean {
                // Shows a non-cancelable dialog in place of the default alert, so the page stays
                // blocked until OK confirms result. Returning true tells WebView the alert is
                // handled here.
                val builder = AlertDialog.Builder(this@LoginActivity, R.style.CustomDialog)
                val context = this@LoginActivity
                builder.setTitle("提示")
                builder.setMessage(message)
                builder.setPositiveButton("确定") { dialog, which -> result?.confirm() }

                builder.setCancelable(false)
                val dialog = builder.create()
                dialog.show()
                val params = dialog.window!!.attributes
                // Uses integer math, so a 1080 px wide screen gives 1080 / 4 * 3 = 810. The
                // attributes are applied after show(), on the live dialog window.
                params.width = ScreenUtils.getScreenSize(context)[0] / 4 * 3
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                params.gravity = Gravity.CENTER
                dialog.window?.attributes = params

                return true
            }

            override fun onJsConfirm(
                view: WebView,
                url: String,
                message: String,
                result: JsResult,
            ): Boolean {
                val builder = AlertDialog.Builder(this@LoginActivity, R.style.CustomDialog)
                val context = this@LoginActivity
                builder.setTitle("提示")
                builder.setMessage(message)
                builder.setPositiveButton("确定") { dialog, which -> result.confirm() }
                builder.setNegativeButton("取消") { dialog, which -> result.cancel() }
                // Dismissing the dialog with back also cancels result, so the page's confirm()
                // call returns false instead of staying blocked.
                builder.setOnCancelListener { result.cancel() }
                val dialog = builder.create()
                dialog.show()
                val params = dialog.window!!.attributes
                // Same three-quarter width as the alert; the height keeps the default window
                // attribute.
                params.width = ScreenUtils.getScreenSize(context)[0] / 4 * 3
                params.gravity = Gravity.CENTER
                dialog.window?.attributes = params
                return true
            }

            override fun onJsPrompt(
                view: WebView?,
                url: String?,
                message: String?,
                defaultValue: String?,
                result: JsPromptResult?,
            ): Boolean {
                // Every prompt is answered at once with confirm() and no text, and no dialog is
                // shown. super runs only when result is null.
                result?.let {
                    result.confirm()
                    return true
                }
                return super.onJsPrompt(view, url, message, defaultValue, result)
            }

        }
        mWebView?.webViewClient = object : WebViewClient() {
            override fun onReceivedHttpError(
                view: WebView?,
                request: WebResourceRequest?,
                errorResponse: WebResourceResponse?,
            ) {
                super.onReceivedHttpError(view, request, errorResponse)
                    if (errorResponse != null && errorResponse.statusCode==400){
                        val url = request?.url.toString()
                        if (url.contains("api/auth/channel")){

                        }
                    }
            }

            override fun shouldInterceptRequest(
                view: WebView?,
                request: WebResourceRequest,
            ): WebResourceResponse? {
                // Requests ending in .js, .css or .png are looked up in LocalAssets first, and a
                // null lookup falls back to a normal network load. The suffix test runs on the
                // full URL, so a query string after the extension skips the local lookup.
                val url = request.url.toString()
                val isDlDemoUrl = url.contains("download.example/api/download")
                return if (url.endsWith(".js") || url.endsWith(".css") || url.endsWith(".png")) {
                    val resp = LocalAssets.getLocalAssetsStream(this@LoginActivity, url)
                    resp ?: super.shouldInterceptRequest(view, request)

                } else {
                    super.shouldInterceptRequest(view, request)
                }
            }

            override fun shouldInterceptRequest(
                view: WebView?,
                url: String,
            ): WebResourceResponse? {
                // Same rule for the String overload, kept in step with the request-based one
                // above.
                return if (url.endsWith(".js") || url.endsWith(".css") || url.endsWith(".png")) {
                    val resp = LocalAssets.getLocalAssetsStream(this@LoginActivity, url)
                    resp ?: super.shouldInterceptRequest(view, url)

                } else {
                    super.shouldInterceptRequest(view, url)
                }
            }
            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler, error: SslError?) {
                // Any certificate error cancels the load rather than proceeding.
                handler.cancel()
            }

            override fun onPageCommitVisible(view: WebView?, url: String?) {
                super.onPageCommitVisible(view, url)
                logE("onPageCommitVisible->$url")
            }

            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest,
            ): Boolean {
                val url = request.url.toString()
                // Returning true stops the WebView from loading the URL. WeChat and Alipay scheme
                // links are consumed, with a toast only when that client is missing, and the one
                // listed download page is consumed silently; other URLs use the default handling.
                return when {
                    url.contains("weixin://") -> {
                        logI("wechat-url->$url")
                        if (!PayUtils.isWeixinAvilible(this@LoginActivity)) {
                            toast("请先安装微信客户端")
                        }
                        true
                    }
                    url.contains("alipays://") -> {
                        logI("alipay-url->$url")
                        if (!PayUtils.isAliPayInstalled(this@LoginActivity)) {
                            toast("请先安装支付宝客户端")
                        }
                        true
                    }
                    url=="http://download.example/api/download/page?page_id=33&r=14" -> {
                        true
                    }
                    else ->
                        super.shouldOverrideUrlLoading(view, request)
                }
            }
        }
        // 下载
        mWebView?.setDownloadListener { s, s1, s2, s3, l ->
            logI("下载监听-> $s")
        }
    }

    private fun injectJsInterface(`object`: Any, interfaceName: String) {
        mWebView?.addJavascriptInterface(`object`, interfaceName)
    }

    override fun initObserver() {
        // Each result goes through parseState with handler objects built from this activity. The
        // reset result uses the shared toast message and error handlers instead.
        loginViewModel.phoneLoginResult.observe(this) { result ->
            parseState(result, LoginActivityLoginSuccess(this), LoginActivityLoginFailure(this))
        }
        loginViewModel.captureCodeResult.observe(this) { result ->
            parseState(result, LoginActivityCaptchaSent(this), LoginActivityCaptchaFailure(this))
        }
        loginViewModel.pwdResetResult.observe(this) { result ->
            parseState(result, LoginActivityToastMessage, LoginActivityToastError)
        }
        appEventModel.wxLoginResultEvent.observeInActivity(this) { s ->
            if (s != "") {
                mLoadingDialog?.show("登录中...")
                logI("wxcode->$s")
                loginViewModel.wxLogin(s)
                Log.e("cy100", "微信登录wxcode")

            }
        }
        appEventModel.wxLoginLoadStatusEvent.observeInActivity(this) {
            // Only true closes the loading dialog opened by showLoadingExt; false leaves it
            // showing.
            if (it) {
                this@LoginActivity.dismissLoadingExt()
            }
        }
        eventViewModel.agreeEvent.observeInActivity(this) {
                // Both agreement checkboxes take the same value. The login handlers below read
                // only cbAgree.
                mBind.cbAgree.isChecked = it
            mBind.cbAgreet.isChecked = it
        }
    }

    internal fun startInitWebViewService() {
        // The static flag is set before the service is started, so it is already in place when
        // WsService runs. On API 26 and above the platform requires a service started with
        // startForegroundService to call startForeground soon after it starts.
        WsService.preloading = true
        val intent = Intent(this, WsService::class.java)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(intent)
        } else {
            startService(intent)
        }
    }

    /**
     * 请求阿里云插件
     */
    private fun initAliSdk() {
        val tokenResultListener: TokenResultListener = object : TokenResultListener {
            override fun onTokenSuccess(s: String?) {
                this@LoginActivity.dismissLoadingExt()
                logI("onTokenSuccess:-> $s")
                try {
                    // A payload that fails to parse lands in the catch and is only printed,
                    // leaving the screen as it was after the loading was dismissed.
                    val ret: TokenRet = Gson().fromJson(s, TokenRet::class.java)
                    if (ret.code == "600001") {
                        logI("唤起登录页")
                    }
                    // Only this code submits the token: it shows the loading dialog, sends
                    // ret.token to phoneLogin and closes the auth page through exitLoginPage.
                    // 600001 above only logs.
                    if (ret.code == "600000") {
                        mLoadingDialog?.show("登录中...")
                        Log.i("loginlogin", "onTokenSuccess")
                        loginViewModel.phoneLogin(ret.token)
                        exitLoginPage()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            override fun onTokenFailed(s: String?) {
                logI("onTokenFailed:-> $s")
                this@LoginActivity.dismissLoadingExt()
                // The auth page is closed before any message is shown, whatever the failure code.
                mPhoneNumberAuthHelper.quitLoginPage()
                try {
                    val ret = Gson().fromJson(s, TokenRet::class.java)
                    // Codes are matched in order. 700000 and unlisted codes show ret.msg, and
                    // 600008 and 600015 show fixed network messages.
                    when {
                        ret != null && ret.code == "700000" -> {
                            logE("onTokenFailed 取消登录")
                            msgDialog.show(ret.msg)

                        }
                        ret.code == "600008" -> {
                            msgDialog.show("4G网络未开启,请开启后重试")
                        }
                        ret.code == "600015" -> {
                            msgDialog.show("未开启4G流量网络")
                        }
                        else -> {
                            msgDialog.show(ret.msg)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        // Set before the auth page is configured. getLoginToken, called from the phone entries,
        // reports back through this listener.
        mPhoneNumberAuthHelper.setAuthListener(tokenResultListener)
        mUIConfig = BaseUIConfig.init(
            Appconfig.UI_TYPE.FULL_PORT,
            this,
            mPhoneNumberAuthHelper
        )
        mUIConfig?.configAuthPage()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the auth page configuration built in initAliSdk.
        mUIConfig?.release()
        // Detaches the shared WebView so another parent can take it later. removeView does nothing
        // when the WebView is not a child of webContainer.
        if (mBind.webContainer.childCount>0 || mWebView?.parent!=null){
            logE("ccccc--->清空child")
            mBind.webContainer.removeView(mWebView)
        }

    }

    override fun setClickListener() {
        // Tapping either agreement checkbox opens CenterPopView, which is built with this activity
        // as both of its arguments.
        mBind.cbAgree.setOnClickListener {
            XPopup.Builder(this)
                .asCustom(CenterPopView(this, this))
                .show()
        }
        mBind.cbAgreet.setOnClickListener {
            XPopup.Builder(this)
                .asCustom(CenterPopView(this, this))
                .show()
        }
        // 微信登录
        mBind.btnWxLogin.setOnClickListener {
            // WeChat entries check two gates in order: without agreement the popup opens, and
            // without the WeChat app a toast shows. Only after both pass is mLoginType set to 1
            // and the request sent.
            if (!mBind.cbAgree.isChecked) {
                XPopup.Builder(this)
                    .asCustom(CenterPopView(this, this))
                    .show()
                return@setOnClickListener
            }
            MobclickAgent.onEvent(this, "event_test")
            if (!PayUtils.isWeixinAvilible(this)) {
                toast("请先安装微信客户端")
                logI("请先安装微信客户端")
                return@setOnClickListener
            }
            mLoginType = 1
            showLoadingExt("正在唤起登录页...")
            wxLogin()
        }
        mBind.llWx.setOnClickListener {
            if (!mBind.cbAgree.isChecked) {
                XPopup.Builder(this)
                    .asCustom(CenterPopView(this, this))
                    .show()
                return@setOnClickListener
            }
            MobclickAgent.onEvent(this, "event_test")
            if (!PayUtils.isWeixinAvilible(this)) {
                toast("请先安装微信客户端")
                logI("请先安装微信客户端")
                return@setOnClickListener
            }
            mLoginType = 1
            showLoadingExt("正在唤起登录页...")
            wxLogin()
        }

        // 手机号一键登录
        mBind.btnPhoneLogin.setOnClickListener {
            if (!mBind.cbAgree.isChecked) {
                XPopup.Builder(this)
                    .asCustom(CenterPopView(this, this))
                    .show()
                return@setOnClickListener
            }
            mLoginType = 0
            // Requests a login token with a 20000 ms timeout; the outcome arrives in the listener
            // installed by initAliSdk. The loading shown next is closed there, or by onPause.
            mPhoneNumberAuthHelper.getLoginToken(this, 20000)
            showLoadingExt("正在唤起登录页...")
        }
        mBind.llPhone.setOnClickListener {
            if (!mBind.cbAgree.isChecked) {
                XPopup.Builder(this)
                    .asCustom(CenterPopView(this, this))
                    .show()
                return@setOnClickListener
            }
            mLoginType = 0
            mPhoneNumberAuthHelper.getLoginToken(this, 20000)
            showLoadingExt("正在唤起登录页...")
        }
        //zb-test
        mBind.phoneLogin.setOnClickListener {
            // This test entry shows a toast instead of the popup when agreement is unchecked, and
            // accepts any input exactly 11 characters long.
            if (!mBind.cbAgree.isChecked) {
                toast("请勾选同意《用户协议》《隐私政策》即可登录")
                return@setOnClickListener
            }
            val phoneNumber = mBind.phoneEdit.text.toString()
            if (phoneNumber != null && phoneNumber.length == 11) {
                Log.i("nnnnchannel", " apiDomain---> "+apiDomain )
                mLoginType = 2
                // Type 2 keeps the registration event from firing when this login later succeeds
                // through the page.
                loginViewModel.phonePassWorldLogin(phoneNumber)
            } else {
                toast("请输入正确的11位手机号")
            }
        }
        mBind.yonghu.setOnClickListener {
            // Stores the agreement URL in JsonNm, then opens CommonWebActivity with the same URL
            // and a title. The three handlers below follow the same pattern.
            JsonNm.agreementUrl="http://protocol.example/user_protocol.html"
            val intent = Intent(this, CommonWebActivity::class.java)
            intent.putExtra("url", "http://protocol.example/user_protocol.html")
            intent.putExtra("title", "用户协议")
            startActivity(intent)
        }
        mBind.yonghut.setOnClickListener {
            JsonNm.agreementUrl="http://protocol.example/user_protocol.html"
            val intent = Intent(this, CommonWebActivity::class.java)
            intent.putExtra("url", "http://protocol.example/user_protocol.html")
            intent.putExtra("title", "用户协议")
            startActivity(intent)
        }
        mBind.yingsi.setOnClickListener {
            val intent = Intent(this, CommonWebActivity::class.java)
            JsonNm.agreementUrl="http://protocol.example/secret_protocol.html"
            intent.putExtra("url", "http://protocol.example/secret_protocol.html")
            intent.putExtra("title", "隐私协议")
            startActivity(intent)
        }
        mBind.yingsit.setOnClickListener {
            val intent = Intent(this, CommonWebActivity::class.java)
            JsonNm.agreementUrl="http://protocol.example/secret_protocol.html"
            intent.putExtra("url", "http://protocol.example/secret_protocol.html")
            intent.putExtra("title", "隐私协议")
            startActivity(intent)
        }
        // 切换正式和测试环境
        mBind.rgHost.setOnCheckedChangeListener { _, checkId ->
            when (checkId) {
                R.id.rb_host_release -> {
                    apiDomain  = App.hosturl
                    mBind.etChannel.setText(App.currChannel)
                    Log.i("nnnnchannel", "---> rb_host_release" + apiDomain)
                }
                R.id.rb_host_test -> {
                    apiDomain = App.host_d
                    Log.i("nnnnchannel", "---> rb_host_test" + apiDomain)
                    mBind.etChannel.setText("test")
                }
            }
        }
        // 设置完毕
        mBind.tvOk.setOnClickListener {
            val channel = mBind.etChannel.text.toString().trim()
            // A blank channel stops here, before any domain or cache change.
            if (channel.isBlank()) {
                toast("请输入渠道")
                return@setOnClickListener
            }
            // Registers apiDomain under the domain name test in RetrofitUrlManager, so requests
            // tagged with that name are sent to it from now on.
            RetrofitUrlManager.getInstance().putDomain("test",apiDomain)
            loginViewModel.debugChannel.value = channel
            App.mDebugChannel = channel
            val config = DebugConfigInfo()
            config.debugChannel = channel
            // debugHost comes from App.mDebugHostPrefix, not from apiDomain. release records
            // whether the release radio button is checked.
            config.debugHost = App.mDebugHostPrefix
            config.release = mBind.rbHostRelease.isChecked
            CacheUtil.setDebugConfigInfo(config)
            H5GameSdk.h5GameBox = App.mDebugHostPrefix
            toast("配置成功")
        }

        mBind.tvCaptch.setOnClickListener {
            // The button disables itself so repeated taps send no extra request. countDownCaptch
            // re-enables it when the phone number is invalid, and the timer's onFinish re-enables
            // it.
            if (!it.isEnabled) return@setOnClickListener
            it.isEnabled = false
            countDownCaptch(60)
        }
        mBind.tvLoginCaptureBtn.setOnClickListener {
            // Flips between password and captcha login. showLoginPage also clears reset mode, so
            // from the reset page, where mLoginKinds is false, one tap leads to password login.
            mLoginKinds = !mLoginKinds
            showLoginPage()
        }
        // 忘记密码-显示忘记密码页
        mBind.tvPwdForgetBtn.setOnClickListener {
            showResetPwdPage()
        }
        mBind.btnLoginPwd.setOnClickListener {
            goLogin()
        }
        mBind.rbWx.setOnClickListener {
            // The three radio buttons are cleared by hand so only the tapped one stays checked.
            // rbWx then runs the same gates as the WeChat buttons.
            mBind.rbKs.isChecked=false
            mBind.rbPhone.isChecked=false
            if (!mBind.cbAgree.isChecked) {
                XPopup.Builder(this)
                    .asCustom(CenterPopView(this, this))
                    .show()
                return@setOnClickListener
            }
            MobclickAgent.onEvent(this, "event_test")
            if (!PayUtils.isWeixinAvilible(this)) {
                toast("请先安装微信客户端")
                logI("请先安装微信客户端")
                return@setOnClickListener
            }
            mLoginType = 1
            showLoadingExt("正在唤起登录页...")
            wxLogin()

        }

        mBind.rbKs.setOnClickListener {
            mBind.rbWx.isChecked=false
            mBind.rbPhone.isChecked=false
        }
        mBind.rbPhone.setOnClickListener {
            mBind.rbKs.isChecked=false
            mBind.rbWx.isChecked=false
            if (!mBind.cbAgree.isChecked) {
                XPopup.Builder(this)
                    .asCustom(CenterPopView(this, this))
                    .show()
                return@setOnClickListener
            }
            mLoginType = 0
            mPhoneNumberAuthHelper.getLoginToken(this, 20000)
            showLoadingExt("正在唤起登录页...")
        }
    }

    // 展示密码重置页
    private fun showResetPwdPage() {
        // In reset mode etPwd holds the captcha and etPwdCe holds the new password, matching the
        // order goLogin passes to passwordReset.
        mBind.tilPwdCe.visibility = View.VISIBLE
        mBind.tvLoginType.text = "账号密码重置"
        mBind.tvPwdForgetBtn.isGone = true
        mBind.tvLoginCaptureBtn.text = "密码登录"
        mBind.btnLoginPwd.text = "重置密码"
        mBind.tvCaptch.isGone = false
        mBind.etPwd.hint = "输入验证码"
        mLoginKinds = false
        isReset = true
        mBind.etPwdCe.hint = "输入密码"
        mBind.etPwd.setText("")
        mBind.etPwdCe.setText("")
        mBind.tilPwd.endIconMode = TextInputLayout.END_ICON_NONE
        // Same inputType value that showLoginPage uses for captcha mode.
        mBind.etPwd.inputType = 2
    }

    // 去验证码登录或密码登录或去修改密码
    private fun goLogin() {
        // Phone length and agreement are checked first in every mode. Then mLoginKinds and isReset
        // pick the request: true calls passwordLogin(phone, password); false with isReset calls
        // passwordReset(phone, captcha, newPassword); false alone calls captureLogin(phone,
        // captcha).
        val userPhone = mBind.etPhone.text.toString().trim()
        val pwdCt = mBind.etPwd.text.toString().trim()
        if (userPhone.length != 11) {
            toast("请输入有效的手机号码")
            return
        }
        if (!mBind.cbAgree.isChecked) {
            XPopup.Builder(this)
                .asCustom(CenterPopView(this, this))
                .show()
            return
        }
        // 密码登录
        if (mLoginKinds) {
            if (pwdCt.isEmpty()) {
                toast("请输入密码")
                return
            }
            loginViewModel.passwordLogin(userPhone, pwdCt)
        } else {
            // 密码重置
            if (isReset) {
                // Both fields are required. The new password is checked before the captcha, so
                // when both are empty the toast asks for the password.
                val pwdCe = mBind.etPwdCe.text.toString().trim()
                if (pwdCe.isEmpty()) {
                    toast("请输入密码")
                    return
                }
                if (pwdCt.isEmpty()) {
                    toast("请输入验证码")
                    return
                }
                loginViewModel.passwordReset(userPhone, pwdCt, pwdCe)
            } else {
                // 验证码登录
                if (pwdCt.isEmpty()) {
                    toast("请输入验证码")
                    return
                }
                loginViewModel.captureLogin(userPhone, pwdCt)
            }
        }
    }

    // 密码登录页
    private fun showLoginPage() {
        // Always leaves reset mode and hides the second field. etPwd is cleared and its inputType
        // switched, so text typed in one mode is not carried into the other.
        isReset = false
        mBind.btnLoginPwd.text = "登录"
        mBind.tilPwdCe.visibility = View.GONE
        if (mLoginKinds) {
            mBind.tilPwd.endIconMode = TextInputLayout.END_ICON_PASSWORD_TOGGLE
            mBind.tvLoginType.text = "账号密码登录"
            mBind.etPwd.hint = "输入密码"
            mBind.tvCaptch.isGone = true
            mBind.tvLoginCaptureBtn.text = "验证码登录"
            // 129 is used for password mode and 2 for captcha mode, as in showResetPwdPage.
            mBind.etPwd.inputType = 129
            mBind.etPwd.setText("")
            mBind.tvPwdForgetBtn.visibility = View.VISIBLE
        } else {
            mBind.tilPwd.endIconMode = TextInputLayout.END_ICON_NONE
            mBind.tvLoginType.text = "账号验证码登录"
            mBind.etPwd.hint = "输入验证码"
            mBind.tvCaptch.isGone = false
            mBind.tvLoginCaptureBtn.text = "密码登录"
            mBind.etPwd.inputType = 2
            mBind.etPwd.setText("")
            mBind.tvPwdForgetBtn.isGone = true
        }
    }
    // 验证码倒计时
    private fun countDownCaptch(second: Int) {
        // An invalid number re-enables tvCaptch, which the click handler disabled, and sends no
        // request.
        val userPhone = mBind.etPhone.text.toString().trim()
        if (userPhone.length != 11) {
            toast("请输入有效的手机号码")
            mBind.tvCaptch.isEnabled = true
            return
        }
        loginViewModel.getCaptureByPhone(userPhone)
        // The timer spans second × 1000 ms with one-second ticks. With 60, a tick at 59500 ms left
        // shows (59 s) because the division truncates, and onFinish enables the button and
        // restores its text.
        mCountdownTimer = object : CountDownTimer(second * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                mBind.tvCaptch.text = "(" + millisUntilFinished / 1000 + " s)"
            }
            override fun onFinish() {
                mBind.tvCaptch.isEnabled = true
                mBind.tvCaptch.text = "获取验证码"
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Closes the loading from showLoadingExt whenever this activity is paused.
        dismissLoadingExt()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back is handled on key down, not key up. Returning false does not undo onBackPressed,
        // which has already run.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action != KeyEvent.ACTION_UP) {
            onBackPressed()
            return false
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onBackPressed() {
        // Overrides back without calling super. It reports the process end to MobclickAgent and
        // closes all activities, so back from the login screen leaves the app.
        MobclickAgent.onKillProcess(this)
        removeAllActivity()
    }
    fun exitLoginPage() {
        // The work is handed to ExecutorManager.run, and runOnUiThread puts quitLoginPage back on
        // the main thread.
        ExecutorManager.run() {
            runOnUiThread {
                mPhoneNumberAuthHelper.quitLoginPage()
            }
        }
    }

    /**
     * 微信登录
     * */
    private fun wxLogin() {
        // App.mCallWxType is set to 0 before the request is sent. snsapi_userinfo asks for
        // user-info authorization, and WeChat returns state unchanged in its response.
        App.mCallWxType = 0
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state =  "wechat_com.fenvanor.youqutao"

        wxApi.sendReq(req)
    }

    private fun setHostChannelConfig() {
    }
}
