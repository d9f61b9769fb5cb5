/*
 * A menu screen whose back button closes it. The first entry opens Mqy1GameActivity, and the
 * second and third entries only show a toast.
 */
package com.fenvanor.gamesdk.ui.activity

import android.content.Intent
import com.fenvanor.base.base.BaseActivity
import com.fenvanor.base.ext.toast
import com.fenvanor.gamesdk.R
import com.fenvanor.gamesdk.databinding.ActivityMqyGameBinding

class MqyGameActivity : BaseActivity<ActivityMqyGameBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_mqy_game

    override fun init() {

    }

    override fun initObserver() {

    }

    override fun finish() {
        super.finish()

    }

    override fun setClickListener() {
        mBind.backAction.setOnClickListener { finish() }



        // Only this entry starts another screen; this screen stays on the back stack under it.
        mBind.m1Click.setOnClickListener {
            startActivity(Intent(this, Mqy1GameActivity::class.java))
        }
        mBind.m2Click.setOnClickListener {
            "敬请期待".toast()
        }
        mBind.m3Click.setOnClickListener {
            "敬请期待".toast()
        }


    }



}
