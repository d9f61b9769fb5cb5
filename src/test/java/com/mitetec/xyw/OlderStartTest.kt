/*
 * Drives the older app from its welcome screen through WeChat login to the game entrance and the
 * H5 game page, all through one AppDriver. The driver's server flags failNext and olderShow steer
 * the server's answers. reset runs before each test and clears any armed failure, and closeApp
 * runs after it and closes what the test opened. openGame builds on logIn by waiting for the
 * entrance's start pulse and then tapping into H5GameActivity. Calls from the page go in through
 * driver.js, and their answers are read back from PageWebView.calls.
 */
package com.mitetec.xyw

import android.content.Intent
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.fenvanor.youqutao.AppDriver
import com.fenvanor.youqutao.PageWebView
import com.mitetec.xyw.event.MessageEvent
import com.mitetec.xyw.ui.activity.H5GameActivity
import com.mitetec.xyw.ui.activity.WeChatLoginActivity
import com.mitetec.xyw.ui.activity.WelcomeActivity
import com.mitetec.xyw.ui.popupwindow.game.GameEntranceActivity
import com.mitetec.xyw.utils.WeChatUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The older version (com.mitetec.xyw): its game entrance, its H5 game screen with the drawer, and its WeChat results. */
@RunWith(RobolectricTestRunner::class)
class OlderStartTest {
    private val driver = AppDriver()

    @Before
    fun reset() {
        // AppDriver.server is reached through the class, so a failure armed by an earlier test
        // would otherwise fall on this test's first request.
        AppDriver.server.failNext = 0
        // With 1, a stored token routes to GameEntranceActivity;
        // welcomeRoutesByTokenAndSystemState changes this for each run.
        AppDriver.server.olderShow = 1
    }

    /** The older login: WeChat's auth answered with a new user's code, then the route onwards. */
    private fun logIn() {
        driver.launch(Intent(driver.app, WeChatLoginActivity::class.java))
        driver.tap("tv_wechat_login")
        driver.wx("code-" + System.nanoTime())
        driver.settleUntil { driver.current is GameEntranceActivity }
    }

    @After
    fun closeApp() {
        driver.close()
        // mCallWxType is a global on App, and WeChatCallbackTest sets it too, so it goes back to 0
        // before the next test's login.
        com.fenvanor.youqutao.App.mCallWxType = 0
    }

    private fun openGame(): H5GameActivity {
        logIn()
        // The game's info has come when the start button plays its pulse.
        driver.settleUntil { driver.current!!.findViewById<android.view.View>(R.id.tv_start_game).animation != null }
        driver.tap("tv_start_game")
        driver.settleUntil { driver.current is H5GameActivity }
        return driver.current as H5GameActivity
    }

    /**
     * Ids are looked up by name. The popup's list is measured and laid out by hand because a
     * RecyclerView has no child rows before layout, and getChildAt(0) would find nothing.
     */
    private fun tapFirstRow(list: String, button: String) {
        val rows = driver.popup!!.contentView.findViewById<RecyclerView>(driver.app.resources.getIdentifier(list, "id", driver.app.packageName))
        rows.measure(0, 0)
        rows.layout(0, 0, 1000, 2000)
        rows.getChildAt(0).findViewById<android.view.View>(driver.app.resources.getIdentifier(button, "id", driver.app.packageName)).performClick()
    }

    /** The older start: no token goes to the login; a token goes to the game entrance when approved, else through the tab host to the shop. */
    @Test
    fun welcomeRoutesByTokenAndSystemState() {
        // Runs one cold start: it stores the token, sets olderShow, clears the started log and
        // grants permissions. It then waits for 2 starts (welcome plus target) when the token is
        // empty or show is 1, and for 3 otherwise, because that route passes the tab host before
        // the shop. drop(1) removes the welcome, so start("", 1) turns [Welcome, WeChatLogin] into
        // [WeChatLogin].
        fun start(token: String, show: Int): List<String> {
            driver.app.getSharedPreferences("user_info", 0).edit().putString("token", token).commit()
            AppDriver.server.olderShow = show
            driver.started.clear()
            driver.launch(Intent(driver.app, WelcomeActivity::class.java))
            driver.allow()
            driver.settleUntil { driver.started.size >= if (token.isEmpty() || show == 1) 2 else 3 }
            // Closing after each run gives the next run its own launch instead of stacking it on
            // top of old activities.
            driver.close()
            return driver.started.drop(1)
        }
        assertEquals(listOf(WeChatLoginActivity::class.java.name), start("", 1))
        assertEquals(listOf(GameEntranceActivity::class.java.name), start("tk-start", 1))
        assertEquals(listOf(com.mitetec.xyw.ui.activity.MainActivity::class.java.name, com.mitetec.xyw.shop.activity.MainActivity::class.java.name),
            start("tk-start", 0))
        // Removes the last run's token from user_info.
        driver.app.getSharedPreferences("user_info", 0).edit().clear().commit()
    }

