/*
 * Binds cart goods to shopadapter rows. It loads the first image of each item, fills title, spec,
 * price and "x"-prefixed quantity, and picks a state icon. It also draws a white card shadow
 * around the sl view. Clicks on the row's root view are passed on by position.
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
import com.mitetec.xyw.shop.bean.Shopbean;
import com.mitetec.xyw.shop.view.ShadowConfig;
import com.mitetec.xyw.shop.view.ShadowHelper;

import java.util.List;

//购物适配器

public class ShopAdapter extends RcvBaseAdapter<Shopbean.DataBean> {
    public ShopAdapter(Context context, List<Shopbean.DataBean> mList) {
        super(context, mList);
    }

    @Override
    protected void convert(BaseViewHolder holder, Shopbean.DataBean item, int position) {
        // An empty image string skips the load, but a null one would throw here.
        if (!item.getGoods_image().isEmpty()){
            Glide.with(mContext).load(getImagerUrl(item.getGoods_image())).into((ImageView) holder.findView(R.id.big_icon));
        }
        holder.setText(R.id.titile_txt, item.getGoods_title());
        holder.setText(R.id.spec_txt, item.getGoods_spec());
        holder.setText(R.id.money_txt, item.getPrice());
        holder.setText(R.id.shop_num_txt, "x" + item.getNum());
        // Writes each row's state to the log on every bind.
        Log.i("postion", "postion--> "+item.getState());
        // Only states 1 and 0 set an icon. Other values leave the icon that the recycled view
        // already had.
        if (item.getState() == 1) {
            ((ImageView) holder.findView(R.id.state_icon)).setImageResource(R.mipmap.sp_state_1);
        }else if (item.getState() == 0){
            ((ImageView) holder.findView(R.id.state_icon)).setImageResource(R.mipmap.sp_state_0);
        }
        shadowUi(holder.findView(R.id.sl));
        holder.setViewOnClickListener(R.id.view_root_click,v ->listener.OnItemClick(position));
    }
    /**
     * Examples: "a|b" splits into 2 parts and gives "a". "a" gives "a". For "a|", split drops the
     * trailing empty part, leaving 1 part, so the whole "a|" is returned.
     */
    public String getImagerUrl(String str) {
        String[] imgaurl=str.split("\\|");
        if (imgaurl.length>=2){
            return imgaurl[0];
        }
        return str;
    }
    /**
     * Radius 10 with vertical offset 10 and no horizontal offset places the shadow below the card.
     * The shadow color comes from the line color resource.
     */
    private void shadowUi(View v) {
        ShadowHelper.setShadowBgForView(
                v, new ShadowConfig.Builder()
                        .setColor(mContext.getResources().getColor(R.color.white))
                        .setShadowColor(mContext.getResources().getColor(R.color.line))
                        .setRadius(10)
                        .setOffsetX(0)
                        .setOffsetY(10)
        );

    }
    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.shopadapter;
    }
}
