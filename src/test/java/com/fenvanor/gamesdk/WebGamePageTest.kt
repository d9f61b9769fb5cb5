/*
 * Runs the full app through the AppDriver to the main screen and checks the web game page that
 * WebGameFragment hosts there. The tests drive its JavaScript bridges (AndroidJs, dysdk,
 * jsInterface) through driver.js. They call its WebViewClient, WebChromeClient and download
 * listener directly with stub requests. Results are read from the intents sent to outside apps,
 * toasts, dialogs, popups, page callbacks, the host's event model and the WebView's shadow. Shared
 * state such as mmkv, the driver's server settings and H5GameSdk globals is reset before or after
 * each test, because these statics persist between tests.
 */
package com.fenvanor.gamesdk

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.os.Vibrator
import android.provider.MediaStore
import android.view.Gravity
import android.webkit.JsResult
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.fenvanor.base.view.LoadingDialog
import com.fenvanor.base.view.TipsDialog
import com.fenvanor.gamesdk.ad.csj.CSJAdInfo
import com.fenvanor.gamesdk.bean.WebGameConfigInfo
import com.fenvanor.gamesdk.ui.activity.WebGameActivity
import com.fenvanor.gamesdk.ui.fragment.WebGameFragment
import com.fenvanor.gamesdk.ui.view.CustomDrawerLayout
import com.fenvanor.gamesdk.ui.view.SlideViewContainer
import com.fenvanor.gamesdk.utils.LocalAssets
import com.fenvanor.youqutao.App
import com.fenvanor.youqutao.AppDriver
import com.fenvanor.youqutao.appEventModel
import com.fenvanor.youqutao.ext.mmkv
import com.fenvanor.youqutao.net.model.ALiYunLoginBean
import com.fenvanor.youqutao.net.model.Extra
import com.fenvanor.youqutao.ui.act.login.LoginActivity
import com.fenvanor.youqutao.ui.act.main.MainActivity
import com.fenvanor.youqutao.ui.act.main.YwqMainActivity
import com.fenvanor.youqutao.ui.slideview.SlideView
import com.fenvanor.youqutao.utils.CacheUtil
import com.fenvanor.youqutao.utils.GameUrlHelper
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment

/** The web game page (WebGameFragment) as the main screens show it: its bridges and behaviours. */
@RunWith(RobolectricTestRunner::class)
class WebGamePageTest {
    /**
     * Creates the app and records what it does: toasts, outside intents, page calls, dialogs and
     * popups.
     */
    private val driver = AppDriver()
    /**
     * Base of the image URLs used below. In these tests share_bg.png and poster.png load, and
     * missing.jpg does not.
     */
    private val images = "http://api.app.example/images"

    @Before
    fun cleanState() {
        // Clears saved key-value data so flags such as isFirstLoadGameBox start fresh in each
        // test.
        mmkv.clearAll()
        // Resets the driver's server to fail no calls and to report a notice status of 0.
        AppDriver.server.failNext = 0
        AppDriver.server.noticeStatus = 0
        H5GameSdk.showNativeSlideView = false
        shadowOf(driver.app).grantPermissions(
            Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_WIFI_STATE,
            Manifest.permission.CHANGE_NETWORK_STATE)
    }

    @After
    fun closeApp() {
        // Restores the globals that single tests change: the ad type, the channel and the server's
        // extra state (-1).
        driver.close()
        H5GameSdk.adType = H5GameSdk.ADType.CSJAD
        App.currChannel = ""
        AppDriver.server.extraState = -1
    }

    /** A login of an hour ago: the start goes to MainActivity, whose first tab is the box page. */
    private fun openMain(beforeMain: () -> Unit = {}): WebGameFragment {
        // A cached login result with a login time one hour back (3_600_000 ms), along with stored
        // version name, web config and game box URL. According to the comment above, the launch
        // then goes to MainActivity.
        CacheUtil.setLoginResult(ALiYunLoginBean(player_id = "10001", token = "t", time = 1))
        CacheUtil.setLastLoginTime(System.currentTimeMillis() - 3_600_000)
        CacheUtil.setLastVersionName("8.0.57")
        CacheUtil.setWebConfig("1.0.0")
        GameUrlHelper.setGameBoxUrl("https://web.gamebox.example/box/sdk/preheat?token=t")
        driver.launchApp()
        // The agreement has to be accepted before the launch continues.
        driver.tap("agree_click")
        // This hook runs after the agreement and before the main screen is reached. The farm test
        // uses it to set the channel.
        beforeMain()
        driver.settleUntil { driver.current is MainActivity }
        driver.settle(500)
        return page()
    }

