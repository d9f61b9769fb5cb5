package com.mitetec.xyw

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenvanor.youqutao.AppDriver
import com.mitetec.xyw.ui.activity.H5GameActivity
import com.mitetec.xyw.ui.activity.WeChatLoginActivity
import com.mitetec.xyw.ui.activity.ShareThemActivity
import com.mitetec.xyw.ui.activity.game.BalanceWithdrawalActivity
import com.mitetec.xyw.ui.activity.game.BonusBagActivity
import com.mitetec.xyw.ui.activity.game.GiveRedPacketActivity
import com.mitetec.xyw.ui.activity.game.LuckDrawActivity
import com.mitetec.xyw.ui.activity.game.NewWelfareActivity
import com.mitetec.xyw.ui.activity.game.PhoneLucDrawActivity
import com.mitetec.xyw.ui.activity.game.RedpacketListActivity
import com.mitetec.xyw.ui.activity.game.WithdrawalDetailActivity
import com.mitetec.xyw.ui.popupwindow.game.GameEntranceActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The older H5 game screen's drawer and the screens it opens: the wheel, the welfare, the red packets, the phone draw and the bonus bag. */
@RunWith(RobolectricTestRunner::class)
class OlderDrawerTest {
    private val driver = AppDriver()

    @Before
    fun openDrawer() {
        AppDriver.server.failNext = 0
        AppDriver.server.olderShow = 1
        AppDriver.server.olderRoleLevel = 30
        driver.launch(Intent(driver.app, WeChatLoginActivity::class.java))
        driver.tap("tv_wechat_login")
        driver.wx("code-" + System.nanoTime())
        driver.settleUntil { driver.current is GameEntranceActivity }
        driver.settleUntil { driver.current!!.findViewById<android.view.View>(R.id.tv_start_game).animation != null }
        driver.tap("tv_start_game")
        driver.settleUntil { driver.current is H5GameActivity }
        driver.touch("iv_draggable_goldnum")
    }

    @After
    fun closeApp() {
        driver.close()
        com.fenvanor.youqutao.App.mCallWxType = 0
    }

    private fun open(button: String, screen: Class<*>) {
        driver.tap(button)
        driver.settleUntil { screen.isInstance(driver.current) }
    }

    private fun text(id: Int) = driver.current!!.findViewById<TextView>(id).text.toString()

    private fun shownDialog(message: String) = driver.dialog?.findViewById<TextView>(android.R.id.message)?.text == message

    /** A row's view of the top screen's list, laid out as the screen would show it. */
    private fun row(list: Int, index: Int, view: Int): android.view.View {
        val rows = driver.current!!.findViewById<RecyclerView>(list)
        rows.measure(0, 0)
        rows.layout(0, 0, 1000, 2000)
        return rows.getChildAt(index).findViewById(view)
    }

    /** The wheel shows the tickets left, a spin turns to a prize shown in its popup and uses a ticket; a failed spin is told; its close closes it. */
    @Test
    fun wheelSpinsToItsPrizeAndTellsAFailure() {
        open("iv_zhuanpan", LuckDrawActivity::class.java)
        driver.settleUntil { text(R.id.tv_shengyu_num) == "剩余次数：3" }
        assertEquals("剩余次数：3", text(R.id.tv_shengyu_num))
        driver.tap("iv_start_luck_two")
        driver.settleUntil(12000) { driver.popup?.contentView?.findViewById<TextView>(R.id.tv_money) != null }
        val prize = driver.popup!!.contentView.findViewById<TextView>(R.id.tv_money).text.toString()
        assertTrue(prize, prize in listOf("0.1元", "0.5元", "1元", "谢谢参与", "0.2元", "2元", "经验瓶", "5元"))
        assertEquals("剩余次数：2", text(R.id.tv_shengyu_num))
        driver.tap("iv_close")
        AppDriver.server.failNext = 1
        driver.tap("iv_start_luck_two")
        driver.settleUntil { driver.dialog?.findViewById<TextView>(android.R.id.message) != null }
        assertTrue(driver.dialog!!.isShowing)
        assertEquals("剩余次数：2", text(R.id.tv_shengyu_num))
        driver.dialog!!.dismiss()
        val wheel = driver.current!!
        driver.tap("view_close")
        assertTrue(wheel.isFinishing)
    }

    /** Welfare: the days and a day's tasks, a reached task claimed into the progress, the final payout refused before it is full. */
    @Test
    fun welfareClaimsAReachedTaskAndRefusesAnEarlyPayout() {
        open("iv_xinrenReward", NewWelfareActivity::class.java)
        val progress = { driver.current!!.findViewById<android.widget.ProgressBar>(R.id.pb_newwelfare_popwindow).progress }
        driver.settleUntil { text(R.id.tv_crash_reward).isNotEmpty() }
        assertEquals("5元现金", text(R.id.tv_crash_reward))
        assertEquals(0, progress())
        assertEquals(2, driver.current!!.findViewById<RecyclerView>(R.id.rv_one).adapter!!.itemCount)
        assertEquals(2, driver.current!!.findViewById<RecyclerView>(R.id.rv_two).adapter!!.itemCount)
        row(R.id.rv_two, 0, R.id.iv_get).performClick()
        driver.settleUntil { progress() == 30 }
        assertEquals(30, progress())
        assertTrue(driver.texts().contains("领取成功"))
        driver.dialog!!.dismiss()
        driver.tap("iv_getMoney")
        driver.settleUntil { shownDialog("进度条满了才能提现") }
        assertTrue(shownDialog("进度条满了才能提现"))
        assertEquals(30, progress())
    }

