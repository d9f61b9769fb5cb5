/*
 * Fills checkpoints_listview with the labels "1" to "9" through CheckLevelAdapter, and finishes
 * when back_action is tapped.
 */
package com.fenvanor.gamesdk.ui.activity

import com.fenvanor.base.base.BaseActivity
import com.fenvanor.gamesdk.R
import com.fenvanor.gamesdk.databinding.DtcfGameChecklevelActivityBinding
import com.fenvanor.gamesdk.ui.adapter.CheckLevelAdapter
import com.fenvanor.gamesdk.utils.RecyclerViewHelper

/**
 * Levels of the first set; CheckLevelAdapter opens level "1" and shows a toast for the others.
 */
class DtcfGameCheckLevelActivity : BaseActivity<DtcfGameChecklevelActivityBinding>() {

    override fun getLayoutId(): Int = R.layout.dtcf_game_checklevel_activity

    override fun init() {
        // (1..9) yields nine strings, "1" through "9", which are copied into an ArrayList for the
        // adapter.
        val levels = ArrayList((1..9).map { it.toString() })
        // The 3 is passed to RecyclerViewHelper.initRecyclerViewG together with the list view and
        // the adapter.
        RecyclerViewHelper.initRecyclerViewG(this, mBind.checkpointsListview, CheckLevelAdapter(levels), 3)
    }

    override fun setClickListener() {
        mBind.backAction.setOnClickListener { finish() }
    }

    override fun initObserver() {
    }
}
