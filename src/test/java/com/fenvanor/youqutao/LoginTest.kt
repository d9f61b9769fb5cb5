/*
 * Drives every login path on LoginActivity through AppDriver and checks each one ends in
 * MainActivity with the login cache filled. Before each test the MMKV store is cleared, the app is
 * launched and the privacy popup is agreed to, then the test waits for LoginActivity; after each
 * test the driver is closed. Request counts come from AppDriver.server's log, which lives on the
 * AppDriver class and so keeps requests from earlier tests, so tests compare against a count taken
 * first.
 */
package com.fenvanor.youqutao

import com.fenvanor.youqutao.ext.mmkv
import com.fenvanor.youqutao.ui.act.login.LoginActivity
import com.fenvanor.youqutao.ui.act.main.MainActivity
import com.fenvanor.youqutao.utils.CacheUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Each way in on the login screen, from the launcher to MainActivity through the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private val driver = AppDriver()

    @Before
    fun toLoginScreen() {
        // Clearing MMKV drops an earlier test's login and agreement, so the start shows the
        // privacy popup again and agree_click exists to tap.
        mmkv.clearAll()
        driver.launchApp()
        driver.tap("agree_click")
        driver.settleUntil { driver.current is LoginActivity }
    }

    @After
    fun closeApp() = driver.close()

    /**
     * Ticks cbAgree and taps agree_click, then gives the screen 300 ms before the login buttons
     * are used.
     */
    private fun agree() {
        driver.tap("cbAgree")
        driver.tap("agree_click")
        driver.settle(300)
    }

    /** The login reached MainActivity with the cache that it builds its tab URLs from. */
    private fun assertLoggedIn() {
        driver.settleUntil { driver.current is MainActivity }
        assertTrue(driver.current is MainActivity)
        assertTrue(CacheUtil.getUsetTokenn().isNotEmpty())
        assertTrue(CacheUtil.getUserSign().isNotEmpty())
        assertTrue(CacheUtil.getTime() > 0)
        // The big-game URL must carry whatever token getUsetTokenn returns as a "token="
        // parameter, so the cached URL and token come from the same login.
        assertTrue(CacheUtil.getBigGameUril().contains("token=" + CacheUtil.getUsetTokenn()))
    }

    /**
     * The path must sit between spaces, as in "GET /api/auth/phone/aliyun ", so a longer path
     * sharing the same prefix is not counted.
     */
    private fun requests(path: String) = AppDriver.server.requests.count { it.contains(" $path ") }

    @Test
    fun h5PageLogin() {
        // driver.js runs this call on the bridge registered under the name Android, as a page
        // would, handing it a complete login result.
        driver.js("""Android.SanGuoLoginSuccess({"player_id":"7","token":"tk","user_token":"ut","sign":"sg","time":1700000000,
            "game_url":"https://web.gamebox.example/box/sdk/preheat?token=tk","is_register":"0"})""")
        assertLoggedIn()
    }

    @Test
    fun oneKeyPhoneLoginSendsTheTokenOnce() {
        // The count is taken first because AppDriver.server's log still holds earlier tests'
        // requests; one tap must add exactly one.
        val before = requests("/api/auth/phone/aliyun")
        agree()
        driver.tap("btnPhoneLogin")
        assertLoggedIn()
        assertEquals(before + 1, requests("/api/auth/phone/aliyun"))
    }

    @Test
    fun weChatLoginAndCancel() {
        agree()
        driver.tap("btnWxLogin")
        // A cancelled WeChat authorisation leaves the user on LoginActivity with a toast, and the
        // second tap shows that a cancel does not block a retry.
        driver.wx("cancel")
        driver.settle(500)
        assertTrue(driver.current is LoginActivity)
        assertEquals("授权取消", driver.toasts.last())
        driver.tap("btnWxLogin")
        driver.wx("granted-code")
        assertLoggedIn()
    }

    @Test
    fun passwordLogin() {
        agree()
        driver.type("etPhone", "13900000001")
        driver.type("etPwd", "first")
        driver.tap("btnLoginPwd")
        assertLoggedIn()
    }

    @Test
    fun captchaLoginAfterAWrongCode() {
        agree()
        driver.type("etPhone", "13900000002")
        driver.tap("tvLoginCaptureBtn")
        driver.tap("tvCaptch")
        // The "get code" label disappears once the code request has been sent and the button
        // changes its text.
        driver.settleUntil { !driver.texts().contains("获取验证码") }
        assertFalse(driver.texts().contains("获取验证码"))
        driver.type("etPwd", "0")
        driver.tap("btnLoginPwd")
        // The code "0" is refused by the server, and the screen stays on LoginActivity showing the
        // wrong-code toast.
        driver.settleUntil { driver.toasts.lastOrNull() == "验证码错误" }
        assertTrue(driver.current is LoginActivity)
        assertEquals("验证码错误", driver.toasts.last())
        // "@sms" is the code the server accepts here, as the login that follows shows.
        driver.type("etPwd", "@sms")
        driver.tap("btnLoginPwd")
        assertLoggedIn()
    }

    @Test
    fun passwordResetShowsItsResult() {
        agree()
        driver.type("etPhone", "13900000003")
        driver.tap("tvPwdForgetBtn")
        driver.tap("tvCaptch")
        driver.settleUntil { !driver.texts().contains("获取验证码") }
        driver.type("etPwd", "@sms")
        driver.type("etPwdCe", "newpass")
        driver.tap("btnLoginPwd")
        driver.settleUntil { driver.toasts.lastOrNull() == "密码重置成功" }
        assertEquals("密码重置成功", driver.toasts.last())
    }

    @Test
    fun untickedAgreementShowsThePopupInsteadOfLoggingIn() {
        val before = requests("/api/auth/phone/aliyun")
        driver.tap("btnPhoneLogin")
        driver.settle(500)
        assertTrue(driver.texts().contains("用户协议与隐私政策"))
        assertEquals(before, requests("/api/auth/phone/aliyun"))
        driver.tap("agree_click")
        driver.settle(300)
        // Tapping agree in the popup ticks the agreement checkbox as well as closing it.
        assertTrue(driver.current!!.findViewById<android.widget.CheckBox>(R.id.cb_agree).isChecked)
    }
}