    /**
     * Fails unless exactly one WebGameFragment on the current activity is visible.
     */
    private fun page() = (driver.current as FragmentActivity).supportFragmentManager.fragments
        .filterIsInstance<WebGameFragment>().single { it.isVisible }

    private val WebGameFragment.web get() = mWebView!!

    /**
     * A stub main-frame GET request with a user gesture, for calling the WebViewClient callbacks
     * directly.
     */
    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl() = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    /** The other app that the page started for a result (a picker, the camera) answers it. */
    private fun answer(action: String, data: Intent?, result: Int = Activity.RESULT_OK) {
        val activity = shadowOf(driver.current as Activity)
        // Drains the activities started for a result and keeps the last one with the given action.
        // Its request code is then used to deliver the result back to the activity.
        val request = generateSequence { activity.nextStartedActivityForResult }.last { it.intent.action == action }
        activity.callOnActivityResult(request.requestCode, result, data)
    }

    /**
     * After the bridge call, 1.5 seconds of settling lets asynchronous answers reach the page.
     */
    private fun js(call: String): Any? = driver.js(call).also { driver.settle(1500) }

    /**
     * Page calls look like "javascript:callCocosMethod({...})". Stripping the wrapper leaves the
     * JSON result.
     */
    private fun lastPageResult() = JSONObject(driver.pageCalls.last().removePrefix("javascript:callCocosMethod(").removeSuffix(")"))

    @Test
    fun navigationAndOutsideAppsFromThePage() {
        AppDriver.server.extraState = 0
        val page = openMain()
        // With extra state 0, the first tab's fragment is tagged "orGame". The farm test uses
        // state 1 and gets "gameBox".
        assertEquals("orGame", page.tag)
        // The bridge returns 1 for an installed package and 0 for one that is not installed, and
        // both bridge names answer.
        assertEquals(1, js("AndroidJs.checkAppInstalled(com.tencent.mm)"))
        assertEquals(0, js("dysdk.checkAppInstalled(com.eg.android.AlipayGphone)"))

        js("AndroidJs.toSystemWebApp(https://www.example.com/a)")
        assertEquals("https://www.example.com/a", driver.outside.last().dataString)
        js("""dysdk.callNativeDownd({"url":"https://download.example/app.apk"})""")
        assertEquals("https://download.example/app.apk", driver.outside.last().dataString)
        js("jsInterface.h5toSysWeb(https://h5.example/b)")
        assertEquals("https://h5.example/b", driver.outside.last().dataString)
        js("AndroidJs.trunCamera(x)")
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, driver.outside.last().action)
        js("AndroidJs.loadH5Assets()")
        // loadH5Assets makes the WebView load the bundled local index page.
        assertEquals("file:///android_asset/gameh5/index.html", shadowOf(page.web).lastLoadedUrl)

        js("AndroidJs.vibrate({})")
        val vibrator = shadowOf(driver.app.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator)
        assertFalse(vibrator.isCancelled)
        // vibrate({}) starts a vibration of 1000 ms.
        assertEquals(1000, vibrator.milliseconds)

        js("AndroidJs.versionDieBackFn(2.0.1)")
        // The version the page sends is stored in the "h5versions" preferences under the same key.
        assertEquals("2.0.1", driver.app.getSharedPreferences("h5versions", Context.MODE_PRIVATE).getString("h5versions", ""))

        // Pay links go to the app that pays; a missing one is named.
        val client = shadowOf(page.web).webViewClient
        // true means the WebView does not load the pay link itself. The link goes out as an intent
        // instead.
        assertTrue(client.shouldOverrideUrlLoading(page.web, request("weixin://wap/pay?prepayid=1")))
        driver.settle(300)
        assertEquals("weixin://wap/pay?prepayid=1", driver.outside.last().dataString)
        client.shouldOverrideUrlLoading(page.web, request("alipays://platformapi/startapp?a=1"))
        driver.settle(300)
        // With no Alipay app on the device, an alipays link only shows a toast.
        assertEquals("请先安装支付宝客户端", driver.toasts.last())
        // A download started in the page is handed to an outside app by its URL.
        shadowOf(page.web).downloadListener.onDownloadStart("https://download.example/x.apk", "", "", "", 1)
        driver.settle(300)
        assertEquals("https://download.example/x.apk", driver.outside.last().dataString)

