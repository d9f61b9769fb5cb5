/*
 * Loads each URL of the list into a row's image through BaseViewHolder.setGlide.
 */
package com.mitetec.xyw.adapter.recview;

import android.content.Context;

import com.mitetec.xyw.R;
import com.mitetec.xyw.adapter.base.BaseViewHolder;
import com.mitetec.xyw.adapter.base.RcvBaseAdapter;

import java.util.List;

/**
 * A product's pictures, one a row; a tap on one reports its position.
 */
public class MerchandiseImgRecViewAdapter extends RcvBaseAdapter<String> {

    public MerchandiseImgRecViewAdapter(Context context, List<String> list) {
        super(context, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, String url, int position) {
        holder.setGlide(R.id.item_merchandise_img, url);
        // Taps go to the base class's OnBaseViewClickListener, which has to be set before a row is
        // tapped. The position passed is the one captured when the row was bound.
        holder.setViewOnClickListener(R.id.item_merchandise_img, v -> listener.OnItemClick(position));
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_merchandise_img;
    }
}
