/*
 * Binds category entries to spadapter cells. Each cell gets the category image and title, a small
 * white shadow on its clickable root, and a click that reports the cell position.
 */
package com.mitetec.xyw.shop.adapter;

import android.content.Context;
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

//品类适配器

public class SpAdapter extends RcvBaseAdapter<HomeBean.DataBean.ShopBean> {
    public SpAdapter(Context context, List<HomeBean.DataBean.ShopBean> mList) {
        super(context, mList);
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeBean.DataBean.ShopBean item, int position) {
        // The category image is loaded as given, with no "|" splitting, and only when it is
        // non-empty.
        if (!item.getCate_img().isEmpty()) {
            Glide.with(mContext).load(item.getCate_img()).into((ImageView) holder.findView(R.id.icon));
        }
        holder.setText(R.id.sp_mz, item.getCate_title());
        holder.setViewOnClickListener(R.id.root_view_click,v ->listener.OnItemClick(position));
        // This runs on every bind, so the shadow background is set again each time a view is
        // reused.
        shadowUi(holder.findView(R.id.root_view_click), 2);
    }

    /**
     * The same value i is used for both radius and vertical offset, so 2 gives a 2-unit corner and
     * a 2-unit drop.
     */
    private void shadowUi(View v, int i) {
        ShadowHelper.setShadowBgForView(
                v, new ShadowConfig.Builder()
                        .setColor(mContext.getResources().getColor(R.color.white))
                        .setShadowColor(mContext.getResources().getColor(R.color.line))
                        .setRadius(i)
                        .setOffsetX(0)
                        .setOffsetY(i)
        );

    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.spadapter;
    }

}