    /** Red packets: the list and balance, a packet opened in its popup, the same packet again refused with the failure popup; the withdrawal's red-packet tab shows that balance, pays 5元 from it and refuses 5元 more. */
    @Test
    fun redPacketOpensOnceThenTheFailurePopupShowsAndTheTabWithdrawsFromIt() {
        open("iv_my_bag", RedpacketListActivity::class.java)
        val rows = { driver.current!!.findViewById<RecyclerView>(R.id.rv_list).adapter!!.itemCount }
        driver.settleUntil { rows() == 3 }
        assertEquals("¥5.00", text(R.id.tv_blance))
        val packet = row(R.id.rv_list, 0, R.id.rt_item_redpacketlist)
        packet.performClick()
        driver.settleUntil { driver.popup?.contentView?.findViewById<TextView>(R.id.tv_money) != null }
        assertEquals("0.30元", driver.popup!!.contentView.findViewById<TextView>(R.id.tv_money).text.toString())
        packet.performClick()
        driver.settleUntil { driver.popup?.contentView?.findViewById<android.view.View>(R.id.view_all) != null }
        assertTrue(driver.popup!!.isShowing)
        driver.settleUntil { rows() == 2 }
        assertEquals("¥5.30", text(R.id.tv_blance))
        driver.popup!!.dismiss()
        open("lt_blance", BalanceWithdrawalActivity::class.java)
        driver.settleUntil { text(R.id.tv_bag_amount).isNotEmpty() }
        assertEquals("5.30", text(R.id.tv_bag_amount))
        driver.tap("rt_item_balancewithdrawalone#2")
        driver.tap("rb_weixin")
        driver.tap("iv_tixian_hongbao")
        driver.settle(1500)
        assertFalse(driver.dialog?.isShowing == true)
        driver.tap("iv_tixian_hongbao")
        driver.settleUntil { shownDialog("余额不足") }
        assertTrue(shownDialog("余额不足"))
    }

    /** A failed list load is told once and not reloaded by itself: the list stays empty. */
    @Test
    fun redPacketListFailureIsToldWithoutReloading() {
        val lists = { AppDriver.server.requests.count { it.startsWith("POST /api/game/bagList ") } }
        val before = lists()
        // the drawer's own loads are answered first, so that the failure falls on bagList
        driver.settleUntil { text(R.id.tv_headereName).isNotEmpty() && driver.current!!.findViewById<RecyclerView>(R.id.rv_jieduan).adapter!!.itemCount == 3 }
        AppDriver.server.failNext = 1
        open("iv_my_bag", RedpacketListActivity::class.java)
        driver.settleUntil { driver.dialog?.findViewById<TextView>(android.R.id.message) != null }
        driver.settle(1500)
        assertEquals(before + 1, lists())
        assertEquals(0, driver.current!!.findViewById<RecyclerView>(R.id.rv_list).adapter!!.itemCount)
    }

    /** Sending red packets: the amount keeps two decimals, confirm waits for a count, the pay-way popup closes, and pays the amount by WeChat, which the unpaid stand-in fails. */
    @Test
    fun giveRedPacketPaysTheAmountAndEndsUnpaid() {
        open("iv_my_bag", RedpacketListActivity::class.java)
        open("iv_fahongbao", GiveRedPacketActivity::class.java)
        driver.settleUntil { text(R.id.tv_one).isNotEmpty() }
        assertEquals("单个红包金额不低于0.01元", text(R.id.tv_one))
        driver.type("edit_amount", "1.234")
        assertEquals("1.23", text(R.id.tv_amount))
        assertFalse(driver.current!!.findViewById<android.view.View>(R.id.iv_confirm).isEnabled)
        driver.type("edit_red_num", "3")
        assertTrue(driver.current!!.findViewById<android.view.View>(R.id.iv_confirm).isEnabled)
        driver.tap("iv_confirm")
        driver.settleUntil { driver.popup?.contentView?.findViewById<android.view.View>(R.id.rb_weixin) != null }
        assertEquals("1.23", driver.popup!!.contentView.findViewById<TextView>(R.id.tv_amount).text.toString())
        val payWay = driver.popup!!
        driver.tap("iv_close")
        assertFalse(payWay.isShowing)
        driver.tap("iv_confirm")
        driver.settleUntil { driver.popup?.contentView?.findViewById<android.view.View>(R.id.rb_weixin) != null }
        driver.tap("iv_confirm")
        driver.settleUntil { driver.texts().contains("支付失败") }
        assertTrue(driver.texts().contains("支付失败"))
        assertTrue(driver.current is GiveRedPacketActivity)
    }