        // A 400 from the channel login asks to log in again; its confirm button reloads the page.
        client.onReceivedHttpError(page.web, request("https://web.gamebox.example/api/auth/channel?x=1"),
            WebResourceResponse("text/html", "utf-8", 400, "Bad Request", emptyMap(), null))
        driver.settle(300)
        assertTrue(driver.dialog is TipsDialog)
        assertTrue(driver.texts().contains("加载超时,请立即重新登录"))
        val reloads = shadowOf(page.web).reloadInvocations
        driver.tap("tv_ok")
        // The dialog's confirm button reloads the WebView exactly once.
        assertEquals(reloads + 1, shadowOf(page.web).reloadInvocations)

        // The page's tab calls ask the host for the dividends tab and the big game's tab.
        js("""dysdk.callStaticNavigationGameMethod({"type":2})""")
        // type 2 asks for the dividends tab, and a call with no argument asks for the game tab.
        // Each is recorded as true in the host's event model.
        assertEquals(true, appEventModel.dividendsFragmentResume.value)
        js("AndroidJs.callStaticNavigationGameMethod()")
        assertEquals(true, appEventModel.gameFragmentResume.value)

        // Back: the page's history first, then the host, which exits on a second back.
        shadowOf(page().web).setCanGoBack(true)
        js("AndroidJs.callBackMethod()")
        // While the page can go back, the back call goes to the WebView's history once and not to
        // the host.
        assertEquals(1, shadowOf(page().web).goBackInvocations)
        shadowOf(page().web).setCanGoBack(false)
        val main = driver.current!!
        driver.current!!.onBackPressed()
        driver.settle(500)
        // With no page history, the first back press leaves the activity open. The second press
        // finishes it.
        assertFalse(main.isFinishing)
        driver.current!!.onBackPressed()
        driver.settle(500)
        assertTrue(main.isFinishing)
    }

    @Test
    fun rewardedAndFullScreenAdsAnswerThePage() {
        openMain()
        // The mark from this call is stored. Later ad answers carry it back to the page.
        js("""AndroidJs.callNativeAdMethod({"mark":"m1"})""")
        js("""AndroidJs.callStaticMethod({"type":1})""")
        var result = lastPageResult()
        assertEquals("m1", result.getString("mark"))
        // The rewarded video answers with mark m1, result "1" and a message that the video
        // finished playing.
        assertEquals("1", result.getJSONObject("data").getString("result"))
        assertEquals("视频播放完成", result.getJSONObject("data").getString("msg"))

        H5GameSdk.adType = H5GameSdk.ADType.YLHAD
        val calls = driver.pageCalls.size
        js("""dysdk.callStaticMethod({"type":1})""")
        // With the YLH ad type, the rewarded video still answers the page exactly once, with
        // result "1".
        assertEquals(calls + 1, driver.pageCalls.size)
        assertEquals("1", lastPageResult().getJSONObject("data").getString("result"))

        js("""AndroidJs.callNativeAdMethod({"type":"chapingguanggao"})""")
        result = lastPageResult()
        // The interstitial's failure still carries mark m1, set two calls earlier. Its message
        // says the interstitial failed to open, and no dialog remains.
        assertEquals("m1", result.getString("mark"))
        assertEquals("插屏打开失败", result.getJSONObject("data").getString("msg"))
        assertNull(driver.dialog)
    }

    @Test
    fun rewardedAdWithoutAdSettingsReportsFailureToThePage() {
        openMain()
        // With no ad settings, the rewarded call answers result "0" with a playback-failed
        // message, and shows a toast about the missing code id.
        H5GameSdk.adInfo = null
        js("""AndroidJs.callStaticMethod({"type":1})""")
        val result = lastPageResult()
        assertEquals("0", result.getJSONObject("data").getString("result"))
        assertEquals("视频播放失败", result.getJSONObject("data").getString("msg"))
        assertEquals("ad slot has no code id", driver.toasts.last())
        // adInfo is a static that persists into later tests, so it is restored here.
        H5GameSdk.adInfo = CSJAdInfo()
    }

    @Test
    fun sharePosterAndSavedImages() {
        openMain()
        // An empty bgImg shows a toast about bad share content, and no poster is made.
        js("""AndroidJs.callNativeShareImg2Wx({"bgImg":"","qrContent":"x"})""")
        assertEquals("分享内容有误", driver.toasts.last())

        // The poster popup shows the invite code. Its background and QR code images load
        // asynchronously, which is why there is a wait of up to 5 seconds.
        js("""AndroidJs.callNativeShareQc2Wx({"share_bg":"$images/share_bg.png","qc_point":[60,400],"qc_width":120,"share_url":"https://web.gamebox.example/invite?code=8","qrcode":"ABC123"})""")
        assertNotNull(driver.popup)
        assertTrue(driver.texts().contains("邀请码：ABC123"))
        val poster = driver.popup!!.contentView
        driver.settleUntil(5000) { poster.findViewById<ImageView>(R.id.iv_bg).drawable != null }
        assertNotNull(poster.findViewById<ImageView>(R.id.iv_bg).drawable)
        assertNotNull(poster.findViewById<ImageView>(R.id.iv_qr_code).drawable)
        // Sharing to a WeChat friend closes the poster popup.
        driver.tap("ll_wx_friend")
        assertNull(driver.popup)
        js("""dysdk.callNativeShareQc2Wx({"share_bg":"$images/share_bg.png","qc_point":[60,400],"qc_width":120,"share_url":"u","qrcode":"ABC123"})""")
        // Saving the poster shows a success toast and closes the popup.
        driver.tap("ll_save")
        driver.settle(300)
        assertEquals("保存成功", driver.toasts.last())
        assertNull(driver.popup)

        // Saving a network image writes a .jpg into the public DCIM folder. Its success toast ends
        // with a full-width "！", unlike the poster's toast.
        js("""AndroidJs.callStaticSaveNetImageMethod({"url":"$images/poster.png"})""")
        driver.settleUntil(5000) { driver.toasts.last() == "保存成功！" }
        assertEquals("保存成功！", driver.toasts.last())
        assertTrue(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).listFiles()!!.any { it.name.endsWith(".jpg") })
        assertNull(driver.dialog)
    }

    @Test
    fun savingAnImageThatFailsToDownloadSaysSo() {
        openMain()
        js("""AndroidJs.callStaticSaveNetImageMethod({"url":"$images/missing.jpg"})""")
        // A download that fails shows the failure toast and leaves no loading dialog behind.
        driver.settleUntil(5000) { driver.toasts.lastOrNull() == "保存失败！" }
        assertEquals("保存失败！", driver.toasts.last())
        assertNull(driver.dialog)
    }

    @Test
    fun savingAnImageWithoutStorageSaysSoAndEndsTheLoading() {
        openMain()
        // Removed storage shows the sdcard toast before the failure toast. The finally block
        // remounts storage so later tests are not affected.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED)
        try {
            js("""AndroidJs.callStaticSaveNetImageMethod({"url":"$images/poster.png"})""")
            driver.settleUntil(5000) { driver.toasts.lastOrNull() == "保存失败！" }
            assertEquals(listOf("sdcard未使用", "保存失败！"), driver.toasts.takeLast(2))
            assertNull(driver.dialog)
        } finally {
            ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        }
    }

    @Test
    fun floatMenuRefreshesAndLogsInAgain() {
        val page = openMain()
        // Progress 100 closes the page's loading before the float menu is used.
        shadowOf(page.web).webChromeClient.onProgressChanged(page.web, 100)
        driver.settle(300)
        driver.tap("float_button")
        assertTrue(driver.texts().containsAll(listOf("刷新", "重新登录")))
        val reloads = shadowOf(page.web).reloadInvocations
        driver.tap("btn_refresh")
        // Refresh reloads the WebView once and shows a LoadingDialog while it loads.
        assertEquals(reloads + 1, shadowOf(page.web).reloadInvocations)
        assertTrue(driver.dialog is LoadingDialog)

        driver.tap("float_button")
        driver.tap("btn_exit")
        // Logging in again from the float menu leads to LoginActivity.
        driver.settleUntil { driver.current is LoginActivity }
        assertTrue(driver.current is LoginActivity)
    }

    @Test
    fun sideDrawerOnTheSingleGameScreen() {
        // A ywq_awy build (its config.json names that channel), with the extra of an earlier start.
        CacheUtil.setExtra(Extra(is_show_native_slide_view = true))
        driver.launchApp()
        driver.tap("agree_click")
        // The channel is set after the agreement and before the main screen is chosen, which leads
        // to YwqMainActivity instead of MainActivity.
        App.currChannel = "ywq_awy"
        driver.settleUntil { driver.current is YwqMainActivity }
        driver.settle(500)
        // This single-game screen tags its page "game".
        assertEquals("game", page().tag)
        val activity = driver.current!!
        val drawer = activity.findViewById<CustomDrawerLayout>(R.id.drawer_layout)
        // The drawer slides as frames are drawn; Robolectric draws none, so each tap is followed by frames.
        fun tap(id: String) {
            driver.tap(id)
            // 20 rounds of computeScroll with 50 ms each give the drawer one second of animation
            // frames.
            repeat(20) { drawer.computeScroll(); driver.settle(50) }
        }
        // The native slide view is placed as the container's first child.
        assertTrue(activity.findViewById<SlideViewContainer>(R.id.slide_view_container).getChildAt(0) is SlideView)
        // This page loads with a delay: its own loading dialog shows while it loads, and closes a second after.
        val web = page().web
        // Partial progress shows the page's LoadingDialog. Full progress followed by 1.5 seconds
        // of settling closes it.
        shadowOf(web).webChromeClient.onProgressChanged(web, 50)
        driver.settle(100)
        assertTrue(driver.dialog is LoadingDialog)
        shadowOf(web).webChromeClient.onProgressChanged(web, 100)
        driver.settle(1500)
        assertNull(driver.dialog)

        tap("iv_slide")
        assertTrue(drawer.isDrawerOpen(Gravity.START))
        tap("close")
        assertFalse(drawer.isDrawerOpen(Gravity.START))
        tap("iv_slide")
        // Tapping the empty area outside the drawer closes it, just as the close button does.
        tap("empty")
        assertFalse(drawer.isDrawerOpen(Gravity.START))
        // Back closes an open drawer before anything else.
        tap("iv_slide")
        activity.onBackPressed()
        repeat(20) { drawer.computeScroll(); driver.settle(50) }
        assertFalse(drawer.isDrawerOpen(Gravity.START))
        // A back press with the drawer open only closes the drawer; the activity keeps running.
        assertFalse(activity.isFinishing)
    }

    @Test
    fun farmCoverShowsOnceAndStartsTheBigGame() {
        fun farmChannel() {
            // Sets the channel and flavor as a hook that runs before the main screen is reached.
            H5GameSdk.channel = "xgame1-fh"
            H5GameSdk.flavor = "xyw"
        }
        // state 1 opens the game box page
        AppDriver.server.extraState = 1
        val page = openMain(::farmChannel)
        assertEquals("gameBox", page.tag)
        val cover = driver.current!!.findViewById<android.view.View>(R.id.cl_farm_cover)
        assertTrue(cover.isShown)
        driver.tap("btn_start_farm")
        driver.settle(500)
        // Takes the game id out of bigGameUrl, between "&game_id=" and "&token". The loaded URL
        // must be bigGameUrl with that id replaced by 1028: for example, "...&game_id=5&token=t"
        // becomes "...&game_id=1028&token=t".
        val gameId = H5GameSdk.bigGameUrl.substringAfter("&game_id=").substringBefore("&token")
        assertEquals(H5GameSdk.bigGameUrl.replace("game_id=$gameId", "game_id=1028"), shadowOf(page.web).lastLoadedUrl)
        assertFalse(cover.isShown)
        // The stored flag is now false, so the cover shows only on the first load.
        assertFalse(mmkv.getBoolean("isFirstLoadGameBox", true))
    }

    @Test
    fun fileChooserDialogsLocalAssetsAndLoading() {
        val page = openMain()
        // The page's LoadingDialog is up as soon as the main screen opens, and progress 100 closes
        // it.
        assertTrue(driver.dialog is LoadingDialog)
        val chrome: WebChromeClient = shadowOf(page.web).webChromeClient
        chrome.onProgressChanged(page.web, 100)
        driver.settle(300)
        assertNull(driver.dialog)

        var chosen: Array<Uri?>? = null
        val params = object : WebChromeClient.FileChooserParams() {
            override fun getMode() = MODE_OPEN
            override fun getAcceptTypes() = arrayOf("image/*")
            override fun isCaptureEnabled() = false
            override fun getTitle() = null
            override fun getFilenameHint() = null
            override fun createIntent() = Intent()
        }
        // An image file chooser opens a system chooser. The picked content Uri comes back to the
        // page as the only element of the array.
        chrome.onShowFileChooser(page.web, ValueCallback { chosen = it }, params)
        driver.settle(300)
        val picker = driver.outside.last()
        assertEquals(Intent.ACTION_CHOOSER, picker.action)
        val picked = Uri.parse("content://media/external/images/media/7")
        answer(Intent.ACTION_CHOOSER, Intent().setData(picked))
        assertEquals(picked, chosen!!.single())

        val camera = object : WebChromeClient.FileChooserParams() {
            override fun getMode() = MODE_OPEN
            override fun getAcceptTypes() = arrayOf("camera/*")
            override fun isCaptureEnabled() = true
            override fun getTitle() = null
            override fun getFilenameHint() = null
            override fun createIntent() = Intent()
        }
        chrome.onShowFileChooser(page.web, ValueCallback { chosen = it }, camera)
        driver.settle(300)
        val shot = driver.outside.last()
        // A capture-enabled chooser opens the camera, writing to a Uri from the app's
        // FileProvider. A result with no data still answers the page with that output Uri.
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.action)
        val output = shot.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        assertEquals("com.mitetec.xyw.fileprovider", output.authority)
        answer(MediaStore.ACTION_IMAGE_CAPTURE, null)
        assertEquals(output, chosen!!.single())
        // A camera that answers with an empty Intent still took the photo; a cancelled one answers the page with nothing.
        chrome.onShowFileChooser(page.web, ValueCallback { chosen = it }, camera)
        answer(MediaStore.ACTION_IMAGE_CAPTURE, Intent())
        assertEquals(output, chosen!!.single())
        chrome.onShowFileChooser(page.web, ValueCallback { chosen = it }, camera)
        answer(MediaStore.ACTION_IMAGE_CAPTURE, null, Activity.RESULT_CANCELED)
        assertNull(chosen)

        chrome.onJsAlert(page.web, "", "领取成功", null)
        // A JavaScript alert appears as a dialog with a title, the message and a confirm button.
        assertTrue(driver.texts().containsAll(listOf("提示", "领取成功", "确定")))
        driver.dialog!!.dismiss()
        var confirmed = false
        chrome.onJsConfirm(page.web, "", "确定退出?", JsResult(JsResult.ResultReceiver { confirmed = it.result }))
        assertTrue(driver.texts().containsAll(listOf("确定退出?", "取消")))
        // The positive button (button1) of the confirm dialog confirms the JsResult, so the
        // receiver gets true.
        driver.dialog!!.findViewById<android.widget.Button>(android.R.id.button1).performClick()
        driver.settle(100)
        assertTrue(confirmed)

        val css = shadowOf(page.web).webViewClient.shouldInterceptRequest(page.web, LocalAssets.h5BoxHost + "css/box.css")
        // Requests under LocalAssets.h5BoxHost are served from bundled assets. Any other host
        // returns null, which leaves the WebView to load it normally.
        assertTrue(css!!.data.bufferedReader().readText().contains("body"))
        assertNull(shadowOf(page.web).webViewClient.shouldInterceptRequest(page.web, "https://other.example/a.css"))
    }

    @Test
    fun webGameActivityShowsThePageAndExitsOnSecondBack() {
        openMain()
        // Opens WebGameActivity with the given URL, which its page then loads.
        H5GameSdk.toGameActivity(driver.current!!, WebGameConfigInfo().apply { gameUrl = "https://web.gamebox.example/game?game_id=7" })
        driver.settleUntil { driver.current is WebGameActivity }
        val activity = driver.current!!
        assertEquals("https://web.gamebox.example/game?game_id=7", shadowOf(page().web).lastLoadedUrl)
        activity.onBackPressed()
        driver.settle(500)
        // The first back press only shows a toast telling the user to press again to exit. The
        // second finishes the activity.
        assertEquals("再点击一次返回退出程序", driver.toasts.last())
        assertFalse(activity.isFinishing)
        activity.onBackPressed()
        driver.settle(500)
        assertTrue(activity.isFinishing)
    }
}
