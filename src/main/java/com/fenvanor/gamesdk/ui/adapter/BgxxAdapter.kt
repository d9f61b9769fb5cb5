/*
 * Binds each KaBean to an adapter_ka_item row by picking the c_icon image from the item's content
 * code.
 */
package com.fenvanor.gamesdk.ui.adapter

import android.widget.ImageView
import com.fenvanor.gamesdk.R
import com.fenvanor.gamesdk.bean.KaBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * BaseQuickAdapter uses the given list as its backing data and inflates adapter_ka_item for every
 * row.
 */
class BgxxAdapter(data: ArrayList<KaBean>) :
    BaseQuickAdapter<KaBean, BaseViewHolder>(R.layout.adapter_ka_item, data) {
    /**
     * Only content values 0, 1, 7, 8, 9 and 10 set an image; any other value, such as 5, sets
     * nothing, so a recycled row keeps the image it showed before.
     */
    override fun convert(holder: BaseViewHolder, item: KaBean) {
        if (item.content == 0) {
            holder.getView<ImageView>(R.id.c_icon).setImageResource(R.mipmap.x_0)
        } else if (item.content == 1) {
            holder.getView<ImageView>(R.id.c_icon).setImageResource(R.mipmap.x_1)
        } else if (item.content == 7) {
            holder.getView<ImageView>(R.id.c_icon).setImageResource(R.mipmap.x_s)
        } else if (item.content == 8) {
            holder.getView<ImageView>(R.id.c_icon).setImageResource(R.mipmap.x_x)
        } else if (item.content == 9) {
            holder.getView<ImageView>(R.id.c_icon).setImageResource(R.mipmap.x_l)
        } else if (item.content == 10) {
            holder.getView<ImageView>(R.id.c_icon).setImageResource(R.mipmap.x_r)
        }
    }
}
