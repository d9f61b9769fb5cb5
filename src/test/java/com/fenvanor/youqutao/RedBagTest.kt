package com.fenvanor.youqutao

import android.Manifest
import android.app.Activity
import android.widget.TextView
import com.fenvanor.youqutao.ext.mmkv
import com.fenvanor.youqutao.net.model.Extra
import com.fenvanor.youqutao.utils.CacheUtil
import com.fenvanor.youqutao.ui.act.main.YwqMainActivity
import com.fenvanor.youqutao.ui.slideview.widthdraw.level.WithDrawLevelRbActivity
import com.fenvanor.youqutao.ui.slideview.widthdraw.levellog.LogLevelActivity
import com.fenvanor.youqutao.ui.slideview.widthdraw.random.WithDrawRandomRedBagActivity
import com.fenvanor.youqutao.ui.slideview.widthdraw.randomlog.LogRandomActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The red-bag panel of the single-game screen, its claims, withdrawals and logs, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class RedBagTest {
    private val driver = AppDriver()

    @Before
    fun toSingleGameScreen() {
        mmkv.clearAll()
        // a player of its own, so that earlier tests' claims and bindings are not its
        java.net.URL("http://api.app.example/api/auth/phone/password").openConnection().let { it as java.net.HttpURLConnection }.run {
            doOutput = true
            outputStream.write("phone=1370000${System.nanoTime() % 10000}&password=p".toByteArray())
            inputStream.readBytes()
        }
        // what an earlier start's version check left: the game, and the panel switched on
        CacheUtil.setExtra(Extra(big_game_id = "1024", is_show_native_slide_view = true))
        shadowOf(driver.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        driver.launchApp()
        driver.tap("agree_click")
        // the splash has read config.json; this device's build is the single-game channel
        App.currChannel = "ywq_awy"
        reached<YwqMainActivity>()
        driver.settle(1500)
    }

    @After
    fun closeApp() {
        App.currChannel = ""
        driver.close()
    }

    private inline fun <reified T : Activity> reached() {
        driver.settleUntil { driver.current is T }
        assertTrue("on ${driver.current}", driver.current is T)
    }

    private fun text(id: String) = driver.current!!.findViewById<TextView>(
        driver.app.resources.getIdentifier(id, "id", driver.app.packageName)).text.toString()

    private fun cents(yuan: String) = Math.round(yuan.removeSuffix("元").toDouble() * 100)

    @Test
    fun levelClaimRaisesTheBalanceThenWithdrawalsAfterBindingWeChat() {
        // with the bottom bar gone the game page still fills the screen, so its drawer's panel has a height
        assertTrue(driver.current!!.findViewById<android.view.View>(R.id.slide_view_container).height > 0)
        driver.tap("cl_big_bg")
        driver.settleUntil { driver.texts().contains("恭喜获得") }
        driver.tap("tv_receive")
        driver.settleUntil { driver.texts().any { it.endsWith("元") } }
        val got = cents(driver.texts().first { it.endsWith("元") })
        driver.tap("tv_withdraw")
        reached<WithDrawLevelRbActivity>()
        driver.settleUntil { text("tv_balance").endsWith("元") }
        assertEquals(got, cents(text("tv_balance")))
        // a tap does nothing until the screen's player info is back
        driver.settleUntil { driver.tap("tv_wx"); driver.settle(300); driver.texts().contains("暂未绑定微信,是否立即绑定?") }
        assertTrue(driver.texts().contains("暂未绑定微信,是否立即绑定?"))
        val asked = AppDriver.server.requests.size
        driver.tap("tv_ok")
        driver.wx("bind-code")
        // the bind's answer reloads the player info, which the next tap reads
        driver.settleUntil { AppDriver.server.requests.drop(asked).any { it.startsWith("GET /api/player ") } }
        driver.settle(1500)
        assertTrue(driver.current is WithDrawLevelRbActivity)
        driver.tap("tv_wx")
        driver.settleUntil { driver.toasts.lastOrNull() == "申请成功." }
        assertEquals("申请成功.", driver.toasts.last())
        driver.current!!.findViewById<SmartRefreshLayout>(R.id.refresh_layout).autoRefresh()
        driver.settleUntil { cents(text("tv_balance")) == got - 30 }
        assertEquals(got - 30, cents(text("tv_balance")))
        // this screen leaves the balance check to the server, which refuses what is not there
        if (got - 30 < 30) {
            driver.tap("tv_wx")
            driver.settleUntil { driver.toasts.lastOrNull() == "余额不足" }
            assertEquals("余额不足", driver.toasts.last())
        }
    }

    @Test
    fun randomClaimThenTheScreensOwnBalanceCheck() {
        driver.tap("tv_btn_receive")
        driver.settleUntil { driver.texts().any { it.endsWith("元") } }
        val got = cents(driver.texts().first { it.endsWith("元") })
        driver.tap("tv_withdraw")
        reached<WithDrawRandomRedBagActivity>()
        driver.settleUntil { text("tv_balance").endsWith("元") }
        assertEquals(got, cents(text("tv_balance")))
        // the smallest amount, 1元, is chosen, and one claim gives at most 1元
        val applies = AppDriver.server.requests.count { it.contains("/random/withdraw/apply") }
        driver.tap("tv_wx")
        driver.settle(500)
        if (got < 100) assertEquals("余额不足", driver.toasts.last())
        assertEquals(applies, AppDriver.server.requests.count { it.contains("/random/withdraw/apply") })
    }

    @Test
    fun randomLogPagesOnAndAsksAgainAfterAnEmptyPage() {
        // 31 earlier withdrawals: a full first page and one row on the second
        val log = AppDriver.server.log("1024", false)
        repeat(31) { log.add(mapOf("msg" to "微信提现审核中", "create_time" to "2026-12-01 10:00:00", "actual_withdraw_money" to 1)) }
        driver.tap("tv_random_withdraw")
        reached<WithDrawRandomRedBagActivity>()
        driver.tap("tv_right")
        reached<LogRandomActivity>()
        val refresh = driver.current!!.findViewById<SmartRefreshLayout>(R.id.refresh_layout)
        val list = driver.current!!.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_log)
        // a load-more starts only once the last one has finished
        val idle = { refresh.state == com.scwang.smart.refresh.layout.constant.RefreshState.None }
        driver.settleUntil { list.adapter!!.itemCount > 0 && idle() }
        assertEquals(30, list.adapter!!.itemCount)
        refresh.autoLoadMore()
        driver.settleUntil { list.adapter!!.itemCount > 30 && idle() }
        assertEquals(31, list.adapter!!.itemCount)
        refresh.autoLoadMore()
        driver.settleUntil { driver.toasts.lastOrNull() == "没有更多数据了" && idle() }
        assertEquals("没有更多数据了", driver.toasts.last())
        refresh.autoLoadMore()
        driver.settle(1500)
        assertEquals(2, AppDriver.server.requests.count { it.contains("/random/withdraw/log") && Regex("page=3[,}]").containsMatchIn(it) })
    }
}
