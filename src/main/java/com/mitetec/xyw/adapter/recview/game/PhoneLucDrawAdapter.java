/*
 * Loads each prize-picture URL of the list into the iv_prize image of an item_phoneluckdraw cell
 * through BaseViewHolder.setGlide. This adapter attaches no click listener to the tiles.
 */
package com.mitetec.xyw.adapter.recview.game;

import android.content.Context;

import com.mitetec.xyw.R;
import com.mitetec.xyw.adapter.base.BaseViewHolder;
import com.mitetec.xyw.adapter.base.RcvBaseAdapter;

import java.util.List;

/**
 * The phone lottery's prize tiles, by their picture URL.
 */
public class PhoneLucDrawAdapter extends RcvBaseAdapter<String> {

    public PhoneLucDrawAdapter(Context context, List<String> list) {
        super(context, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, String url, int position) {
        holder.setGlide(R.id.iv_prize, url);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_phoneluckdraw;
    }
}
