/*
 * Activity base that inflates a data-binding layout and then runs the subclass hooks init,
 * setClickListener and initObserver, in that order, from onCreate. It also records the screen
 * size. When AppStatusManager reports STATUS_RECYCLE, it opens an activity by action name and
 * finishes itself. Coroutines launched through the activity's MainScope are cancelled in
 * onDestroy.
 */
package com.fenvanor.base.base

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.fenvanor.base.appmanager.AppStatus
import com.fenvanor.base.appmanager.AppStatusManager
import com.fenvanor.base.view.LoadingDialog
import com.fenvanor.base.view.MsgDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import me.jessyan.autosize.utils.ScreenUtils

abstract class BaseActivity<VB : ViewDataBinding> : AppCompatActivity(), CoroutineScope by MainScope() {
    lateinit var mBind: VB

    lateinit var msgDialog: MsgDialog

    var loadingDialog: LoadingDialog? = null

    /**
     * 屏幕的宽度
     */
    protected var screenWidth = 0

    /**
     * 屏幕高度
     */
    protected var screenHeight = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        msgDialog = MsgDialog(this)
        // bind() runs the three hooks, so they execute before screenWidth and screenHeight are set
        // and before the recycle check. Returning -1 from getLayoutId skips binding and the hooks
        // and leaves mBind uninitialized.
        if (getLayoutId() != -1) mBind = bind(getLayoutId())
        screenWidth = ScreenUtils.getScreenSize(this)[0]
        screenHeight = ScreenUtils.getScreenSize(this)[1]
        // The check comes after binding and the hooks, so their setup has already run when the
        // activity finishes here.
        if (AppStatusManager.getInstance()
                .getAppStatus() == AppStatus.STATUS_RECYCLE
        ) {
            val intent = Intent()
            intent.action = "com.fenvanor.youqutao.ui.act.welcome.SplashActivity"
            startActivity(intent)
            finish()
        }
    }

    override fun onDestroy() {
        if (msgDialog != null && msgDialog.isShowing) msgDialog.dismiss()
        // cancel() ends the MainScope job and stops every coroutine launched from this activity;
        // the scope cannot launch again afterwards.
        cancel()
        super.onDestroy()
    }

    fun bind(@LayoutRes layoutId: Int = -1): VB {
        mBind = DataBindingUtil.setContentView(this, layoutId)
        //让ViewDataBinding 可以执行该布局文件中的数据绑定关系。(Data Binding库不会要求LiveData将LiveData实例作为数据绑定表达式。)设置 LifecycleOwner 最终设置ViewDataBinding 正在进行的所有绑定的生命周期所有者。如果LifecycleOwner 未设置，则 LiveData 将无法用于数据绑定。
        mBind.lifecycleOwner = this
        setContentView(mBind.root)
        init()
        setClickListener()
        initObserver()
        return mBind
    }

    /**
     * 設置狀態欄顏色模式
     * isDark 是否是黑色模式，true表示黑色，false表示白色
     */
    fun setStatusBarMode(isDark: Boolean = true) {
        // With isDark true, LIGHT_STATUS_BAR makes the status-bar icons dark. Only the false
        // branch keeps LAYOUT_STABLE.
        if (!isDark) {
            // 白色
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        } else {
            // 黑色
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }

    abstract fun init()

    abstract fun setClickListener()

    abstract fun initObserver()

    @LayoutRes
    abstract fun getLayoutId(): Int
}
