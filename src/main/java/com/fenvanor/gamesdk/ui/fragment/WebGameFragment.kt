/*
 * Hosts a web game page in a WebView and links it to native screens, dialogs, payments and file
 * picking. init first chooses a WebView by the fragment tag: either a shared instance from
 * WebHelper or a new one. It then attaches that WebView to the container, loads the configured
 * URL, installs the chrome and view clients and registers the JS bridge objects. Page calls into
 * those bridges reach callback, which runs WebGameJsAction on the main thread. Native results go
 * back to the page through evaluateJs, usually as callCocosMethod(json). File and camera picks
 * start with startActivityForResult, and onActivityResult answers whichever upload callback is
 * pending; EventBus stays registered from init until onDestroy.
 */
package com.fenvanor.gamesdk.ui.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.webkit.ConsoleMessage
import android.webkit.DownloadListener
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.EditText

import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.lifecycleScope

import com.fenvanor.base.appContext
import com.fenvanor.base.base.BaseFragment
import com.fenvanor.base.eventViewModel
import com.fenvanor.base.ext.bindArgument
import com.fenvanor.base.ext.dismissLoadingExt
import com.fenvanor.base.ext.logE
import com.fenvanor.base.ext.logI
import com.fenvanor.base.ext.showLoadingExt
import com.fenvanor.base.ext.showMessage
import com.fenvanor.base.ext.toast
import com.fenvanor.base.utils.PayUtils
import com.fenvanor.base.utils.WebViewUtils
import com.fenvanor.base.view.CustomDialogFragment
import com.fenvanor.base.view.LoadingDialog
import com.fenvanor.gamesdk.H5GameSdk
import com.fenvanor.gamesdk.R
import com.fenvanor.gamesdk.bean.SourceVersionInfo
import com.fenvanor.gamesdk.bean.WebGameConfigInfo
import com.fenvanor.gamesdk.common.JSONParser
import com.fenvanor.gamesdk.databinding.FragmentWebGameBinding
import com.fenvanor.gamesdk.ui.view.FloatBtnMenuPopWin
import com.fenvanor.gamesdk.ui.view.MultipleDragChildLayout
import com.fenvanor.gamesdk.ui.view.SharePic2WxPop
import com.fenvanor.gamesdk.ui.web.AndroidJs
import com.fenvanor.gamesdk.ui.web.DysdkJs
import com.fenvanor.gamesdk.ui.web.JavaAndJsCallInterface
import com.fenvanor.gamesdk.utils.LocalAssets
import com.fenvanor.gamesdk.utils.UtilsManager
import com.fenvanor.gamesdk.utils.WebHelper
import com.fenvanor.youqutao.bean.TabEvent02
import com.permissionx.guolindev.PermissionX

import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import java.util.HashMap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import me.jessyan.autosize.utils.ScreenUtils

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

/**
 * Deprecation is suppressed because the class relies on startActivityForResult, onActivityResult
 * and the String overload of shouldInterceptRequest.
 */
