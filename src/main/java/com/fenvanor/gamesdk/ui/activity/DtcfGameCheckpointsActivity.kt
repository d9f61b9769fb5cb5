/*
 * Fills the page's list with four level-set labels in a vertical LinearLayoutManager and closes
 * the page when the back action is tapped.
 */
package com.fenvanor.gamesdk.ui.activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.fenvanor.base.base.BaseActivity
import com.fenvanor.gamesdk.R
import com.fenvanor.gamesdk.databinding.DtcfGameCheckpointsActivityBinding
import com.fenvanor.gamesdk.ui.adapter.CheckPointsAdapter

/**
 * List of level sets; CheckPointsAdapter opens the first one and locks the rest.
 */
class DtcfGameCheckpointsActivity : BaseActivity<DtcfGameCheckpointsActivityBinding>() {

    override fun getLayoutId(): Int = R.layout.dtcf_game_checkpoints_activity

    override fun init() {
        mBind.checkpointsListview.layoutManager = LinearLayoutManager(this)
        // The labels are the Chinese numerals one to four, one per level set.
        mBind.checkpointsListview.adapter = CheckPointsAdapter(arrayListOf("一", "二", "三", "四"))
    }

    override fun setClickListener() {
        mBind.backAction.setOnClickListener { finish() }
    }

    /**
     * The page has no observed state, so there is nothing to subscribe to.
     */
    override fun initObserver() {
    }
}
