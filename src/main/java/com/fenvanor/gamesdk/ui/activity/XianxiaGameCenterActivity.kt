/*
 * A level-select screen whose back button closes it. The first level opens
 * XianxiaGameCenter1Activity, and the other three only show a toast.
 */
package com.fenvanor.gamesdk.ui.activity

import android.content.Intent
import com.fenvanor.base.base.BaseActivity
import com.fenvanor.base.ext.toast
import com.fenvanor.gamesdk.R
import com.fenvanor.gamesdk.databinding.DtcfGameXxcenterActivityBinding

class XianxiaGameCenterActivity : BaseActivity<DtcfGameXxcenterActivityBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.dtcf_game_xxcenter_activity
    }

    override fun init() {
    }

    override fun initObserver() {

    }

    override fun finish() {
        super.finish()
    }

    override fun setClickListener() {
        mBind.backClick.setOnClickListener {
            finish()
        }


        // Starts a new puzzle screen on every tap; the puzzle's own init resets its board and step
        // count.
        mBind.l1Clcik.setOnClickListener {
            startActivity(Intent(this, XianxiaGameCenter1Activity::class.java))
        }
        mBind.l2Clcik.setOnClickListener {
            "暂未开通".toast()


        }
        mBind.l3Clcik.setOnClickListener {
            "暂未开通".toast()

        }
        mBind.l4Clcik.setOnClickListener {
            "暂未开通".toast()

        }

    }


}
