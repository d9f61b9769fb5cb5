package com.mitetec.xyw

import android.content.Intent
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.fenvanor.youqutao.AppDriver
import com.mitetec.xyw.ui.activity.WeChatLoginActivity
import com.mitetec.xyw.ui.activity.bonus.MineBalanceActivity
import com.mitetec.xyw.ui.activity.game.BalanceWithdrawalActivity
import com.mitetec.xyw.ui.fragment.main.PlayGameFragment
import com.mitetec.xyw.ui.popupwindow.game.GameEntranceActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The older version's play-game home and the screens behind it (cash, records, friends, invites, the revenue broadcast), against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class OlderCashTest {
    private val driver = AppDriver()

    @Before
    fun logIn() {
        AppDriver.server.olderShow = 1
        AppDriver.server.olderRoleLevel = 30
        driver.launch(Intent(driver.app, WeChatLoginActivity::class.java))
        driver.tap("tv_wechat_login")
        driver.wx("code-" + System.nanoTime())
        driver.settleUntil { driver.current is GameEntranceActivity }
    }

    @After
    fun closeApp() {
        driver.close()
        com.fenvanor.youqutao.App.mCallWxType = 0
    }

    private fun text(id: Int) = driver.current!!.findViewById<TextView>(id).text.toString()

    /** The home, placed in a plain activity as its tab host would. */
    private fun placeHome(): PlayGameFragment {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        driver.activities += host
        val home = PlayGameFragment()
        host.get().supportFragmentManager.beginTransaction().add(android.R.id.content, home).commitNow()
        return home
    }

    /** The home, placed and refreshed, as its tab host would. */
    private fun openHome(): AppCompatActivity {
        val home = placeHome()
        home.refreshData()
        driver.settleUntil { text(R.id.tv_leave).isNotEmpty() }
        return home.requireActivity() as AppCompatActivity
    }

    /** The home: balance and level, the upgrade prompt, a reached tier claimed once. */
    @Test
    fun playGameHomeShowsTheLevelAndClaimsAReachedTierOnce() {
        val host = openHome()
        assertEquals("30/150", text(R.id.tv_leave))
        assertTrue(text(R.id.tv_blance).startsWith("￥"))
        assertTrue(driver.texts().contains("升到50级可领取1.00元"))
        driver.tap("iv_close")
        driver.settle(500)
        // Two taps before the first answer: once the home reloads, a claimed tier takes no taps, so only a claim sent
        // while the home still shows the tier claimable reaches the server a second time and is refused.
        val loads = { AppDriver.server.requests.count { it.contains("/gameTiyanInfo") } }
        val loaded = loads()
        repeat(2) { host.findViewById<android.view.View>(R.id.rt_leave_one).performClick() }
        driver.settleUntil { driver.texts().contains("0.3元") }
        assertTrue(driver.texts().contains("0.3元"))
        driver.tap("iv_close")
        val refused = { org.robolectric.shadows.ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<TextView>(android.R.id.message)?.text == "已经领取过了" } }
        driver.settleUntil(done = refused)
        assertTrue(refused())
        // the reload that the claim started lands while the home is still open, not in the next test
        driver.settleUntil { loads() > loaded }
        driver.settle(500)
    }

    /** A user left without a role whose level data hasn't come is told so at a tier; a home that is gone hears no later payment. */
    @Test
    fun homeWithoutItsLevelDataToldSoAndGoneHearsNoPayment() {
        com.mitetec.xyw.mvp.view.activity.MvpActivity.saveUserInfo(driver.app, "is_newRole", "0")
        val host = placeHome().requireActivity()
        host.findViewById<android.view.View>(R.id.rt_leave_one).performClick()
        driver.settleUntil { "没获取到数据" in driver.toasts }
        assertEquals("没获取到数据", driver.toasts.last())
        host.finish()
        driver.settle(300)
        com.mitetec.xyw.pay.PayListener.getInstance().addError()
        driver.settle(300)
    }

    /** The balance by kind; each kind goes to the withdrawal; without a sign-in the server's refusal is shown. */
    @Test
    fun balanceShowsEachKindAndGoesToTheWithdrawal() {
        driver.launch(Intent(driver.app, MineBalanceActivity::class.java))
        driver.settleUntil { text(R.id.tv_total_tixian).isNotEmpty() }
        assertTrue(text(R.id.tv_total_tixian).matches(Regex("¥\\d+\\.\\d\\d元")))
        assertTrue(text(R.id.bt_bonus_tixian).startsWith("游戏分红 "))
        driver.tap("bt_bonus_tixian")
        driver.settleUntil { driver.current is BalanceWithdrawalActivity }
        assertTrue(driver.current is BalanceWithdrawalActivity)
        driver.app.getSharedPreferences("user_info", 0).edit().putString("token", "gone").commit()
        driver.launch(Intent(driver.app, MineBalanceActivity::class.java))
        driver.settleUntil { driver.toasts.contains("登录已失效，请重新登录") }
        assertTrue(driver.toasts.contains("登录已失效，请重新登录"))
        // with no balance loaded, a withdraw tap does nothing
        driver.tap("bt_bonus_tixian")
        driver.settle(300)
        assertTrue(driver.current is MineBalanceActivity)
    }

    /** A lucky draw turns the wheel to its prize and shows it; the draw is in the user's record, which was empty. */
    @Test
    fun luckyDrawShowsThePrizeAndItsRecord() {
        driver.launch(Intent(driver.app, com.mitetec.xyw.ui.activity.bonus.LotteryRecordActivity::class.java))
        driver.settle(1500)
        val records = { driver.current!!.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_record).adapter!!.itemCount }
        assertEquals(0, records())
        driver.current!!.finish()
        val host = openHome()
        host.findViewById<android.view.View>(R.id.rt_start_wheel).performClick()
        driver.settle(300)
        assertTrue(driver.texts().contains("剩余抽奖次数：3"))
        driver.tap("bt_start")
        driver.settleUntil { driver.texts().any { it.startsWith("恭喜你抽到") } }
        assertTrue(driver.texts().any { it.startsWith("恭喜你抽到") })
        driver.launch(Intent(driver.app, com.mitetec.xyw.ui.activity.bonus.LotteryRecordActivity::class.java))
        driver.settleUntil { records() > 0 }
        assertEquals(1, records())
    }

    /** The invite summary of the signed-in user, and both team lists empty for a user who invited nobody. */
    @Test
    fun friendsShowTheInviteSummaryAndEmptyTeams() {
        driver.launch(Intent(driver.app, com.mitetec.xyw.ui.activity.prom.MyFriendsActivity::class.java))
        driver.settleUntil { text(R.id.tv_userId).isNotEmpty() }
        val id = driver.app.getSharedPreferences("user_info", 0).getString("user_id", "")
        assertEquals("ID:$id", text(R.id.tv_userId))
        assertEquals("玩家$id", text(R.id.tv_userName))
        assertEquals("0.00", text(R.id.tv_team_num))
        for (list in listOf(R.id.rcv_my_friends_list_a, R.id.rcv_my_friends_list_b))
            assertEquals(0, driver.current!!.findViewById<androidx.recyclerview.widget.RecyclerView>(list).adapter!!.itemCount)
    }

    /** The money records hold a claimed tier; the withdrawal records of a user who withdrew nothing are empty. */
    @Test
    fun recordsListTheGameMoneyAndNoWithdrawals() {
        openHome().findViewById<android.view.View>(R.id.rt_leave_one).performClick()
        driver.settleUntil { driver.texts().contains("0.3元") }
        val rows = { driver.current!!.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_friend).adapter!!.itemCount }
        driver.launch(Intent(driver.app, com.mitetec.xyw.ui.activity.IncomeDetailActivity::class.java).putExtra("record_type", 0))
        driver.settleUntil { rows() > 0 }
        assertEquals(1, rows())
        driver.launch(Intent(driver.app, com.mitetec.xyw.ui.activity.prom.WithdrawRecordActivity::class.java).putExtra("detail_type", 2))
        driver.settle(1500)
        assertEquals("余额提现明细", text(R.id.tv_title))
        assertEquals(0, rows())
    }

    /** The home's bottom banner opens the older game screen, whose drawer opens the invite screen: empty teams, each tab's rules; a refused refresh is told. */
    @Test
    fun versionOneGameOpensTheInvitesWithEmptyTeamsAndTheirRules() {
        openHome().findViewById<android.view.View>(R.id.iv_bottom).performClick()
        driver.settleUntil { driver.current is com.mitetec.xyw.ui.activity.H5GameVersionOneActivity }
        driver.touch("iv_draggable_goldnum")
        driver.tap("iv_invate_money")
        driver.settleUntil { driver.current is com.mitetec.xyw.ui.activity.game.InvateMakeMoneyActivity }
        val rows = { list: Int -> driver.current!!.findViewById<androidx.recyclerview.widget.RecyclerView>(list).adapter!!.itemCount }
        // Both lists load at start, in either order; the rules come with list one's answer.
        driver.settleUntil { text(R.id.tv_seleted_two) == "我的徒孙(0)" && rows(R.id.rv_three) > 0 }
        assertEquals("我的徒弟(0)", text(R.id.tv_seleted_one))
        assertEquals(listOf(0, 0, 1), listOf(R.id.rv_one, R.id.rv_two, R.id.rv_three).map(rows))
        driver.tap("tv_seleted_two")
        assertTrue(driver.current!!.findViewById<android.view.View>(R.id.rv_two).isShown)
        assertEquals(1, rows(R.id.rv_three))
        AppDriver.server.failNext = 1
        driver.current!!.findViewById<com.scwang.smart.refresh.layout.SmartRefreshLayout>(R.id.sft_refresh).autoRefresh()
        driver.settleUntil { driver.dialog?.findViewById<TextView>(android.R.id.message) != null }
        assertTrue(driver.dialog!!.isShowing)
    }

    /** The revenue broadcast after a red-packet withdrawal: a refused load is told; then the rules and the user's withdrawal; only a link with a URL opens ProtocolActivity. */
    @Test
    fun revenueBroadcastListsTheRulesThenTheWithdrawalAndOpensOnlyALink() {
        driver.launch(Intent(driver.app, BalanceWithdrawalActivity::class.java))
        val red = (driver.current as AppCompatActivity).supportFragmentManager.fragments[1].requireView()
        driver.settleUntil { red.findViewById<TextView>(R.id.tv_bag_amount).text.isNotEmpty() }
        red.findViewById<android.view.View>(R.id.rb_weixin).performClick()
        red.findViewById<android.view.View>(R.id.iv_tixian_hongbao).performClick()
        driver.settle(1500)
        AppDriver.server.failNext = 1
        driver.launch(Intent(driver.app, com.mitetec.xyw.ui.activity.prom.RevenueBroadcastActivity::class.java))
        driver.settleUntil { driver.dialog?.findViewById<TextView>(android.R.id.message) != null }
        assertTrue(driver.dialog!!.isShowing)
        driver.dialog!!.dismiss()
        driver.launch(Intent(driver.app, com.mitetec.xyw.ui.activity.prom.RevenueBroadcastActivity::class.java))
        val list = { driver.current!!.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.help_center_rv) }
        driver.settleUntil { (list().adapter?.itemCount ?: 0) >= 2 }
        list().measure(0, 0)
        list().layout(0, 0, 1000, 2000)
        val row = { i: Int, id: Int -> list().getChildAt(i).findViewById<TextView>(id) }
        assertEquals("提现规则", row(0, R.id.tv_title).text.toString())
        val id = driver.app.getSharedPreferences("user_info", 0).getString("user_id", "")
        assertEquals("玩家$id 提现1.00元", row(1, R.id.tv_content).text.toString())
        row(1, R.id.tv_link).performClick()
        driver.settle(300)
        assertTrue(driver.current is com.mitetec.xyw.ui.activity.prom.RevenueBroadcastActivity)
        row(0, R.id.tv_link).performClick()
        driver.settleUntil { driver.current is com.mitetec.xyw.ui.activity.ProtocolActivity }
        assertEquals(5, driver.current!!.intent.getIntExtra("webview_content_type", 0))
        assertEquals("https://game.example/withdraw-rules.html", driver.current!!.intent.getStringExtra("web_view_url"))
    }

    /** An Alipay withdrawal with no account bound opens the binding; once bound, the withdrawal screen tells the user to withdraw again, in a popup that a tap closes. */
    @Test
    fun alipayBoundFromTheWithdrawalIsTold() {
        driver.launch(Intent(driver.app, BalanceWithdrawalActivity::class.java))
        driver.settleUntil { text(R.id.tv_bag_amount).isNotEmpty() }
        driver.tap("rb_alipay")
        driver.tap("iv_tixian_hongbao")
        driver.settleUntil { driver.current is com.mitetec.xyw.ui.activity.BinddingAlipayActivity }
        val withdrawal = driver.activities.first { it.get() is BalanceWithdrawalActivity }.pause()
        driver.type("et_alipay_account", "13800000000")
        driver.type("et_real_name", "张三")
        driver.tap("tv_confirm")
        driver.settleUntil { driver.current is BalanceWithdrawalActivity && driver.popup != null }
        assertEquals("支付宝绑定成功，请重新提现", driver.popup!!.contentView.findViewById<TextView>(R.id.tv_content).text.toString())
        driver.tap("view_all")
        assertEquals(null, driver.popup)
        // back on top, the tab reloads its info, so the next tap withdraws instead of binding again
        withdrawal.resume()
        driver.settleUntil { driver.dialog == null }
        val sent = AppDriver.server.requests.size
        driver.tap("iv_tixian_hongbao")
        driver.settleUntil { AppDriver.server.requests.drop(sent).any { it.startsWith("POST /api/game/withdraw ") } || driver.current !is BalanceWithdrawalActivity }
        assertTrue(AppDriver.server.requests.drop(sent).any { it.startsWith("POST /api/game/withdraw ") })
        assertEquals(1, driver.started.count { it == com.mitetec.xyw.ui.activity.BinddingAlipayActivity::class.java.name })
    }

    /** The game-area popup, built and shown as a caller would: eleven areas; confirm closes it, then tells the listener; cancel only closes it. */
    @Test
    fun gameAreaPopupClosesBeforeItTellsTheChoice() {
        val told = mutableListOf<Boolean>()
        val popup = { com.mitetec.xyw.ui.popupwindow.main.GameAreaPopWindow.Build(driver.current).setOnOkClickListener { told += driver.popup == null }.builder().showPopupWindow() }
        popup()
        assertEquals(11, driver.popup!!.contentView.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_area).adapter!!.itemCount)
        driver.tap("bt_confrim")
        assertEquals(listOf(true), told)
        popup()
        driver.tap("iv_area_cancel")
        assertEquals(null, driver.popup)
        assertEquals(listOf(true), told)
    }
}
