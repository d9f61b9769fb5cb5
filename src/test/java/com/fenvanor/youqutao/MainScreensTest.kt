/*
 * After a one-key phone login, checks MainActivity's bottom tabs, the WebGameFragment each tab
 * shows with its URL, and what pages ask of the app through the Android bridge: tab changes,
 * recharge polling, face and liveness checks, and re-login. It also checks that YwqMainActivity
 * shows the game passed in its intent. The server's failNext and extraState fields and
 * H5GameSdk.showNativeSlideView outlive a test, so each is reset before every test, and the
 * server's request log is compared against counts taken before the action.
 */
package com.fenvanor.youqutao

import android.content.Intent
import com.fenvanor.gamesdk.H5GameSdk
import com.fenvanor.gamesdk.bean.WebGameConfigInfo
import com.fenvanor.gamesdk.ui.fragment.WebGameFragment
import com.fenvanor.youqutao.ext.mmkv
import com.fenvanor.youqutao.ui.act.login.LoginActivity
import com.fenvanor.youqutao.ui.act.main.MainActivity
import com.fenvanor.youqutao.ui.act.main.YwqMainActivity
import com.fenvanor.youqutao.utils.CacheUtil
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandInServer

/** MainActivity's tabs and what the pages ask of it, after a one-key login; YwqMainActivity's game. */
@RunWith(RobolectricTestRunner::class)
class MainScreensTest {
    private val driver = AppDriver()
    /**
     * The cast throws unless the current screen is MainActivity, so it is only used after
     * loginToMain.
     */
    private val main get() = driver.current as MainActivity

    @Before
    fun cleanState() {
        mmkv.clearAll()
        AppDriver.server.failNext = 0
        AppDriver.server.extraState = -1
        H5GameSdk.showNativeSlideView = false
    }

    @After
    fun closeApp() = driver.close()

    /**
     * extraState is set before launch so that the login answer carries it; -1 is the value
     * cleanState also uses.
     */
    private fun loginToMain(extraState: Int = -1) {
        AppDriver.server.extraState = extraState
        // The privacy popups show until the first agreement of this test.
        driver.launchApp()
        // runCatching ignores the tap failing when no agree_click view is on screen.
        runCatching { driver.tap("agree_click") }
        driver.settleUntil { driver.current is LoginActivity }
        driver.tap("cbAgree")
        runCatching { driver.tap("agree_click") }
        // The one-key phone login goes straight to MainActivity once the agreement is ticked.
        driver.tap("btnPhoneLogin")
        driver.settleUntil { driver.current is MainActivity }
        assertTrue(driver.current is MainActivity)
    }

    private val nav get() = main.findViewById<BottomNavigationView>(R.id.bottom_nav)
    private fun titles() = (0 until nav.menu.size()).map { nav.menu.getItem(it).title.toString() }
    /**
     * single() throws unless exactly one WebGameFragment is visible, so this also checks that
     * switching tabs hides the other pages.
     */
    private fun shown() = main.supportFragmentManager.fragments.filterIsInstance<WebGameFragment>().single { !it.isHidden }
    private fun shownUrl() = (shown().requireArguments().getSerializable("gameInfo") as WebGameConfigInfo).gameUrl

    /**
     * The selected tab and the shown page agree (the click listener's mapping). A page just opened has the URL
     * built from the login ([page]; the pages share one WebGameConfigInfo, so only the newest one's holds).
     */
    private fun assertTab(itemId: Int, tag: String, page: String? = null) {
        assertEquals(itemId, nav.selectedItemId)
        assertEquals(tag, shown().tag)
        if (page == null) return
        // The URL is passed as the failure message, so a mismatch shows the URL actually built.
        assertTrue(shownUrl(), shownUrl().startsWith("https://web.gamebox.example/box/sdk/$page?"))
        assertTrue(shownUrl().contains("token=" + CacheUtil.getUsetTokenn() + "&sign=" + CacheUtil.getUserSign()))
    }

    /**
     * Counts only GET requests on the recharge order path; the trailing space keeps longer paths
     * out.
     */
    private fun orderQueries() = AppDriver.server.requests.count { it.startsWith("GET /api/recharge/order ") }

    @Test
    fun tabsFollowTheServersExtraStateAndTapsShowTheirPage() {
        loginToMain(extraState = 0)
        // extraState 0 gives three tabs with nav_xx selected first, while extraState 12 further
        // down gives a single tab, nav_redpack.
        assertEquals(listOf("大厅", "游戏", "闲置"), titles())
        assertTab(R.id.nav_xx, "orGame", "hegemony")
        driver.tap("nav_leave_unused")
        driver.settle(300)
        assertTab(R.id.nav_leave_unused, "my", "UserT")
        // Closing the first app and clearing MMKV lets the second login start again from the
        // privacy popup with the new extraState.
        driver.close()

        mmkv.clearAll()
        loginToMain(extraState = 12)
        assertEquals(listOf("赚钱"), titles())
        assertTab(R.id.nav_redpack, "fh", "middleware")
    }

