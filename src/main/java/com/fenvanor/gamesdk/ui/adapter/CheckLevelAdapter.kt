/*
 * Shows a list of strings as checklevel_adapter rows, each labelled with its own string, and opens
 * DtcfGameCenterActivity when the row for "1" is tapped.
 */
package com.fenvanor.gamesdk.ui.adapter

import android.content.Intent
import android.view.View
import com.fenvanor.gamesdk.R
import com.fenvanor.gamesdk.ui.activity.DtcfGameCenterActivity
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CheckLevelAdapter(data: ArrayList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.checklevel_adapter, data) {

    private var method : ((String, View, Int) -> Unit) = {_,_,_ ->}

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.t1,item)
        // The listener is set again on every bind, so it tests the row's current item; any item
        // but "1", such as "2", only shows a long toast.
        holder.itemView.setOnClickListener {
            if(item == "1"){
                val intent = Intent(context, DtcfGameCenterActivity::class.java)
                context.startActivity(intent)
            }else{
                ToastUtils.showLong("暂未开通")
            }
        }
    }

    fun setChildClick(method: (string:String,it: View,position : Int) -> Unit) {
        this.method = method
    }

}
