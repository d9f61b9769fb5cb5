/*
 * Binds goods to RcvBaseAdapter cells where the first row can use a different layout.
 * getItemViewType reports each position as its own type, and getLayoutId maps type 0 to
 * spadapter_2 and every other type to spadapter_3. Each cell loads the first "|"-separated image,
 * sets title and "￥" price, adds a radius-5 shadow and passes root clicks to the base listener by
 * position.
 */
package com.mitetec.xyw.shop.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.mitetec.xyw.R;
import com.mitetec.xyw.adapter.base.BaseViewHolder;
import com.mitetec.xyw.adapter.base.RcvBaseAdapter;
import com.mitetec.xyw.shop.bean.HomeBean;
import com.mitetec.xyw.shop.view.ShadowConfig;
import com.mitetec.xyw.shop.view.ShadowHelper;

import java.util.List;

//商品的适配器

public class SpAdapter_2 extends RcvBaseAdapter<HomeBean.DataBean.ShopBean> {
    public SpAdapter_2(Context context, List<HomeBean.DataBean.ShopBean> mList) {
        super(context, mList);
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeBean.DataBean.ShopBean item, int position) {
            // The load is skipped for an empty string, and the cell keeps any earlier image.
            if (!item.getGoods_image().isEmpty()){
                Glide.with(mContext).load(getImagerUrl(item.getGoods_image())).into((ImageView) holder.findView(R.id.icon));
            }
            shadowUi( holder.findView(R.id.sd_view));
            holder.setText(R.id.sp_name,item.getGoods_title());
            holder.setText(R.id.sp_jq,"￥"+item.getPrice());
            // The lambda captures the position from this bind and hands it to the listener held by
            // RcvBaseAdapter.
            holder.setViewOnClickListener(R.id.root_view_click,v ->listener.OnItemClick(position) );

    }

    /**
     * "p1|p2" gives "p1", and "p1" gives "p1". With "p1|", split removes the empty tail, leaving
     * one piece, so "p1|" is returned unchanged.
     */
    public String getImagerUrl(String item) {
        String[] imgaurl=item.split("\\|");
        String url="";

        if (imgaurl.length>=2){
            url=imgaurl[0];
        }else {
            url=item;
        }
        Log.i("imgaurl", url + " ---> " + item);
        return url;

    }
    /**
     * Radius and vertical offset are both 5, the same for every row in this adapter.
     */
    private void shadowUi( View v) {
        ShadowHelper.setShadowBgForView(
                v, new ShadowConfig.Builder()
                        .setColor(mContext.getResources().getColor(R.color.white))
                        .setShadowColor(mContext.getResources().getColor(R.color.line))
                        .setRadius(5)
                        .setOffsetX(0)
                        .setOffsetY(5)
        );
    }

    @Override
    public int getItemViewType(int position) {
        // Both the case and the fall-through return the position, so position 0 maps to type 0,
        // position 3 to type 3, and so on.
        switch (position){
            case 0:
                return position;

                default:
        }
        return position;
    }

    @Override
    protected int getLayoutId(int viewType) {
        // Type 0 gets spadapter_2 and any other type gets spadapter_3. With types equal to
        // positions, only the first row has the spadapter_2 layout.
        switch (viewType){
            case 0:
                return R.layout.spadapter_2;
        }
        return R.layout.spadapter_3;
    }

}