    /** The phone lucky draw as its code stands: six places, the rules popup, and a spin that ends in the reward popup. */
    @Test
    fun phoneLuckyDrawShowsItsRulesAndEndsASpinInTheRewardPopup() {
        open("iv_iphone_luckdraw", PhoneLucDrawActivity::class.java)
        assertEquals(6, driver.current!!.findViewById<RecyclerView>(R.id.nrv_lucdraw).adapter!!.itemCount)
        driver.tap("iv_guige")
        val rules = driver.popup!!
        assertTrue(rules.isShowing)
        driver.tap("iv_close")
        assertFalse(rules.isShowing)
        driver.tap("iv_open_luckdraw")
        driver.settleUntil { driver.popup?.contentView?.findViewById<android.view.View>(R.id.iv_get) != null }
        val reward = driver.popup!!
        assertTrue(reward.isShowing)
        driver.tap("iv_get")
        assertFalse(reward.isShowing)
    }

    /** The bonus bag (the drawer's dead iv_check_progress case, started as it would): a refused sign is told, a sign is shown; share; the arrows page the four stages to the last; going to play closes it and the drawer. */
    @Test
    fun bonusBagPagesItsStagesSignsSharesAndGoesToPlay() {
        val drawer = { driver.activities.first { it.get() is H5GameActivity }.get().findViewById<androidx.drawerlayout.widget.DrawerLayout>(R.id.drawer_layout) }
        driver.settleUntil { drawer().isDrawerOpen(android.view.Gravity.START) }
        driver.launch(Intent(driver.app, BonusBagActivity::class.java))
        val pager = { driver.current!!.findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewpager_bonusbag) }
        driver.settleUntil { pager().adapter?.count == 4 }
        val task = { index: Int ->
            val page = (0 until pager().childCount).map { pager().getChildAt(it) }.first { it.findViewById<TextView>(R.id.tv_jieduan_name).text == "进阶大师任务:" }
            val rows = page.findViewById<RecyclerView>(R.id.rv_task)
            rows.measure(0, 0)
            rows.layout(0, 0, 1000, 2000)
            rows.getChildAt(index).findViewById<android.view.View>(R.id.iv_operate).performClick()
        }
        AppDriver.server.failNext = 1
        task(0)
        driver.settleUntil { driver.dialog?.findViewById<TextView>(android.R.id.message) != null }
        driver.dialog!!.dismiss()
        task(0)
        driver.settleUntil { driver.texts().contains("签到成功") }
        assertTrue(driver.texts().contains("签到成功"))
        driver.popup!!.dismiss()
        task(1)
        driver.settleUntil { driver.current is ShareThemActivity }
        assertEquals(2, driver.current!!.intent.getIntExtra("shareType", 0))
        driver.current!!.finish()
        driver.settle(300)
        repeat(3) { driver.tap("iv_right"); driver.settle(300) }
        assertEquals(3, pager().currentItem)
        assertFalse(driver.current!!.findViewById<android.view.View>(R.id.iv_right).isShown)
        assertTrue(driver.current!!.findViewById<android.view.View>(R.id.iv_left).isShown)
        repeat(3) { driver.tap("iv_left"); driver.settle(300) }
        task(2)
        driver.settleUntil { driver.current is H5GameActivity && !drawer().isDrawerOpen(android.view.Gravity.START) }
        assertTrue(driver.current is H5GameActivity)
        assertFalse(drawer().isDrawerOpen(android.view.Gravity.START))
    }

    /** The cash tab: a task's award pays the game money, which the tab shows; its amount is refused until the sign task is done, then withdrawn by WeChat and listed in the details. */
    @Test
    fun cashWithdrawalWaitsForItsSignTaskThenShowsInTheDetails() {
        driver.tap("iv_task")
        driver.settleUntil { driver.popup?.contentView?.findViewById<android.view.View>(R.id.iv_status) != null }
        driver.tap("iv_status")
        driver.settleUntil { driver.toasts.contains("领取成功！") }
        driver.back()
        open("iv_my_bag", RedpacketListActivity::class.java)
        open("lt_blance", BalanceWithdrawalActivity::class.java)
        driver.tap("rb_title_one")
        driver.settleUntil { driver.texts().contains("今日签到") }
        assertEquals("0.30 ≈0.30", text(R.id.tv_bag_num) + " " + text(R.id.tv_blanceMoney))
        driver.tap("rb_weixin")
        driver.tap("iv_tixian")
        driver.settleUntil { shownDialog("请先完成提现任务") }
        assertTrue(shownDialog("请先完成提现任务"))
        driver.tap("button1")
        driver.tap("rt_finish#2")
        driver.settleUntil { driver.texts().contains("签到成功") }
        driver.back()
        driver.tap("iv_tixian")
        driver.settleUntil { driver.texts().contains("提现申请成功") }
        open("iv_tixian_detail", WithdrawalDetailActivity::class.java)
        driver.settleUntil { driver.texts().contains("提现金额￥0.30(审核中)") }
        assertTrue(driver.texts().contains("提现金额￥0.30(审核中)"))
    }
}
