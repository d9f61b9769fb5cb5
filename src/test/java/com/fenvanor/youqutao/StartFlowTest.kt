/*
 * Walks through the app's start: splash, privacy popup, WelcomeActivity, and where the welcome
 * screen sends the user. Each test starts from a cleared MMKV store, with the server's failNext
 * and notice fields and H5GameSdk.showNativeSlideView reset because they outlive a test. The
 * server's notice settings and failure count steer the start into a notice dialog, a network-error
 * dialog or onward to login. driver.started records launched class names in order, which the tests
 * use to check the route taken.
 */
package com.fenvanor.youqutao

import android.Manifest
import android.app.Activity
import com.fenvanor.base.view.TipsDialog
import com.fenvanor.gamesdk.H5GameSdk
import com.fenvanor.gamesdk.bean.WebGameConfigInfo
import com.fenvanor.youqutao.ext.mmkv
import com.fenvanor.youqutao.net.model.ALiYunLoginBean
import com.fenvanor.youqutao.ui.act.login.LoginActivity
import com.fenvanor.youqutao.ui.act.main.MainActivity
import com.fenvanor.youqutao.ui.act.main.YwqMainActivity
import com.fenvanor.youqutao.ui.act.welcome.SplashActivity
import com.fenvanor.youqutao.ui.act.welcome.WelcomeActivity
import com.fenvanor.youqutao.ui.widget.SysNotificationDialog
import com.fenvanor.youqutao.utils.CacheUtil
import com.fenvanor.youqutao.utils.GameUrlHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The start a user sees: splash, privacy popup, welcome and its three routes, and its dialogs. */
@RunWith(RobolectricTestRunner::class)
class StartFlowTest {
    private val driver = AppDriver()

    @Before
    fun cleanState() {
        mmkv.clearAll()
        AppDriver.server.failNext = 0
        // noticeStatus 0 is the setting these tests start from; the notice tests below set 1 or 2.
        AppDriver.server.noticeStatus = 0
        H5GameSdk.showNativeSlideView = false
    }

    @After
    fun closeApp() = driver.close()

    private fun agreeToPrivacy() {
        driver.launchApp()
        // A fresh start always shows SplashActivity first, before agree_click is tapped on its
        // popup.
        assertTrue(driver.current is SplashActivity)
        driver.tap("agree_click")
    }

    private inline fun <reified T : Activity> reached() = driver.settleUntil { driver.current is T }

    @Test
    fun agreeGoesThroughWelcomeToLoginWhenNobodyIsLoggedIn() {
        agreeToPrivacy()
        reached<LoginActivity>()
        // Only names ending in Activity are compared, so other started components cannot break the
        // expected order Splash, Welcome, Login.
        assertEquals(
            listOf(SplashActivity::class.java.name, WelcomeActivity::class.java.name, LoginActivity::class.java.name),
            driver.started.filter { it.endsWith("Activity") })
    }

    @Test
    fun disagreeClosesTheApp() {
        driver.launchApp()
        driver.tap("noagree_click")
        driver.settle(500)
        // Only the splash was created, so activities.single() finds it, and disagreeing finishes
        // it.
        assertTrue(driver.activities.single().get().isFinishing)
    }

    @Test
    fun recentLoginGoesStraightToMainWithTheBoxUrl() {
        // A cached login from one hour earlier (3_600_000 ms), plus the last version and web
        // config, leads the start past LoginActivity, as the last assertion checks.
        CacheUtil.setLoginResult(ALiYunLoginBean(player_id = "10001", token = "t", time = 1))
        CacheUtil.setLastLoginTime(System.currentTimeMillis() - 3_600_000)
        CacheUtil.setLastVersionName("8.0.57")
        CacheUtil.setWebConfig("1.0.0")
        GameUrlHelper.setGameBoxUrl("https://web.gamebox.example/box/sdk/preheat?token=t")
        agreeToPrivacy()
        reached<MainActivity>()
        val info = driver.current!!.intent.getSerializableExtra("gameInfo") as WebGameConfigInfo
        // The referer in MainActivity's gameInfo differs from the box URL's host, so it is set by
        // the start route itself.
        assertEquals("http://www.v3.sdk.gamehost.example", info.referer)
        assertTrue(driver.started.none { it == LoginActivity::class.java.name })
    }

    @Test
    fun ywqChannelOpensTheSingleGameScreen() {
        shadowOf(driver.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        App.currChannel = "ywq_awy"
        // A preset game URL as well: the start still opens one game screen.
        App.login_game_url = "https://game.example/h5/index.html"
        // The splash has run in this process (otherwise BaseActivity restarts through it).
        com.fenvanor.base.appmanager.AppStatusManager.getInstance().appStatus = com.fenvanor.base.appmanager.AppStatus.STATUS_NORMAL
        // The finally block resets the App fields even when an assertion fails, so later tests in
        // this process do not start in the ywq_awy channel.
        try {
            driver.launch(android.content.Intent(driver.app, WelcomeActivity::class.java))
            reached<YwqMainActivity>()
            assertTrue(driver.current is YwqMainActivity)
            driver.settle(1000)
            // After a further second the count is still one, so the preset game URL did not open a
            // second game screen.
            assertEquals(1, driver.started.count { it == YwqMainActivity::class.java.name })
        } finally {
            App.currChannel = ""
            App.login_game_url = ""
        }
    }

    @Test
    fun noticeThatIsOffGoesOnToLogin() {
        // With noticeStatus 2 the start goes on to LoginActivity without stopping for a notice.
        AppDriver.server.noticeStatus = 2
        agreeToPrivacy()
        reached<LoginActivity>()
        assertTrue(driver.current is LoginActivity)
    }

    @Test
    fun blockingNoticeClosesTheAppWhenDismissed() {
        AppDriver.server.noticeStatus = 1
        AppDriver.server.noticeType = 1
        // noticeStatus 1 with noticeType 1 shows this content in a SysNotificationDialog, and
        // dismissing it ends the app.
        AppDriver.server.noticeContent = "系统维护中"
        agreeToPrivacy()
        driver.settleUntil { driver.dialog is SysNotificationDialog }
        assertTrue(driver.texts().contains("系统维护中"))
        val welcome = driver.current!!
        // Cancelling the dialog stands for a dismissal; the welcome screen finishes and
        // LoginActivity is never started.
        driver.dialog!!.cancel()
        assertTrue(welcome.isFinishing)
        assertTrue(driver.started.none { it == LoginActivity::class.java.name })
    }

    @Test
    fun repeatedServerFailuresOfferRestartOrExit() {
        // With 100 failures every request in the start fails, and the TipsDialog appears within
        // 15000 ms of retries.
        AppDriver.server.failNext = 100
        agreeToPrivacy()
        driver.settleUntil(15000) { driver.dialog is TipsDialog }
        assertTrue(driver.texts().contains("网络连接异常,请重启或退出App,稍后重试~"))
        val welcome = driver.current!!
        // tv_cancel is the exit choice of the dialog, which finishes the welcome screen.
        driver.tap("tv_cancel")
        assertTrue(welcome.isFinishing)
    }
}
