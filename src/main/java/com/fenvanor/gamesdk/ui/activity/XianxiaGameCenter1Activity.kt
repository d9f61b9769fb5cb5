/*
 * A sliding puzzle on a board of 36 KaBean cells, shown through BgxxAdapter with a span of 6.
 * Swipes on the board post a direction to xxgkEvent. The observer charges a step, calls the
 * GkErwei method for that direction, replaces mlists with GkErwei.getNew and refreshes the
 * adapter. After each move it shows the fail or success dialog, and xxgkmsgEvent codes or the
 * click2 button restart or close the level.
 */
package com.fenvanor.gamesdk.ui.activity

import android.view.MotionEvent
import android.view.ViewConfiguration
import com.fenvanor.base.base.BaseActivity
import com.fenvanor.base.eventViewModel
import com.fenvanor.gamesdk.R
import com.fenvanor.gamesdk.bean.KaBean
import com.fenvanor.gamesdk.databinding.DtcfGameXxcenter1ActivityBinding
import com.fenvanor.gamesdk.ui.adapter.BgxxAdapter
import com.fenvanor.gamesdk.ui.dilaog.XxFailDialog
import com.fenvanor.gamesdk.ui.dilaog.XxSuccessDialog
import com.fenvanor.gamesdk.utils.RecyclerViewHelper
import com.fenvanor.gamesdk.ui.view.GkErwei
import com.lxj.xpopup.XPopup
import java.util.ArrayList
import kotlin.math.abs

class XianxiaGameCenter1Activity : BaseActivity<DtcfGameXxcenter1ActivityBinding>() {
    /**
     * A new adapter is created on every init, including restarts.
     */
    var adpater: BgxxAdapter?=null
    var mlists: ArrayList<KaBean> = ArrayList()
    /**
     * The remaining steps shown in the label. It starts at 5, drops by one per move and never goes
     * below 0.
     */
    var m_bushu = 5
    /**
     * Counts the moves since the last init. Unlike m_bushu, it keeps rising past 5.
     */
    var have_bushu = 0
    override fun getLayoutId(): Int {
        return R.layout.dtcf_game_xxcenter1_activity
    }

    override fun init() {
        // init resets only have_bushu, so its callers set m_bushu back to 5 themselves.
        have_bushu = 0
        // Covers 36 cells from 0 to 35. Cells 0 and 35 get content 1, cells 12 to 15 get 7 to 10,
        // and the rest keep the KaBean default.
        for (i in 0..35) {
            val bean = KaBean()
            if (i == 0 || i == 35) {
                bean.content = 1
            }
            if (i == 12) {
                bean.content=7
            }
            if (i == 13) {
                bean.content=8
            }
            if (i == 14) {
                bean.content=9
            }
            if (i == 15) {
                bean.content=10
            }
            mlists.add(bean)
        }
        // Resets the shared GkErwei state before the board is shown.
        GkErwei.chushihua()
        mBind.shngxuBushuTxt.setText("剩余步数：" + m_bushu)

        // init appends to mlists, so callers clear it first; otherwise a restart would give 72
        // cells.
        adpater=BgxxAdapter(mlists)
        RecyclerViewHelper.initRecyclerViewG(this,mBind.npcList,adpater, 6)
    }

    // Registered once: init runs again on every restart.
    override fun initObserver() {

        eventViewModel.xxgkmsgEvent.observeInActivity(this){
            // Codes 20 and 22 close the screen, and 21 restarts the level with a full step budget.
            if(it!=null&&it==20){
                finish()
            }
            if(it!=null&&it==21){
                m_bushu = 5
                mBind.shngxuBushuTxt.setText("剩余步数：" + m_bushu)
                mlists.clear()
                init()
            }
            if(it!=null&&it==22){
                finish()
            }
        }

        eventViewModel.xxgkEvent.observeInActivity(this){
            // The step is charged before the direction check, so a value matching none of the four
            // directions still costs one.
            m_bushu -= 1
            if (m_bushu < 0) {
                m_bushu = 0
            }
            ++have_bushu
            mBind.shngxuBushuTxt.setText("剩余步数：" + m_bushu)
            if(it!=null&&it==-1){
                GkErwei.zuoyi()
                // Each branch reassigns mlists to the list that getNew returns.
                mlists = GkErwei.getNew(mlists)
                adpater!!.notifyDataSetChanged()
            }
            if(it!=null&&it==1){
                GkErwei.youyi()
                mlists = GkErwei.getNew(mlists)
                adpater!!.notifyDataSetChanged()
            }
            if(it!=null&&it==2){
                GkErwei.shangyi()
                mlists = GkErwei.getNew(mlists)
                adpater!!.notifyDataSetChanged()
            }
            if(it!=null&&it==-2){
                GkErwei.xiayi()
                mlists = GkErwei.getNew(mlists)
                adpater!!.notifyDataSetChanged()
            }
            // The fail dialog shows once the 5-step budget is spent without isGameOver. The
            // success dialog shows only if isGameOver holds within the 5 steps. Otherwise nothing
            // shows.
            if (!GkErwei.isGameOver()) {
                // Because have_bushu keeps counting, every move after the fifth that does not end
                // the game opens another fail dialog.
                if (have_bushu>=5) {
                    XPopup.Builder(this).asCustom(XxFailDialog(this, m_bushu)).show()

                }
            } else {
                // The dialog receives the remaining steps; for example, a win on the third move
                // passes 2.
                if (have_bushu<=5) {
                    XPopup.Builder(this).asCustom(XxSuccessDialog(this, m_bushu)).show()

                }
            }
        }
    }

    override fun finish() {
        super.finish()
    }

    override fun setClickListener() {
        mBind.click1.setOnClickListener {
            finish()
        }
        mBind.click2.setOnClickListener {
            // Clears the board before init so it is rebuilt at 36 cells, then restores the 5-step
            // budget and rewrites the label.
            mlists.clear()
            init()
            m_bushu = 5
            mBind.shngxuBushuTxt.setText("剩余步数：" + m_bushu)
        }
        mBind.click3.setOnClickListener {
            finish()
        }
        // The player's swipe on the grid posts its direction: -1 left, 1 right, 2 up, -2 down.
        var downX = 0f
        var downY = 0f
        mBind.npcList.setOnTouchListener { _, e ->
            if (e.actionMasked == MotionEvent.ACTION_DOWN) {
                downX = e.x
                downY = e.y
            }
            val dx = e.x - downX
            val dy = e.y - downY
            // A move posts only on ACTION_UP and only past the touch slop, so taps post nothing.
            // For example, dx=-120 and dy=30 is horizontal with dx<0, which posts -1.
            if (e.actionMasked == MotionEvent.ACTION_UP && maxOf(abs(dx), abs(dy)) > ViewConfiguration.get(this).scaledTouchSlop) {
                eventViewModel.xxgkEvent.postValue(if (abs(dx) > abs(dy)) (if (dx < 0) -1 else 1) else (if (dy < 0) 2 else -2))
            }
            // Every touch is consumed, so the list never scrolls by itself.
            true
        }


    }



}