@Suppress("DEPRECATION")
class WebGameFragment :
    BaseFragment<FragmentWebGameBinding>() {

    companion object {

        /**
         * Stores the config under "gameInfo", the same key that mGameInfo reads through
         * bindArgument. The tag the fragment is added with, not anything in the config, decides
         * which WebView init uses.
         */
        fun newInstance(info: WebGameConfigInfo): WebGameFragment {
            val fragment = WebGameFragment()
            val bundle = Bundle()
            bundle.putSerializable("gameInfo", info)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * onActivityResult sorts results by these codes, and any code outside them only logs. Only the
     * file and camera codes are started in this class, but a non-OK result for
     * REQUEST_CODE_CAMERA_KF also clears the pending upload callbacks.
     */
    private val REQUEST_CODE_FILE = 10000
    private val REQUEST_CODE_CAMERA = 9999
    private val REQUEST_CODE_CAMERA_KF = 100001

    private var mUploadMessage: ValueCallback<Uri>? = null
    private var mUploadCallbackAboveL: ValueCallback<Array<Uri?>>? = null
    /**
     * filePathCallback holds the single-Uri callback from openFileChooser, and filesPathCallback
     * holds the array callback from onShowFileChooser. Each is kept until onActivityResult answers
     * it and sets it back to null, so only one request of each kind is pending at a time.
     */
    private var filePathCallback: ValueCallback<Uri>? = null
    private var filesPathCallback: ValueCallback<Array<Uri?>>? = null
    /**
     * mCameraFile is created on the first camera request and then reused, so each capture writes
     * over the same file. imageUri points at that file and is the fallback answer when the camera
     * returns no data.
     */
    private var mCameraFile: File? = null
    private var imageUri: Uri? = null
    private var imageUrii: Uri? = null

    /**
     * Assigned in init from the tag; for most tags it is a WebView shared through WebHelper rather
     * than one owned by this fragment.
     */
    var mWebView: WebView? = null

    internal val mGameInfo: WebGameConfigInfo by bindArgument("gameInfo")

    /**
     * Both are set in init from the private "h5versions" preferences file; one editor is created
     * and then reused.
     */
    var edit: SharedPreferences.Editor? = null
    var sp: SharedPreferences?=null


    /**
     * The intent starts only when some activity can handle image capture, so a device without a
     * camera app does nothing here. It uses startActivity, so no photo comes back through
     * onActivityResult.
     */
    internal fun openCamera() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (activity?.let { intent.resolveActivity(it.packageManager) } != null) {
            startActivity(intent)
        }
    }

    /**
     * Runs on the main thread for every posted TabEvent02 with a non-empty valuess and asks the
     * page to open its side slider. It only receives events between the EventBus register in init
     * and the unregister in onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun event(event: TabEvent02) {
        if (event.valuess != "") {
            mWebView?.loadUrl("javascript:OpenSideslider()")
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_web_game
    }

    /**
     * Only logs; other handlers use isVisible to send events to the fragment on screen.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        logI("当前fragment tag=$tag 是否显示->${!hidden}")
    }

    override fun setClickListener() {
        // Index 1 opens the bottom menu popup and index 2 toggles the side drawer; other indices
        // do nothing. Opening the drawer also asks the slide view callback to reload its data.
        // These taps are the only way to open the drawer, because init locks it closed against
        // swipes.
        mBind.multipleChildLayout.setCallback(object : MultipleDragChildLayout.Callback {
            override fun onClickChildView(index: Int) {
                when(index){
                   1 ->{
                       showPopFormBottom(mBind.root)
                       logE("bugggg--->这里11111111")
                   }
                   2 ->{
                       if (mBind.drawerLayout.isDrawerOpen(Gravity.START)) {
                           mBind.drawerLayout.closeDrawers()
                           logE("bugggg--->这里11111111")
                       }
                       else{
                           mBind.drawerLayout.openDrawer(Gravity.START)
                         H5GameSdk.mSlideViewCallBack?.reLoadData()
                           logE("bugggg--->这里22222222")
                       }
                   }
                    else-> {
                    }
                }

            }

        })
        // The close button and the empty area both close the drawer when it is open and do nothing
        // otherwise.
        mBind.close.setOnClickListener {
            if (mBind.drawerLayout.isDrawerOpen(Gravity.START)) {
                mBind.drawerLayout.closeDrawers()
            }
        }
        mBind.empty.setOnClickListener {
            if (mBind.drawerLayout.isDrawerOpen(Gravity.START)) {
                mBind.drawerLayout.closeDrawers()
            }
        }


        //首次进入引导界面
        mBind.btnStartFarm.setOnClickListener {
            // The Referer header is sent so the game server sees the configured referer on this
            // load.
            val header = HashMap<String, String>()
            header["Referer"] = mGameInfo.referer
            // Takes the text between "&game_id=" and "&token" and replaces it with 1028. For
            // example, "...&game_id=7&token=x" gives game_id "7" and realUrl
            // "...&game_id=1028&token=x". replace changes every matching "game_id=7" in the URL,
            // not just the first.
            val game_id = H5GameSdk.bigGameUrl.split("&game_id=")[1].split("&token")[0]
            val realUrl = H5GameSdk.bigGameUrl.replace("game_id=$game_id", "game_id=1028")
            mWebView?.loadUrl(realUrl, header)
            // Clearing the flag makes setFarmCoverState hide the cover on every later check; the
            // cover is then updated on the main thread.
            H5GameSdk.mmkv?.putBoolean("isFirstLoadGameBox", false)
            lifecycleScope.launch(Dispatchers.Main) {
                setFarmCoverStateDelayed()
            }
        }

    }

    override fun initObserver() {


        // Back presses are handled only by the visible fragment. An open drawer closes first;
        // otherwise the WebView goes back in its history and reports true. When there is no
        // history it reports false and showExitDialog runs.
        eventViewModel.actBackEvent.observeInFragment(this) {
            if (isVisible) {
                if (mBind.drawerLayout.isDrawerOpen(Gravity.START)) {
                    mBind.drawerLayout.closeDrawer(Gravity.START)
                } else if (mWebView?.canGoBack() == true) {
                    mWebView?.goBack()
                    eventViewModel.visibleFragmentCanGoBackEvent.postValue(true)
                } else {
                    eventViewModel.visibleFragmentCanGoBackEvent.postValue(false)
                    showExitDialog()

                }
            }
        }
        eventViewModel.wxLoginCodeEvent.observeInFragment(this) {
            // the code goes back to the page shown, which asked for it, not to the other tabs' pages
            if (!isVisible) return@observeInFragment
            val wxcode = it
            // The code is inlined as a JSON object literal, {"code":"<value>"}, and passed
            // straight to callCocosMethod.
            val callCbJson = "{\"code\":\"$wxcode\"}"
            Log.e("cy100", "WXCode--->${it}")
            evaluateJs("javascript:callCocosMethod($callCbJson)") { str ->
                logI("evaluateJs $str")
            }
        }
    }

    private fun showExitDialog() {

    }

    internal fun setFarmCoverState() {
        // The flag defaults to true when unset, so the guide appears on first use. mmkv must
        // already be set up because of the !! call.
        val isFirstLoadGameBox = H5GameSdk.mmkv?.getBoolean("isFirstLoadGameBox", true)!!
       logI("isFirstLoadGameBox->${isFirstLoadGameBox} tag->${tag} channel->${H5GameSdk.channel}")
        // The cover shows only when all four hold: first load, tag "gameBox", the matching channel
        // and the matching flavor. Any other mix hides it.
        mBind.clFarmCover.visibility =
            if (isFirstLoadGameBox && tag == "gameBox" && H5GameSdk.channel=="xgame1-fh"&& H5GameSdk.flavor =="xyw" ) View.VISIBLE else View.GONE
    }

    /**
     * The order of steps matters. EventBus registration here pairs with the unregister in
     * onDestroy, and mLoadingDialog must be set before anything reads it. The WebView must be
     * chosen and attached before it is configured, and the bridges are registered before the
     * reload.
     */
    override fun init() {


        sp=getContesntx().getSharedPreferences("h5versions", Context.MODE_PRIVATE)

        edit=sp!!.edit()

        EventBus.getDefault().register(this)

        setFarmCoverState()

        // The loading spinner shows at once unless the config asks for a delay.
        if (!mGameInfo.delay) {
            showLoadingExt()
        }
        mLoadingDialog = LoadingDialog(requireContext())


        // The native slide view from the SDK callback is placed in the drawer only for the "game"
        // tag and only when the SDK enables it.
        if (H5GameSdk.showNativeSlideView && tag == "game") {
            mBind.ivSlide.visibility = View.VISIBLE
            mBind.slideViewContainer.addView(H5GameSdk.mSlideViewCallBack?.slideView)
            logE("容器的子view ${mBind.slideViewContainer.childCount}")
        } else {
            mBind.ivSlide.visibility = View.GONE
        }
        mBind.slideViewContainer.setOnClickListener {
            logI("点击测试")
        }
        mBind.slideViewContainer.isClickable = true
        // Locked closed, the drawer ignores edge swipes, so it opens only through the floating
        // button's index 2.
        mBind.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        // Named tags reuse WebViews kept by WebHelper, so their pages can outlive this fragment
        // until WebHelper.clean runs in onDestroy; any other tag gets a new WebView.
        mWebView = when (tag) {
            "orGame" -> WebHelper.getInstance().emptyWebView
            "gameBox" -> WebHelper.getInstance().boxWebView
            "fh" -> WebHelper.getInstance().fhWebView
            "my" -> WebHelper.getInstance().myWebView
            "hhr" -> WebHelper.getInstance().hhrWebView
            "game" -> WebHelper.getInstance().gameWebView
            "mInvite" -> WebHelper.getInstance().invite

            else -> WebView(requireContext())
        }
        // A view that already has a parent cannot be added again. So when the container already
        // has children, the WebView is added only if it has no parent yet; an empty container gets
        // it directly.
        if (mBind.webContainer.childCount > 0) {
            if (mWebView?.parent == null) {
                mBind.webContainer.addView(mWebView)
            }
        } else {
            mBind.webContainer.addView(mWebView)
        }


        initWebSettings()
        initWebView()
        // The same bridge type is registered under two names, so page scripts using either name
        // reach it; each name gets its own instance with the shared callback.
        injectJsInterface(AndroidJs(callback), "AndroidJs")
        injectJsInterface(AndroidJs(callback), "Android")
        injectJsInterface(DysdkJs(callback), "dysdk")

        // The reload comes after the clients and bridges are in place, so the page reloads with
        // them active.
        mWebView?.reload()
        mWebView?.addJavascriptInterface(
            JavaAndJsCallInterface(context, mWebView),
            "jsInterface"
        )
    }

    fun closeViewBg() {
        mBind.floatButton.visibility = View.GONE
    }

    /**
     * Loads without the Referer header, unlike the initial load when needReference is set.
     */
    fun reLoadingH5(h5: String) {
        mWebView?.loadUrl(h5)

    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebSettings() {
        if (!mGameInfo.needReference) {
            when (tag) {
                "game" -> {
                }
                else -> {
                    logE("newwebgamehahaha---->1111111111")
                    mWebView?.loadUrl(mGameInfo.gameUrl)
                }
            }
        } else {
            logE("newwebgamehahaha---->2222222222222")
            val mMap = HashMap<String, String>()
            mMap["Referer"] = mGameInfo.referer
            when (tag) {
                "game" -> {
                }
                else -> {
                    mWebView?.loadUrl(mGameInfo.gameUrl, mMap)
                }
            }
        }

        if (mGameInfo.sh){
            logE("newwebgamehahaha---->33333333333")
            mWebView?.loadUrl(mGameInfo.gameUrl)
        }



    }


    private fun openCustomServiceProcess(type: String) {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        // 根据需要限制选择文件的类型
        if (!TextUtils.isEmpty(type)) {
            intent.type = type

            if (type == "image/*") {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    intent.addCategory(Intent.CATEGORY_OPENABLE)
                }
            } else if (type == "camera/*") {
                sendCameraIntent(REQUEST_CODE_CAMERA)
                return
            }
        } else {
            intent.type = "*/*"
        }
        // 调用android提供的文件选择器
        startActivityForResult(
            Intent.createChooser(intent, "请选择文件"),
            REQUEST_CODE_FILE
        )
    }

    /**
     * requireContext throws if the fragment is not attached, so this is usable only between attach
     * and detach.
     */
    fun getContesntx(): Context {
        return requireContext()
    }

    private fun sendCameraIntent(resultCode: Int) {
        if (mCameraFile == null) {
            mCameraFile = getDownloadApkFile(getContesntx(), "/awy")
        }
        mCameraFile?.parentFile?.mkdirs() // 如果文件夹不存在则创建
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { // 适配安卓7.0
            imageUri = FileProvider.getUriForFile(
                getContesntx(),
                appContext.packageName + ".fileprovider",
                mCameraFile!!
            )
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION) // 添加这一句表示对目标应用临时授权该Uri所代表的文件
        } else {
            imageUri = Uri.fromFile(mCameraFile)
        }
        if (resultCode == REQUEST_CODE_CAMERA_KF) {
            intent.action = MediaStore.ACTION_IMAGE_CAPTURE
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
        startActivityForResult(intent, resultCode)
    }

    /**
     * A "/" is put in front of str, so "/awy" becomes "//awy"; java.io.File collapses repeated
     * separators, which gives <externalCacheDir>/awy.
     */
    fun getDownloadApkFile(context: Context, str: String): File {
        return File(context.externalCacheDir, "/$str")
    }


    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    private fun initWebView() {
        Log.i("caonima", "heheh--> $tag${mGameInfo.gameUrl.substringBefore("?")}")
        // The chrome client handles file choosers, console output, load progress and the JS alert,
        // confirm and prompt dialogs.
        mWebView?.webChromeClient = object : WebChromeClient() {
            fun takePhoto() {
                val intent = Intent(Intent.ACTION_GET_CONTENT)
                intent.addCategory(Intent.CATEGORY_OPENABLE)
                intent.setType("image/*")
                startActivityForResult(Intent.createChooser(intent, "选择图片"), 1)
            }

            // Keeps the single-Uri callback; with a null acceptType no picker opens and the
            // callback waits until a later onActivityResult.
            override fun openFileChooser(
                uploadMsg: ValueCallback<Uri>,
                acceptType: String?, capture: String?
            ) {
                filePathCallback = uploadMsg
                if (acceptType != null) {
                    openCustomServiceProcess(acceptType)
                }

            }

            override fun onShowFileChooser( //处理图片
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri?>>,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                filesPathCallback = filePathCallback
                if (fileChooserParams?.acceptTypes != null) {
                    openCustomServiceProcess(fileChooserParams.acceptTypes[0])
                }

                return true
            }

            override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                logI("web log->${consoleMessage?.message()}")
                return super.onConsoleMessage(consoleMessage)
            }

            // Every progress step from 0 to 99 launches a coroutine to show the delayed loader,
            // and 100 launches one to dismiss it. Each launch runs in lifecycleScope, so it stops
            // once the fragment is destroyed.
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                logE("web 加载进度->$newProgress")
                if (newProgress in 0..99) {
                    lifecycleScope.launch { showDelayedLoading() }
                } else if (newProgress == 100) {
                    lifecycleScope.launch { dismissDelayedLoading() }
                }
            }

            // The dialog cannot be cancelled and has only a confirm button, so the JsResult is
            // always confirmed. Returning true tells the WebView the app shows the alert itself.
            override fun onJsAlert(
                view: WebView,
                url: String?,
                message: String?,
                result: JsResult?
            ): Boolean {

                val builder = AlertDialog.Builder(requireContext(), R.style.CustomDialog)
                builder.setTitle("提示")
                    .setMessage(message)
                    .setPositiveButton(
                        "确定"
                    ) { dialog, which -> result?.confirm() }
                    .setCancelable(false)
                val mAlertDialog = builder.create()
                mAlertDialog.show()
                val window = mAlertDialog.window
                val attributes = window!!.attributes
                val screenWidth = ScreenUtils.getScreenSize(requireContext())[0]
                // Integer division runs first. A 1080 px wide screen gives 1080/4 = 270, then
                // 270*3 = 810; a 1081 px screen gives 810 too.
                attributes.width = screenWidth / 4 * 3
                attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
                attributes.gravity = Gravity.CENTER
                mAlertDialog.window?.attributes = attributes
                return true
            }

            // The dialog can be cancelled, and the cancel listener calls result.cancel(), so
            // dismissing it with back still answers the page. Only the width and gravity change
            // here; the height stays at the dialog's default.
            override fun onJsConfirm(
                view: WebView,
                url: String,
                message: String,
                result: JsResult
            ): Boolean {
                val builder = AlertDialog.Builder(requireContext(), R.style.CustomDialog)
                builder.setTitle("提示")
                    .setMessage(message)
                    .setPositiveButton(
                        "确定"
                    ) { dialog, which -> result.confirm() }
                    .setNegativeButton("取消") { dialog, which -> result.cancel() }
                    .setOnCancelListener { result.cancel() }
                val mAlertDialog = builder.create()
                mAlertDialog.show()


                val window = mAlertDialog.window
                val attributes = window!!.attributes
                val screenWidth = ScreenUtils.getScreenSize(requireContext())[0]
                attributes.width = screenWidth / 4 * 3
                attributes.gravity = Gravity.CENTER
                mAlertDialog.window?.attributes = attributes
                return true
            }

            // The input starts with the page's default value, and confirming returns the typed
            // text. This dialog keeps its default window size.
            override fun onJsPrompt(
                view: WebView?,
                url: String?,
                message: String?,
                defaultValue: String?,
                result: JsPromptResult?
            ): Boolean {
                val input = EditText(requireContext())
                input.setText(defaultValue)
                AlertDialog.Builder(requireContext(), R.style.CustomDialog)
                    .setTitle("提示")
                    .setMessage(message)
                    .setView(input)
                    .setPositiveButton("确定") { dialog, which -> result?.confirm(input.text.toString()) }
                    .setNegativeButton("取消") { dialog, which -> result?.cancel() }
                    .setCancelable(false)
                    .show()
                return true
            }
        }

        mWebView?.webViewClient = object : WebViewClient() {
            // Requests ending in .js, .css or .png are served from LocalAssets when it has a copy;
            // otherwise the default network load is used. endsWith means a URL with a query, such
            // as "app.js?v=2", always goes to the network.
            override fun shouldInterceptRequest(
                view: WebView?,
                url: String
            ): WebResourceResponse? {
                return if (url.endsWith(".js") || url.endsWith(".css") || url.endsWith(".png")) {
                    //对js/css/png等文件进行拦截，优先使用本地资源
                    LocalAssets.getLocalAssetsStream(requireContext(), url)
                        ?: super.shouldInterceptRequest(view, url)
                } else {
                    super.shouldInterceptRequest(view, url)
                }
            }


            override fun onPageCommitVisible(view: WebView?, url: String?) {
                super.onPageCommitVisible(view, url)
                logE("onPageCommitVisible->$url")
            }

            // The WebView calls this on a background thread, so the page callback for the download
            // API request is moved to the main thread through runMainThread. It fires only while
            // the fragment is visible, and the request still loads normally afterwards.
            override fun shouldInterceptRequest(
                view: WebView?,
                request: WebResourceRequest
            ): WebResourceResponse? {
                val url = request.url.toString()
                if (url.contains("download.example/api/download")){
                    runMainThread {
                        if (!isVisible) {
                            return@runMainThread
                        }
                        evaluateJs("javascript:onGZHClick()") {

                        }
                    }
                }
                return if (url.endsWith(".js") || url.endsWith(".css") || url.endsWith(".png")) {
                    //对js/css/png等文件进行拦截，优先使用本地资源
                    LocalAssets.getLocalAssetsStream(requireContext(), url)
                        ?: super.shouldInterceptRequest(view, request)
                } else {
                    super.shouldInterceptRequest(view, request)
                }
            }
            // Payment scheme URLs are matched with contains and sent to the external app when it
            // is installed; otherwise a toast asks the user to install it. Returning true stops
            // the WebView from trying to load those schemes itself. One exact download page opens
            // in the system browser, and all other URLs load in the WebView.
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                val url = request.url.toString()
                if (url.contains("weixin://")) {
                    logI("wechat-url->$url")
                    if (PayUtils.isWeixinAvilible(requireContext())) {
                        pay(url)
                    } else {
                        toast("请先安装微信客户端")
                    }
                    return true
                }
                else if (url.contains("alipays://")) {
                    logI("alipay-url->$url")
                    if (PayUtils.isAliPayInstalled(requireContext())) {
                        pay(url)
                    } else {
                        toast("请先安装支付宝客户端")
                    }
                    return true
                }
                else if(url== "http://download.example/api/download/page?page_id=33&r=14"){
                    toSysWeb(url)
                    return true
                }
                return super.shouldOverrideUrlLoading(view, request)

            }

            override fun onReceivedHttpError(
                view: WebView?,
                request: WebResourceRequest?,
                errorResponse: WebResourceResponse?
            ) {
                super.onReceivedHttpError(view, request, errorResponse)

                // Reacts only to a 400 from a URL containing "api/auth/channel", while the dialog
                // is not suppressed and version_tag is not "ywq_awy". This can fire for
                // sub-requests as well as the main page.
                if (errorResponse != null && errorResponse.statusCode == 400 && request?.url.toString()
                        .contains("api/auth/channel") && !isShowNetNotFoundDialog && UtilsManager.version_tag != "ywq_awy"
                ) {
                    // One listener reloads the page. The other dismisses loading and sets
                    // isShowNetNotFoundDialog, which stops this dialog from appearing again in
                    // this fragment.
                    showMessage("加载超时,请立即重新登录",
                        listener2 = {
                            mWebView?.reload()
                        },
                        listener3 = {
                            dismissLoadingExt()
                            isShowNetNotFoundDialog = true
                            return@showMessage Unit
                        })

                }

            }

            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler,
                error: SslError?
            ) {
                // 证书校验失败时不继续加载
                handler.cancel()
            }
        }
        // The first argument is the download URL, and the download is handed to an external app
        // through toSysWeb instead of being saved here.
        mWebView?.setDownloadListener(object : DownloadListener {
            override fun onDownloadStart(
                s: String?,
                s1: String?,
                s2: String?,
                s3: String?,
                l: Long
            ) {
                logI("下载监听-> $s")
                toSysWeb(s!!)
            }

        })
    }

    var sourceVersionInfo: SourceVersionInfo? = null

    private fun readAssets(readFilePath: String) {
        val inputStream = appContext.assets.open("gameh5/source_version.json")
        val inputStreamReader = InputStreamReader(inputStream)
        val bufReader = BufferedReader(inputStreamReader)
        val result = bufReader.use {
            it.readText()
        }
        sourceVersionInfo = JSONParser.JSON2Object(result, SourceVersionInfo::class.java)
    }

    /**
     * startActivity throws ActivityNotFoundException when no installed app handles the URI.
     */
    internal fun toSysWeb(s: String) {
        val uri = Uri.parse(s)

        val intent = Intent(Intent.ACTION_VIEW, uri)

        startActivity(intent)
    }

    /**
     * The deep link opens the matching external app. The callers in shouldOverrideUrlLoading check
     * that the app is installed before calling this.
     */
    private fun pay(url: String) {

        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        intent.data = Uri.parse(url)
        startActivity(intent)

    }

    /**
     * Destroys the WebView and clears WebHelper's instances, so shared WebViews do not outlive
     * this fragment. It clears the WebView cache only when autoCleanCache is set, stops EventBus
     * delivery, and detaches the view from the container.
     */
    override fun onDestroy() {
        mWebView?.destroy()
        WebHelper.getInstance().clean()
        super.onDestroy()
        cleanCache(mGameInfo.autoCleanCache)
        EventBus.getDefault().unregister(this)
        if (mBind.webContainer.childCount > 0 || mWebView?.parent != null) {
            mBind.webContainer.removeView(mWebView)
        }
    }

    /**
     * The default is true, but onDestroy passes the config's autoCleanCache value, so the config
     * decides.
     */
    internal fun cleanCache(isClear: Boolean = true) {
        if (isClear) {
            WebViewUtils.cleanWebViewCache()
        }
    }

    private fun injectJsInterface(jsInterface: Any, name: String) {
        mWebView?.addJavascriptInterface(jsInterface, name)
    }

    private fun removeJsInterface(name: String) {
        mWebView?.removeJavascriptInterface(name)
    }

    /**
     * 加载Js字符串
     */
    private fun evaluateJs(js: String, callBack: ValueCallback<String>) {
        // evaluateJavascript must be called on the UI thread, so callers reach this through
        // main-thread observers, runMainThread or mWebView.post. The callback gets the script's
        // return value as a JSON string.
        mWebView?.evaluateJavascript(js, callBack)
    }

    /**
     *微信登陆后
     */
    var mJsObj: JSONObject? = null
    /**
     * The same object is kept in mJsObj and then filled in by backToJs, so mJsObj ends up holding
     * the os, data and mark fields that were sent.
     */
    fun wxcallbackCode(jsObj: JSONObject) {
        this.mJsObj = jsObj;
        backToJs(jsObj, "wxLogin", "1", "0", "微信登录")
    }

    /**
     * 反馈js
     *
     * @param jsObj 需要提交给js的数据
     * @param mark  默认为空字符串
     */
    internal fun backToJs(jsObj: JSONObject, mark: String = "", handle: String,result:String,msg:String) {

        mWebView?.post {
            val map = HashMap<String, String>()
            map["handle"] = handle
            map["msg"] = msg
            map["order"] = ""
            map["result"] = result
            jsObj.put("os", "android")
            jsObj.put("data", JSONObject(map as Map<*, *>))
            jsObj.put("mark", mark)
            val backJson = jsObj.toString()
            logI("backJson->$backJson")
            val callJson = "javascript:callCocosMethod($backJson)"
            evaluateJs(callJson) { value -> logI("evaluateJs $value") }
        }
    }

    //清除缓存
    fun clearCache(): Boolean {
        // Deletes the app's whole cacheDir, including the directory itself, and returns false as
        // soon as any entry fails to delete.
        val dir: File = appContext.cacheDir
        return deleteDirectory(dir)
    }

    //递归删除文件
    private fun deleteDirectory(directory: File): Boolean {
        // File.delete removes a directory only when it is empty, so the walk is depth-first and
        // deletes children before their parent. The first failure stops the walk and leaves the
        // remaining files in place.
        if (directory.isDirectory) {
            directory.list().forEach { file ->
                val success: Boolean = deleteDirectory(File(directory, file))
                if (!success) {
                    return false
                }
            }
        }
        return directory.delete() //必须加上，不然无法彻底删除缓存
    }

    internal var callNativeAdMark: String = ""
    /**
     * Once set to true by the dialog's dismiss action, it stays true for this fragment instance,
     * because nothing shown here resets it.
     */
    internal var isShowNetNotFoundDialog: Boolean = false

    /**
     * Index 0 deletes the app cache directory, shows loading unless delay is set, and reloads the
     * page. Index 1 asks the SDK callback to log in again, and other indices are ignored. The
     * popup is centred on the given view.
     */
    fun showPopFormBottom(view: android.view.View) {
        FloatBtnMenuPopWin(
            requireActivity()
        ) { index ->
            when (index) {
                0 -> {
                    //清理缓存
                    clearCache()
                    if (!mGameInfo.delay) {
                        showLoadingExt()
                    }
                    mWebView?.reload()

                }
                1 -> {
                    //重新登录
                    H5GameSdk.mGameSdkCallBack?.onReLogin()
                }
            }
        }.showAtLocation(
            view,
            Gravity.CENTER, 0, 0,
        )


    }

    /**
     * Anchors the popup on the fragment's own root view, which exists only between onCreateView
     * and onDestroyView. The arguments are passed to SharePic2WxPop unchanged, along with the SDK
     * callback.
     */
    fun shareImg2WxPop(
        sharePicType: SharePic2WxPop.SharePicType, bgRes: Int = -1,
        bgImg: String = "", qc_point: List<Int> = emptyList(),
        qc_width: Int = 0, qrContent: String, qrcode: String,
    ) {
        logI("shareWxPop")
        SharePic2WxPop(
            requireActivity(),
            sharePicType, bgRes, bgImg, qc_point, qc_width, qrContent, H5GameSdk.mGameSdkCallBack, qrcode
        ).showAtLocation(
            view,
            Gravity.CENTER, 0, 0,
        )


    }

    /**
     * block runs only when every listed permission is granted. When any permission is denied, the
     * loading spinner that callers may have shown is dismissed, and block does not run. The
     * explain and go-to-settings steps list the denied permissions in CustomDialogFragment
     * dialogs.
     */
    internal fun requestPermission(block: () -> Unit) {
        PermissionX.init(this)
            .permissions(
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.CHANGE_NETWORK_STATE,
            )
            .setDialogTintColor(Color.parseColor("#1972e8"), Color.parseColor("#8ab6f5"))
            .onExplainRequestReason { scope, deniedList ->
                val message =
                    "${getString(R.string.app_name)}需要您授予以下权限才能正常使用"
                val dialog = CustomDialogFragment(message, deniedList)
                scope.showRequestReasonDialog(dialog)
            }
            .onForwardToSettings { scope, deniedList ->
                scope.showForwardToSettingsDialog(
                    CustomDialogFragment(
                        "请在设置中允许以下权限",
                        deniedList
                    )
                )
            }
            .request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    logI("已授予所有权限")
                    block.invoke()
                } else {
                    dismissLoadingExt()
                    logI("这些权限被拒绝: $deniedList")
                }
            }
    }

    /**
     * Set in init; reading it before init throws UninitializedPropertyAccessException.
     */
    internal lateinit var mLoadingDialog: LoadingDialog

    /**
     * Passed to the JS bridge objects, whose methods the WebView calls on a background thread, so
     * each action moves to the main thread. Calls that arrive while the fragment is not visible
     * are dropped; this matters for the shared WebViews of hidden tabs.
     */
    val callback = { tag: String, data: String ->
        if (isVisible) {
            runMainThread(WebGameJsAction(tag, data, this))
        }
    }

    internal fun runMainThread(block: () -> Unit) {
        // Launched in lifecycleScope, so blocks still queued when the fragment is destroyed are
        // cancelled instead of running against a dead view.
        lifecycleScope.launch(Dispatchers.Main) {
            runMainThreadCoroutine(block)
        }
    }

    /**
     * Every exit for the file or camera codes answers each pending upload callback and sets it to
     * null. With RESULT_OK, the single-Uri callback gets data.data, or Uri.EMPTY when that is
     * missing. A non-OK result gets Uri.EMPTY or UtilsManager.getNull(), depending on the
     * callback.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_FILE || requestCode == REQUEST_CODE_CAMERA) {
                // 处理二级页面拍照返回数据
                if (filePathCallback != null) {
                    var result: Uri? = null
                    if (data != null) {
                        result = data.data
                    }
                    if (null != result) {
                        filePathCallback!!.onReceiveValue(result)
                    } else {
                        filePathCallback!!.onReceiveValue(Uri.EMPTY)
                    }
                    filePathCallback = null
                }
                //处理一级页面选择返回数据
                if (filesPathCallback != null) {
                    // clipData fills one slot per picked item, but a non-null dataString then
                    // replaces the whole array with one Uri. Picking two images gives a
                    // two-element array unless dataString is also set, in which case one Uri is
                    // sent.
                    var datas: Array<Uri?>? = null
                    if (data != null) {
                        val dataString = data.dataString
                        val clipData = data.clipData
                        if (clipData != null) {
                            datas = arrayOfNulls(clipData.itemCount)
                            for (i in 0 until clipData.itemCount) {
                                val item = clipData.getItemAt(i)
                                datas[i] = item.uri
                            }
                        }
                        if (dataString != null) {
                            datas = arrayOf(Uri.parse(dataString))
                        }
                    }
                    // A camera request with EXTRA_OUTPUT usually returns no data, so the photo's
                    // own imageUri is sent instead.
                    if (datas == null && requestCode == REQUEST_CODE_CAMERA) {
                        datas = arrayOf(imageUri)
                    }
                    if (datas == null) {
                        filesPathCallback!!.onReceiveValue(UtilsManager.getNull())
                    } else {
                        filesPathCallback!!.onReceiveValue(datas)
                    }
                    filesPathCallback = null
                }
            }
        } else {
            if (requestCode == REQUEST_CODE_FILE || requestCode == REQUEST_CODE_CAMERA || requestCode == REQUEST_CODE_CAMERA_KF) {
                if (filePathCallback != null) {
                    filePathCallback!!.onReceiveValue(Uri.EMPTY)
                    filePathCallback = null
                }
                if (filesPathCallback != null) {
                    filesPathCallback!!.onReceiveValue(UtilsManager.getNull())
                    filesPathCallback = null
                }
            } else {
                Log.i("photo", "error")
            }
        }
    }

    /**
     * 5.0以下直接用一个回调对象mUploadMessage（ValueCallback<Uri>）进行处理，
     * 5.0及以上则用另一个回调对象mUploadCallbackAboveL（ValueCallback<Uri[]>）
     */
    private fun chooseBelow(resultCode: Int, data: Intent?) {
        Log.e("Base", "调用方法  chooseBelow")
        if (Activity.RESULT_OK == resultCode) {
            val result: Uri?
            updatePhotos()
            if (data == null) {
                Log.e("Base", "自己命名的图片：$imageUrii")
                result = imageUrii
                mUploadMessage?.onReceiveValue(result)
            } else {
                result = data.data
                if (result != null) {
                    Log.e("Base", "系统里取到的图片：$result")
                }
                mUploadMessage?.onReceiveValue(result)
            }
        } else {
            mUploadMessage?.onReceiveValue(null)
        }
        mUploadMessage = null
    }

    /**
     * 5.0及以上用回调对象mUploadCallbackAboveL（ValueCallback<Uri[]>）处理，
     * 5.0以下则直接用mUploadMessage（ValueCallback<Uri>）
     */
    private fun chooseAbove(resultCode: Int, data: Intent?) {
        if (Activity.RESULT_OK == resultCode) {
            val results: Array<Uri?>?
            updatePhotos()
            if (data == null) {
                Log.e("Base", "自己命名的图片：$imageUrii")
                results = arrayOfNulls(1)
                results[0] = imageUrii!!
                mUploadCallbackAboveL?.onReceiveValue(results)
            } else {
                val result = data.data
                if (result != null) {
                    results = arrayOf(result)
                    for (uri in results) {
                        Log.e("Base", "系统里取到的图片：$uri")
                    }
                    mUploadCallbackAboveL?.onReceiveValue(results)
                } else {
                    mUploadCallbackAboveL?.onReceiveValue(null)
                }
            }
        } else {
            mUploadCallbackAboveL?.onReceiveValue(null)
        }
        mUploadCallbackAboveL = null
    }

    private fun updatePhotos() {
        val mediaScannerIntent =
            Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        mediaScannerIntent.data = imageUrii
        activity?.sendBroadcast(mediaScannerIntent)
    }
}
