/*
 * Puts each area name of the list into the tv_area text of an item_gamearea cell. The names arrive
 * as plain strings, and this adapter attaches no click listener of its own.
 */
package com.mitetec.xyw.adapter.recview.main;

import android.content.Context;

import com.mitetec.xyw.R;
import com.mitetec.xyw.adapter.base.BaseViewHolder;
import com.mitetec.xyw.adapter.base.RcvBaseAdapter;

import java.util.List;

/**
 * The game areas of GameAreaPopWindow, one name a cell.
 */
public class GameAreaRecViewAdapter extends RcvBaseAdapter<String> {

    public GameAreaRecViewAdapter(Context context, List<String> list) {
        super(context, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, String area, int position) {
        holder.setText(R.id.tv_area, area);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_gamearea;
    }
}
