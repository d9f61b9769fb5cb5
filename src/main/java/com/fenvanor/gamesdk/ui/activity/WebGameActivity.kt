/*
 * Hosts a WebGameFragment built from the WebGameConfigInfo passed in the intent, and routes back
 * presses through the shared eventViewModel. A back key press posts to actBackEvent and does not
 * finish the activity. This activity watches visibleFragmentCanGoBackEvent, and each false it
 * receives counts as a back press for a double-press exit.
 */
package com.fenvanor.gamesdk.ui.activity

import android.view.KeyEvent
import androidx.lifecycle.Lifecycle
import com.fenvanor.base.base.BaseActivity
import com.fenvanor.base.eventViewModel
import com.fenvanor.base.ext.currentActivity
import com.fenvanor.base.ext.logI
import com.fenvanor.base.ext.removeAllActivity
import com.fenvanor.base.ext.toast
import com.fenvanor.gamesdk.R
import com.fenvanor.gamesdk.bean.WebGameConfigInfo
import com.fenvanor.gamesdk.databinding.ActivityWebGameBinding
import com.fenvanor.gamesdk.ui.fragment.WebGameFragment

class WebGameActivity : BaseActivity<ActivityWebGameBinding>() {

    private var mGameInfo: WebGameConfigInfo? = null
    private var mBackPressed: Long = 0

    override fun getLayoutId(): Int = R.layout.activity_web_game

    override fun init() {
        // Stays null when the intent has no "gameInfo" extra.
        mGameInfo = intent.getSerializableExtra("gameInfo") as WebGameConfigInfo?
        mGameInfo?.gameUrl?.substringBefore("?")?.logI()

        // init needs that extra, because the !! in newInstance throws when mGameInfo is null.
        supportFragmentManager.beginTransaction().let { ft->
            val mWebFragment = WebGameFragment.newInstance(mGameInfo!!)
            ft.add(R.id.fragment_container_view, mWebFragment, "gameBox")
            // Caps the fragment's lifecycle at RESUMED, the highest state it can reach anyway.
            ft.setMaxLifecycle(mWebFragment, Lifecycle.State.RESUMED)
            // Commits even after the activity state has been saved, so the added fragment may be
            // missing after a state restore.
            ft.commitAllowingStateLoss()
        }
    }

    override fun initObserver() {
        eventViewModel.visibleFragmentCanGoBackEvent.observeInActivity(this) { canback ->
            "是否允许原生返回->$canback".logI()
            "栈顶activity :${currentActivity?.javaClass?.simpleName}".logI()
            if (!canback) {
                // For example, a false at 10000 ms sets mBackPressed to 10000. A second false at
                // 11500 ms falls inside the 2000 ms window and closes every activity, while one at
                // 12500 ms only toasts and restarts the window.
                if (mBackPressed + 2000 > System.currentTimeMillis()) {
                    removeAllActivity()
                    mBackPressed = System.currentTimeMillis()
                } else {
                    "再点击一次返回退出程序".toast()
                    mBackPressed = System.currentTimeMillis()
                }
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Sends the back key to onBackPressed and skips the default key handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action != KeyEvent.ACTION_UP) {
            onBackPressed()
            return false
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onBackPressed() {
        // super is not called, so back never finishes this activity directly; it only posts true.
        eventViewModel.actBackEvent.postValue(true)
    }

    override fun setClickListener() {}

}
