package com.mitetec.xyw.shop

import android.content.Intent
import com.fenvanor.youqutao.AppDriver
import com.mitetec.xyw.app.BaseApplication
import com.mitetec.xyw.mvp.view.activity.MvpActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The older version's shop against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class ShopTest {
    private val driver = AppDriver()

    @Before
    fun logIn() {
        // What the older start leaves behind for a user whose system state is not approved.
        MvpActivity.saveUserInfo(driver.app, "token", "tk" + System.nanoTime(), "user_id", (System.nanoTime() % 100000).toString(), "nick_name", "玩家")
        BaseApplication.setSystemState(0)
    }

    @After
    fun closeApp() = driver.close()

    @Test
    fun olderMainOpensTheShopHome() {
        driver.launch(Intent(driver.app, com.mitetec.xyw.shop.activity.MainActivity::class.java))
        driver.settleUntil { "猜你喜欢" in driver.texts() && "武侠小说全集" in driver.texts() }
        println(driver.texts())
        assertTrue(driver.current is com.mitetec.xyw.shop.activity.MainActivity)
    }
}