    @Test
    fun aPagesTabEventSwitchesTheTab() {
        loginToMain()
        // A tab can be chosen by its title, as here, or by its index, where index 1 selects
        // nav_redpack.
        driver.js("Android.tabChange(我的)")
        driver.settle(300)
        assertTab(R.id.nav_leave_unused, "my", "UserT")
        driver.js("Android.Switchbottomtab(1)")
        driver.settle(300)
        assertTab(R.id.nav_redpack, "fh")
        // Switching to the red-pack tab also calls OpenSideslider on a page, the last script
        // recorded.
        assertTrue(driver.pageCalls.last().startsWith("javascript:OpenSideslider("))
    }

    @Test
    fun rechargePollStopsWhenTheOrderIsPaid() {
        loginToMain()
        // The server's order method is private, so reflection opens it; marking order paid-1 with
        // status 1 lets the first poll find it paid.
        val order = StandInServer::class.java.getDeclaredMethod("order", String::class.java).apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        (order.invoke(AppDriver.server, "paid-1") as MutableMap<String, Any?>)["status"] = 1
        val before = orderQueries()
        driver.js("Android.callUploadPayResultMethod(paid-1)")
        // 13000 ms covers one 10 s poll interval, and the extra 300 ms shows that no second query
        // follows the paid answer.
        driver.settleUntil(13000) { orderQueries() > before }
        driver.settle(300)
        assertEquals(before + 1, orderQueries())
        // orderQueryCount back at 0 shows the poll stopped rather than waiting for its remaining
        // rounds.
        assertEquals(0, main.orderQueryCount)
    }

    @Test
    fun rechargePollQueriesAgainAfterAnError() {
        loginToMain()
        val before = orderQueries()
        // failNext = 1 makes the server fail its next answer, here the first order query.
        AppDriver.server.failNext = 1
        driver.js("Android.callUploadPayResultMethod(unpaid-1)")
        // Every 10 s, 3 times; the failed first answer starts a second poll, so the third query comes at 20 s, not 30.
        driver.settleUntil(25000) { orderQueries() >= before + 3 }
        assertTrue(orderQueries() >= before + 3)
    }

    @Test
    fun faceAndLivenessChecksCallThePageBack() {
        loginToMain()
        driver.js("Android.AliYunFaceMetaInfos(x)")
        driver.settle(300)
        // The face meta info goes back to the page through evaluateJavascript, which the WebView
        // shadow keeps as its last script.
        assertTrue(shadowOf(shown().mWebView).lastEvaluatedJavascript.orEmpty().startsWith("AndroidMetaInfos("))
        driver.tap("nav_leave_unused")
        driver.settle(300)
        driver.js("Android.AliYunFace(certify-7)")
        driver.settle(500)
        // The last page call is passed as the message, so a failure shows what was actually sent.
        assertTrue(driver.pageCalls.last(), driver.pageCalls.last().matches(Regex("""aliYunCallback\(\{.*"certifyId":"certify-7".*"passed":"T".*\}\)""")))
        driver.js("Android.YiMiaoYun(x)")
        // The YiMiaoYun call first posts to the living init path, and the page's token is sent
        // only after that request.
        driver.settleUntil { AppDriver.server.requests.any { it.startsWith("POST /api/living/init ") } }
        driver.settle(500)
        driver.js("Android.EsLivingToken(page-token)")
        driver.settleUntil { driver.pageCalls.last().startsWith("EsLivingSuccessData(") }
        assertTrue(driver.pageCalls.last(), driver.pageCalls.last().contains(""""result":"pass""""))
    }

    @Test
    fun reLoginFromAPageGoesBackToTheLoginScreen() {
        loginToMain()
        // The MainActivity is kept because driver.current moves to LoginActivity, and the old
        // screen is then checked for finishing.
        val mainScreen = main
        driver.js("Android.tabChange(重新登录)")
        driver.settleUntil { driver.current is LoginActivity }
        assertTrue(driver.current is LoginActivity)
        assertTrue(mainScreen.isFinishing)
    }

    @Test
    fun ywqMainActivityShowsTheGameFromItsIntent() {
        val info = WebGameConfigInfo().apply {
            gameUrl = "https://game.example/h5?id=9"
            referer = "http://www.v3.sdk.gamehost.example"
            needReference = true
        }
        // The splash has run in this process (otherwise BaseActivity restarts through it).
        com.fenvanor.base.appmanager.AppStatusManager.getInstance().appStatus = com.fenvanor.base.appmanager.AppStatus.STATUS_NORMAL
        // The activity receives gameInfo in its intent; the fragment tagged game must show the
        // same URL and referer.
        val ywq = driver.launch(Intent(driver.app, YwqMainActivity::class.java).putExtra("gameInfo", info)) as YwqMainActivity
        driver.settle(300)
        val game = ywq.supportFragmentManager.findFragmentByTag("game") as WebGameFragment
        val shown = game.requireArguments().getSerializable("gameInfo") as WebGameConfigInfo
        assertEquals(info.gameUrl, shown.gameUrl)
        assertEquals(info.referer, shown.referer)
        // This screen shows only the game, so its bottom navigation is GONE.
        assertEquals(android.view.View.GONE, ywq.findViewById<android.view.View>(R.id.bottom_nav).visibility)
    }
}
