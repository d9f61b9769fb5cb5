/*
 * Shows a list of stage names as checkpoint_adapter rows. The item "一" is drawn as open and starts
 * DtcfGameCheckLevelActivity when tapped, while every other item is drawn as locked and only shows
 * a toast. The same test on the item drives both the row's look and its click.
 */
package com.fenvanor.gamesdk.ui.adapter

import android.content.Intent
import android.view.View
import com.fenvanor.gamesdk.R
import com.fenvanor.gamesdk.ui.activity.DtcfGameCheckLevelActivity
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CheckPointsAdapter(data: ArrayList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.checkpoint_adapter, data) {

    private var method : ((String, View, Int) -> Unit) = {_,_,_ ->}

    override fun convert(holder: BaseViewHolder, item: String) {
        // Both branches set all five views, so a recycled row switches fully between the open and
        // locked look instead of keeping parts of its last state.
        if(item == "一"){
            holder.getView<View>(R.id.l_1).visibility = View.VISIBLE
            holder.setImageResource(R.id.i1,R.mipmap.grade_yes)
            holder.getView<View>(R.id.t1).visibility = View.VISIBLE
            holder.getView<View>(R.id.lock_i).visibility = View.GONE
            holder.setBackgroundResource(R.id.l_2,R.drawable.game_shape2)

        }else{
            holder.getView<View>(R.id.l_1).visibility = View.GONE
            holder.setImageResource(R.id.i1,R.mipmap.grde_no)
            holder.getView<View>(R.id.t1).visibility = View.GONE
            holder.getView<View>(R.id.lock_i).visibility = View.VISIBLE
            holder.setBackgroundResource(R.id.l_2,R.drawable.game_shape2_1)
        }
        // The item is placed inside a fixed text, so the item "二" gives "第二关集".
        holder.setText(R.id.t2,"第${item}关集")
        holder.itemView.setOnClickListener {
            if(item == "一"){
                val intent = Intent(context, DtcfGameCheckLevelActivity::class.java)
                context.startActivity(intent)
            }else{
                ToastUtils.showLong("暂未开通！")
            }

        }
    }

    fun setChildClick(method: (string:String,it: View,position : Int) -> Unit) {
        this.method = method
    }

}
