package com.fenvanor.gamesdk.ui.activity

import android.content.Intent
import android.view.View
import com.fenvanor.base.base.BaseActivity
import com.fenvanor.base.ext.toast
import com.fenvanor.gamesdk.R
import com.fenvanor.gamesdk.databinding.DtcfGameCenterActivityBinding
import kotlin.random.Random

/**
 * Level 1: the pads v1 (up), v2 (left), v3 (down) and v4 (right) move pp one cell on a 5x5 field
 * (fLP). The level is passed when pp reaches the lit edge among l1 (top), l2 (left), l3 (bottom)
 * and l4 (right); then gameoverLayout shows.
 */
class DtcfGameCenterActivity : BaseActivity<DtcfGameCenterActivityBinding>() {

    private var px = 2

    private var py = 2

    private var goal = 1

    override fun getLayoutId(): Int = R.layout.dtcf_game_center_activity

    override fun init() {
        newGame()
    }

    private fun newGame() {
        px = 2
        py = 2
        goal = Random.nextInt(4) + 1
        listOf(mBind.l1, mBind.l2, mBind.l3, mBind.l4).forEachIndexed { i, v ->
            v.setBackgroundResource(if (i + 1 == goal) R.color.dtcf_goal else R.color.dtcf_line)
        }
        mBind.gameoverLayout.visibility = View.GONE
        // The field has its size only once it is laid out.
        mBind.fLP.post { place() }
    }

    private fun step(dx: Int, dy: Int) {
        if (mBind.gameoverLayout.visibility == View.VISIBLE) return
        px = (px + dx).coerceIn(0, 4)
        py = (py + dy).coerceIn(0, 4)
        place()
        if ((goal == 1 && py == 0) || (goal == 2 && px == 0) || (goal == 3 && py == 4) || (goal == 4 && px == 4)) {
            mBind.gameoverLayout.visibility = View.VISIBLE
        }
    }

    private fun place() {
        mBind.pp.translationX = px * (mBind.fLP.width - mBind.pp.width) / 4f
        mBind.pp.translationY = py * (mBind.fLP.height - mBind.pp.height) / 4f
    }

    override fun setClickListener() {
        mBind.backAction.setOnClickListener { finish() }
        mBind.mainAction.setOnClickListener {
            startActivity(Intent(this, DtcfGameCheckpointsActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP))
        }
        mBind.newAction.setOnClickListener { newGame() }
        mBind.newAction1.setOnClickListener { newGame() }
        mBind.nextAction.setOnClickListener { "暂未开通".toast() }
        mBind.v1.setOnClickListener { step(0, -1) }
        mBind.v2.setOnClickListener { step(-1, 0) }
        mBind.v3.setOnClickListener { step(0, 1) }
        mBind.v4.setOnClickListener { step(1, 0) }
    }

    override fun initObserver() {
    }
}