    /** Permissions denied at the start: the start goes on all the same, for no token to the login. */
    @Test
    fun welcomeGoesOnWhenThePermissionsAreDenied() {
        driver.launch(Intent(driver.app, WelcomeActivity::class.java))
        // Answers the welcome's own recorded permission request, using its request code, with
        // DENIED for every permission it asked for.
        val request = shadowOf(driver.current!!).lastRequestedPermission
        driver.current!!.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { android.content.pm.PackageManager.PERMISSION_DENIED })
        driver.settleUntil { driver.current is WeChatLoginActivity }
        // There are only two starts, so the denial neither stops the route nor opens anything
        // first.
        assertEquals(listOf(WelcomeActivity::class.java.name, WeChatLoginActivity::class.java.name), driver.started)
    }

    @Test
    fun weChatLoginStoresTheUserAndGoesToTheGameEntrance() {
        logIn()
        assertTrue(driver.current is GameEntranceActivity)
        assertEquals(listOf(WeChatLoginActivity::class.java.name, GameEntranceActivity::class.java.name), driver.started)
        assertTrue(driver.app.getSharedPreferences("user_info", 0).getString("token", "")!!.isNotEmpty())
    }

    @Test
    fun entranceExitsOnASecondBackPressOnly() {
        logIn()
        val entrance = driver.current!!
        // The first press only shows the exit toast; the second press finishes the entrance.
        entrance.onBackPressed()
        driver.settle(200)
        assertTrue(driver.toasts.contains("再按一次退出程序"))
        assertFalse(entrance.isFinishing)
        entrance.onBackPressed()
        assertTrue(entrance.isFinishing)
    }

    @Test
    fun entranceStartsTheGamePageWithItsBridge() {
        val game = openGame()
        val web = game.findViewById<WebView>(R.id.h5_game_web_view)
        // The URL must end with "g" plus the stored user_id and the app name; the message argument
        // prints the actual URL if this fails.
        assertTrue(shadowOf(web).lastLoadedUrl, shadowOf(web).lastLoadedUrl.endsWith("?account=g" + driver.app.getSharedPreferences("user_info", 0).getString("user_id", "") + "&app=mitetec"))
        assertTrue(shadowOf(web).getJavascriptInterface("AndroidJs") is com.mitetec.xyw.game.AndroidJs)
    }

    @Test
    fun drawerSignsInAndClaimsATaskAwardOnce() {
        val game = openGame()
        // The drawer read below (header, stages, sign, task) is reached after this touch.
        driver.touch("iv_draggable_goldnum")
        val header = game.findViewById<android.widget.TextView>(R.id.tv_headereName)
        val stages = game.findViewById<RecyclerView>(R.id.rv_jieduan)
        // Header and stages come from separate loads, so the wait covers both of them.
        driver.settleUntil { stages.adapter!!.itemCount == 3 && header.text.isNotEmpty() }
        assertEquals("玩家" + driver.app.getSharedPreferences("user_info", 0).getString("user_id", ""), header.text.toString())
        assertEquals(3, stages.adapter!!.itemCount)

        driver.tap("iv_sign")
        driver.settleUntil { driver.popup?.contentView?.findViewById<android.view.View>(R.id.iv_get_one) != null }
        assertEquals("0.10", driver.popup!!.contentView.findViewById<android.widget.TextView>(R.id.tv_one_money).text.toString())
        driver.tap("iv_get_one")
        driver.settleUntil { driver.popup?.contentView?.findViewById<android.view.View>(R.id.tv_money) != null }
        assertTrue(driver.popup!!.contentView.findViewById<android.widget.TextView>(R.id.tv_money).text.contains("0.10"))

        driver.tap("iv_close")
        driver.tap("iv_task")
        driver.settleUntil { driver.popup?.contentView?.findViewById<android.view.View>(R.id.rv_one) != null }
        tapFirstRow("rv_one", "iv_status")
        driver.settleUntil { "领取成功！" in driver.toasts }
        // The wait for the task popup comes before the second tap, because the second claim of the
        // same row must be answered by the refusal dialog.
        driver.settleUntil { driver.popup?.contentView?.findViewById<android.view.View>(R.id.rv_one) != null }
        tapFirstRow("rv_one", "iv_status")
        driver.settleUntil { driver.dialog != null }
        assertTrue(driver.texts().contains("奖励已经领取过了"))
    }

    @Test
    fun chargeFromThePageEndsUnpaidAndThePageIsTold() {
        openGame()
        // Only calls made after this point count, so earlier page calls cannot satisfy the waits.
        val before = PageWebView.calls.size
        driver.js("""AndroidJs.commonCharge({"money":"6","goods":"60钻石"})""")
        driver.settleUntil { driver.popup?.contentView?.findViewById<android.view.View>(R.id.tv_confirm) != null }
        driver.tap("tv_confirm")
        driver.settleUntil { PageWebView.calls.drop(before).any { "callCocosMethod" in it } }
        val answer = PageWebView.calls.drop(before).last { "callCocosMethod" in it }
        // The page must hear result 0, the cancel text and handle 2 through callCocosMethod.
        assertTrue(answer, "\"result\":\"0\"" in answer && "支付已取消" in answer && "\"handle\":\"2\"" in answer)
        assertTrue(driver.texts().contains("支付已取消"))
    }

    @Test
    fun rewardVideoRequestIsAnsweredThroughCallCocosMethod() {
        openGame()
        val before = PageWebView.calls.size
        driver.js("""AndroidJs.callStaticMethod({"video":"1"})""")
        driver.settleUntil { PageWebView.calls.drop(before).any { "视频播放完成" in it } }
        // The answer reaches the page as a callCocosMethod script URL.
        assertTrue(PageWebView.calls.last().startsWith("javascript:callCocosMethod({"))
    }

    @Test
    fun bindPhoneFromThePageBindsWithTheTextedCode() {
        openGame()
        driver.js("AndroidJs.callStaticBindPhoneMethod({})")
        driver.settleUntil { driver.current is com.mitetec.xyw.ui.activity.BinddingNumberActivity }
        driver.type("et_phone", "13800000000")
        // Counting requests before the tap means the check sees only the requests sent from this
        // tap onwards.
        val sent = AppDriver.server.requests.size
        driver.tap("tv_get_code")
        driver.settleUntil { "验证码已发送" in driver.toasts }
        assertTrue("验证码已发送" in driver.toasts)
        assertTrue(AppDriver.server.requests.drop(sent).any { "obtainCode" in it })
        driver.type("et_code", "@sms")
        driver.tap("tv_confirm")
        driver.settleUntil { "绑定成功" in driver.toasts }
        assertTrue(driver.current is H5GameActivity)
    }

    /**
     * Collects every MessageEvent posted on the default EventBus while it is registered.
     */
    class Results {
        val events = mutableListOf<MessageEvent>()
        @Subscribe fun on(event: MessageEvent) { events += event }
    }

    @Test
    fun weChatBindingCodeReachesTheOlderScreensThroughTheOneCallback() {
        val results = Results()
        logIn()
        // Registered after logIn so that events from the login itself are not counted.
        EventBus.getDefault().register(results)
        try {
            WeChatUtils.sendWeChatLoginRequest(true)
            driver.wx("bind-code")
            driver.settleUntil { results.events.isNotEmpty() }
            // single() also fails if the binding result produced more than one event.
            assertEquals(4, results.events.single().type)
        } finally {
            // Unregistering in finally keeps this subscriber off the shared default bus even when
            // an assert fails.
            EventBus.getDefault().unregister(results)
        }
    }
}
