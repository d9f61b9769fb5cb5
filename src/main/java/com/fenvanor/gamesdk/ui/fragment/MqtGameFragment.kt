/*
 * Shows the Mqt game start screen: startClick opens MqtCenGameActivity, and vedioAction flips
 * vediostatues between 1 and 0 and swaps its icon to match.
 */
package com.fenvanor.gamesdk.ui.fragment

import android.content.Intent
import com.fenvanor.base.base.BaseFragment
import com.fenvanor.gamesdk.R
import com.fenvanor.gamesdk.databinding.FragmentMqtGameBinding
import com.fenvanor.gamesdk.ui.activity.MqtCenGameActivity

class MqtGameFragment : BaseFragment<FragmentMqtGameBinding>() {

    private var vediostatues = 1 //1 开启 0关闭
    companion object {
        fun newInstance() = MqtGameFragment()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_mqt_game
    }

    override fun init() {
    }

    override fun setClickListener() {
        mBind.startClick.setOnClickListener {
            startActivity(Intent(context,MqtCenGameActivity::class.java))
        }
        // Each tap moves 1 to 0 with the close icon, or 0 to 1 with the open icon; the field
        // starts at 1, so the first tap shows the close icon.
        mBind.vedioAction.setOnClickListener {
            if(vediostatues == 1){
                vediostatues = 0
                mBind.vedioAction.setImageResource(R.mipmap.mqt_vedio_close)
            }else{
                vediostatues = 1
                mBind.vedioAction.setImageResource(R.mipmap.mqt_vedio_open)
            }
        }
    }

    override fun initObserver() {

    }

}
