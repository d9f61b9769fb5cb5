/*
 * Binds order rows to item_ordercenter. It loads the first image of the order, shows title and
 * price, and shows the action button only for one status value. Clicks on that button are passed
 * on by row position.
 */
package com.mitetec.xyw.shop.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.mitetec.xyw.R;
import com.mitetec.xyw.adapter.base.BaseViewHolder;
import com.mitetec.xyw.adapter.base.RcvBaseAdapter;
import com.mitetec.xyw.shop.bean.OrderBean;

import java.util.List;

public class OderCenterAdapter extends RcvBaseAdapter<OrderBean.DataBean.ListBean> {
    public OderCenterAdapter(Context context, List<OrderBean.DataBean.ListBean> mList) {
        super(context, mList);
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderBean.DataBean.ListBean item, int position) {
        String url =item.getGoods_image();
        String str ="|";
        // 取第一张图片；没有分隔符时整串即为图片地址
        int end = url.indexOf(str);
        // For "a.jpg|b.jpg", indexOf gives 5 and substring gives "a.jpg"; for "a.jpg", indexOf
        // gives -1 and the whole string is kept.
        String im = end < 0 ? url : url.substring(0,end);
        // When the string is empty, no load is started, so a recycled row keeps whatever image it
        // last showed.
        if (!TextUtils.isEmpty(im)){
            Glide.with(mContext).load(im).into((ImageView) holder.findView(R.id.id_mImg_Order));
        }
        holder.setText(R.id.id_mName_Order,item.getGoods_title());
        holder.setText(R.id.id_mMonney_Order,""+item.getPrice());
        // Only status 1 shows the button. Any other status sets it to GONE, so no space is left
        // for it.
        if (item.getStatus() == 1){
            holder.findView(R.id.id_mBtn_Order).setVisibility(View.VISIBLE);
        }else {
            holder.findView(R.id.id_mBtn_Order).setVisibility(View.GONE);
        }
        // The listener field comes from RcvBaseAdapter; the click reports the position captured
        // when this row was bound.
        holder.setViewOnClickListener(R.id.id_mBtn_Order,v ->listener.OnItemClick(position) );
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_ordercenter;
    }
}
