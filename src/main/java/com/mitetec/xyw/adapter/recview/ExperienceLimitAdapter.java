/*
 * Shows one row per bean, labelled by its 1-based position plus 份, and reports taps through its
 * own OnNumClickListener rather than the base class's listener.
 */
package com.mitetec.xyw.adapter.recview;

import android.content.Context;

import com.mitetec.xyw.R;
import com.mitetec.xyw.adapter.base.BaseViewHolder;
import com.mitetec.xyw.adapter.base.RcvBaseAdapter;
import com.mitetec.xyw.bean.LimitBuyBean;

import java.util.List;

/**
 * The limited buy's amounts: a row per amount, its number of portions; a tap reports it.
 */
public class ExperienceLimitAdapter extends RcvBaseAdapter<LimitBuyBean> {
    /**
     * May stay unset; taps are then ignored.
     */
    private OnNumClickListener onNumClickListener;

    public ExperienceLimitAdapter(Context context, List<LimitBuyBean> list) {
        super(context, list);
    }

    public void setOnNumClickListener(OnNumClickListener listener) {
        onNumClickListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder holder, LimitBuyBean bean, int position) {
        // No field of the bean is read; the label comes only from position, so row 0 reads "1份"
        // and row 2 reads "3份".
        holder.setText(R.id.tv_num, (position + 1) + "份");
        holder.setViewOnClickListener(R.id.tv_num, v -> {
            // The reported number is the position captured at bind time plus one, so a tap on the
            // third row reports 3.
            if (onNumClickListener != null) onNumClickListener.onNum(position + 1);
        });
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_experiencelimit;
    }

    public interface OnNumClickListener {
        void onNum(int num);
    }
}
