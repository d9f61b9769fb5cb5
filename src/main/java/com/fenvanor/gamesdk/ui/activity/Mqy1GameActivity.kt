/*
 * Drives a 3x3 tile puzzle whose rules live in GameDataUtils. init registers the nine tile views,
 * prepares the images and data, then draws the grid. Each tile click passes its row and column to
 * clickP, and refreshUi then redraws from mlist. refreshUi shows MqySuccessDialog whenever
 * isComeplete is true. clClick resets the game, and eventViewModel values 20 and 21 close the
 * screen or show a toast.
 */
package com.fenvanor.gamesdk.ui.activity

import android.widget.ImageView
import com.fenvanor.base.eventViewModel
import com.fenvanor.base.base.BaseActivity
import com.fenvanor.base.ext.toast
import com.fenvanor.gamesdk.R
import com.fenvanor.gamesdk.databinding.ActivityMqy1GameBinding
import com.fenvanor.gamesdk.ui.dilaog.MqySuccessDialog
import com.fenvanor.gamesdk.utils.GameDataUtils
import com.lxj.xpopup.XPopup
import java.util.ArrayList

class Mqy1GameActivity : BaseActivity<ActivityMqy1GameBinding>() {

    var mlist = ArrayList<ImageView>()
    var operate = GameDataUtils()

    override fun getLayoutId(): Int {
        return R.layout.activity_mqy1_game
    }

    override fun init() {
        // The order matters. Index i is row i/3, column i%3, which matches the clickP coordinates
        // below, and this list is what updateIcon receives.
        mlist.add(mBind.f1)
        mlist.add(mBind.f2)
        mlist.add(mBind.f3)
        mlist.add(mBind.f4)
        mlist.add(mBind.f5)
        mlist.add(mBind.f6)
        mlist.add(mBind.f7)
        mlist.add(mBind.f8)
        mlist.add(mBind.f9)

        // Images are prepared before initData and before the first refreshUi.
        operate.iniImager()

        operate.initData()

        refreshUi()

        eventViewModel.xxgkmsgEvent.observeInActivity(this) {

            if (it == 20) {

                finish()
            }
            if (it == 21) {
                "敬请期待".toast()

            }

        }
    }

    /**
     * Runs after every change. The completion check runs on each call, so the dialog opens on the
     * refresh that finishes the puzzle.
     */
    fun refreshUi() {


        operate.updateIcon(mlist)

        if (operate.isComeplete()) {
            //游戏结束了
            XPopup.Builder(this).asCustom(MqySuccessDialog(this)).show()
        }

    }

    override fun setClickListener() {

        mBind.backAction.setOnClickListener {

            finish()

        }

        mBind.f1.setOnClickListener {

            // f1 is row 0, column 0. f5 is the centre cell (1, 1).
            operate.clickP(0, 0)
            refreshUi()
        }

        mBind.f2.setOnClickListener {

            operate.clickP(0, 1)
            refreshUi()
        }

        mBind.f3.setOnClickListener {
            operate.clickP(0, 2)
            refreshUi()

        }

        mBind.f4.setOnClickListener {
            operate.clickP(1, 0)
            refreshUi()
        }

        mBind.f5.setOnClickListener {
            operate.clickP(1, 1)
            refreshUi()
        }

        mBind.f6.setOnClickListener {
            operate.clickP(1, 2)
            refreshUi()
        }

        mBind.f7.setOnClickListener {
            operate.clickP(2, 0)
            refreshUi()
        }

        mBind.f8.setOnClickListener {
            operate.clickP(2, 1)
            refreshUi()
        }
        mBind.f9.setOnClickListener {

            operate.clickP(2, 2)
            refreshUi()
        }


        mBind.clClick.setOnClickListener {

            // cz runs before initData, then the grid is redrawn.
            operate.cz()

            operate.initData()

            refreshUi()

        }


    }

    override fun finish() {
        super.finish()

        // Drops the references to the tile views once the screen closes.
        mlist.clear()
    }


    override fun initObserver() {
    }





}
