package com.mitetec.xyw.shop

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.fenvanor.youqutao.AppDriver
import com.mitetec.xyw.R
import com.mitetec.xyw.app.BaseApplication
import com.mitetec.xyw.mvp.view.activity.MvpActivity
import com.mitetec.xyw.shop.activity.AddresActivity
import com.mitetec.xyw.shop.activity.MainActivity
import com.mitetec.xyw.shop.activity.MoreShopActivity
import com.mitetec.xyw.shop.activity.NewAddresActivity
import com.mitetec.xyw.shop.activity.OrderCenterActivity
import com.mitetec.xyw.shop.activity.ShopDetailsActivity
import com.mitetec.xyw.shop.net.AllView
import com.mitetec.xyw.shop.net.UtilsDataManager
import com.mitetec.xyw.ui.activity.WeChatLoginActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The older version's shop against the stand-in server. ui.activity.MainActivity, the older start's
 * route for a signed-in user whose system state is not approved, opens the shop's MainActivity; that
 * class needs the play-game home (part 2) to build, so the tests start the shop as it does.
 */
@RunWith(RobolectricTestRunner::class)
class ShopTest {
    private val driver = AppDriver()
    /** A new user each test: its cart, addresses and orders start empty. */
    private val uid = (System.nanoTime() % 100000000 + 1).toString()

    @Before
    fun logIn() {
        // What the older start's login leaves: the token and user; the system state not approved.
        MvpActivity.saveUserInfo(driver.app, "token", "tk$uid", "user_id", uid, "nick_name", "玩家$uid")
        BaseApplication.setSystemState(0)
        AppDriver.server.failNext = 0
    }

    @After
    fun closeApp() = driver.close()

    private fun openShop() {
        driver.launch(Intent(driver.app, MainActivity::class.java))
        driver.settleUntil { "武侠小说全集" in driver.texts() }
    }

    private fun addToCart(goodsId: String, title: String) {
        driver.launch(Intent(driver.app, ShopDetailsActivity::class.java).putExtra("goods_id", goodsId))
        driver.settleUntil { driver.texts().any { title in it } }
        driver.tap("merchandise_save_buy")
        driver.settleUntil { "加入购物车成功" in driver.toasts }
        driver.current!!.finish()
        driver.settle(300)
    }

    private fun orderFirstCartRow() {
        driver.tap("bottom_bar_item_2")
        driver.settleUntil { driver.texts().any { it.startsWith("共") && it != "共0件宝贝" } }
        driver.tap("view_root_click")
        driver.tap("order_click")
    }

    /** The requests of this test (the server answers the whole run). */
    private val seen = AppDriver.server.requests.size

    private fun calls(call: String) = AppDriver.server.requests.drop(seen).count { it.startsWith("POST /api/$call ") }

    @Test
    fun theShopOpensOnItsHomeAndBrowsesACategory() {
        openShop()
        val home = driver.texts()
        assertTrue(home.containsAll(listOf("书画", "小说", "文具", "猜你喜欢", "首页", "会员", "购物车", "我的")))
        driver.tap("root_view_click")
        driver.settleUntil { "手绘油画 向日葵" in driver.texts() }
        assertTrue(driver.current is MoreShopActivity)
        assertTrue(driver.texts().containsAll(listOf("书画", "山水国画 装裱成品", "￥88.00")))
        driver.current!!.finish()
        driver.settle(300)
        // Back once only warns; twice closes the app.
        driver.step("key:back")
        driver.settle(100)
        assertEquals("再按一次退出程序", driver.toasts.last())
        assertFalse(driver.current == null)
        driver.step("key:back")
        driver.settle(300)
        assertEquals(null, driver.current)
    }

    @Test
    fun orderingWithNoAddressOpensTheAddresses() {
        openShop()
        addToCart("201", "武侠小说全集")
        orderFirstCartRow()
        driver.settleUntil { driver.current is AddresActivity }
        assertTrue(driver.current is AddresActivity)
        assertEquals(0, calls("cartCreateOrder"))
    }

