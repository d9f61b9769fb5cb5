/*
 * Shows a centered CenterPopView popup at start, then waits for a Boolean on the default EventBus
 * to choose the next step. A true event opens SplashActivity and closes this screen, while any
 * other value only closes it. The bus registration made in init is dropped in finish, and again in
 * onDestroy only if it is still registered.
 */
package com.fenvanor.youqutao.ui.act.welcome

import android.content.Intent

import com.fenvanor.base.base.BaseActivity
import com.fenvanor.youqutao.R
import com.fenvanor.youqutao.databinding.ActivityWebCommon2Binding
import com.fenvanor.youqutao.ui.dilaog.CenterPopView
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CommonWebActivity2 : BaseActivity<ActivityWebCommon2Binding>() {

    private var title = ""
    private var url = ""
    override fun init() {
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor("#FFFFFF")
            .autoDarkModeEnable(true)
            .init()

        // Registers this activity so that Boolean events posted to the default bus reach
        // onMessageEvent.
        EventBus.getDefault().register(this)

        XPopup.Builder(this@CommonWebActivity2)
            .asCustom(CenterPopView(this@CommonWebActivity2, this@CommonWebActivity2))
            .show()

    }

    override fun finish() {
        super.finish()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: Boolean?) {
        // Only an exact true continues to SplashActivity, and false or null both just close the
        // screen.
        if (event == true) {
            startActivity(Intent(this, SplashActivity::class.java))
            finish()
        } else {
            finish()
        }
    }

    override fun onDestroy() {
        // finish has usually unregistered already, so the isRegistered check keeps onDestroy from
        // unregistering twice.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_web_common2
    }

    override fun initObserver() {}

    override fun setClickListener() {}

}