    @Test
    fun anOrderEndsUnpaidAndWaitsInTheToPayTab() {
        // The user has an address, added through the shop's own request.
        var added = false
        UtilsDataManager.getInstance().addAddress(AllView { _, _ -> added = true }, "addAddress", hashMapOf("uid" to uid, "app_type" to "2",
            "username" to "张三", "phone" to "13800000000", "province" to "江苏省", "city" to "常州市", "area" to "天宁区", "address" to "延陵西路1号", "is_default" to "0"))
        driver.settleUntil { added }
        openShop()
        addToCart("101", "山水国画")
        orderFirstCartRow()
        assertEquals("88.0", driver.current!!.findViewById<View>(R.id.bt_view).findViewById<TextView>(R.id.money_txt).text.toString())
        driver.settleUntil { "支付失败,请重试" in driver.toasts }
        assertEquals(1, calls("cartCreateOrder"))
        // The cart reloads without the ordered row.
        val count = driver.current!!.findViewById<TextView>(R.id.num_pruduct_txt)
        driver.settleUntil { count.text.toString() == "共0件宝贝" }
        assertEquals("共0件宝贝", count.text.toString())

        // The order tabs: 全部 and 待付款 list it, with its pay button; 待发货 does not.
        driver.launch(Intent(driver.app, OrderCenterActivity::class.java))
        val pager = driver.current!!.findViewById<ViewPager>(R.id.view_pager)
        fun rows(tab: Int): RecyclerView = (pager.adapter as androidx.fragment.app.FragmentPagerAdapter).getItem(tab)
            .requireView().findViewById(R.id.fsc_rv)
        driver.settleUntil { rows(0).adapter!!.itemCount == 1 && rows(1).adapter!!.itemCount == 1 }
        assertEquals(listOf(1, 1, 0, 0, 0, 0), (0..5).map { rows(it).adapter!!.itemCount })
        rows(1).measure(0, 0)
        rows(1).layout(0, 0, 1000, 2000)
        val pay = rows(1).getChildAt(0).findViewById<View>(R.id.id_mBtn_Order)
        assertEquals(View.VISIBLE, pay.visibility)
        pay.performClick()
        driver.settleUntil { driver.toasts.count { it == "支付失败,请重试" } == 2 }
        assertEquals(1, calls("orderPay"))
        assertEquals(2, driver.toasts.count { it == "支付失败,请重试" })

        // A reload of 待发货 that fails still ends its spinner.
        pager.currentItem = 2
        driver.settle(300)
        val delivered = (pager.adapter as androidx.fragment.app.FragmentPagerAdapter).getItem(2).requireView()
            .findViewById<com.scwang.smart.refresh.layout.SmartRefreshLayout>(R.id.fsc_srl)
        AppDriver.server.failNext = 1
        delivered.autoRefresh()
        val idle = { delivered.state == com.scwang.smart.refresh.layout.constant.RefreshState.None }
        driver.settleUntil { "请求失败" in driver.toasts && idle() }
        assertTrue("请求失败" in driver.toasts)
        assertTrue(idle())
    }

    /** A shop that the system recreates (a rotation) shows its four tabs again, over the tab fragments it had. */
    @Test
    fun aRecreatedShopKeepsItsTabs() {
        openShop()
        driver.activities.last().recreate()
        driver.settle(500)
        assertTrue(driver.texts().containsAll(listOf("首页", "会员", "购物车", "我的")))
        val shop = driver.current as MainActivity
        assertEquals(1, shop.supportFragmentManager.fragments.count { it is com.mitetec.xyw.shop.fragment.HomepageFragment })
        driver.tap("bottom_bar_item_3")
        driver.settle(300)
        assertTrue(shop.supportFragmentManager.fragments.any { it is com.mitetec.xyw.shop.fragment.MyShopFragment && it.isVisible })
    }

    @Test
    fun aNewAddressWithAMissingFieldIsNotSent() {
        driver.launch(Intent(driver.app, NewAddresActivity::class.java))
        driver.type("id_mName_NewAdr", "张三")
        driver.type("id_mPhone_NewAdr", "13800000000")
        driver.tap("id_mAddres_NewAdr")
        driver.tap("button1")
        driver.settle(100)
        assertEquals("江苏省常州市天宁区", driver.current!!.findViewById<TextView>(R.id.id_mAddres_NewAdr).text.toString())
        driver.tap("id_mRoom_NewAdr")
        driver.settle(100)
        assertEquals("请将信息填写完整", driver.toasts.last())
        assertEquals(0, calls("addAddress"))

        driver.type("id_mAddress_NewAdr", "延陵西路1号")
        driver.tap("id_mRoom_NewAdr")
        driver.settleUntil { "江苏省常州市天宁区延陵西路1号" in driver.texts() }
        assertTrue(driver.current is AddresActivity)
    }

    @Test
    fun theHelpCentreShowsItsPictures() {
        driver.launch(Intent(driver.app, com.mitetec.xyw.ui.activity.HelpCenterActivity::class.java))
        val list = driver.current!!.findViewById<android.view.ViewGroup>(R.id.help_img_list)
        val shown = { (0 until list.childCount).count { (list.getChildAt(it) as android.widget.ImageView).drawable != null } }
        driver.settleUntil { shown() == 2 }
        assertEquals(2, shown())
    }

    @Test
    fun anExpiredTokenOpensTheLogin() {
        openShop()
        // The server no longer knows the user: the next request of the older net layer is refused.
        MvpActivity.saveUserInfo(driver.app, "token", "")
        driver.tap("bottom_bar_item_3")
        driver.settleUntil { WeChatLoginActivity::class.java.name in driver.started }
        assertTrue(WeChatLoginActivity::class.java.name in driver.started)
    }
}
