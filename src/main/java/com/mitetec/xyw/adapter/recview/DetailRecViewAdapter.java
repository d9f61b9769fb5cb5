/*
 * Fills each item_moneyrecord row with the record's title, creation time and money, passing the
 * bean's strings straight to the TextViews.
 */
package com.mitetec.xyw.adapter.recview;

import android.content.Context;

import com.mitetec.xyw.R;
import com.mitetec.xyw.adapter.base.BaseViewHolder;
import com.mitetec.xyw.adapter.base.RcvBaseAdapter;
import com.mitetec.xyw.bean.DetailBean;

import java.util.List;

/**
 * The money records: what each was, when, and how much.
 */
public class DetailRecViewAdapter extends RcvBaseAdapter<DetailBean.ListBean> {

    public DetailRecViewAdapter(Context context, List<DetailBean.ListBean> list) {
        super(context, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, DetailBean.ListBean bean, int position) {
        holder.setText(R.id.tv_title, bean.getTitle());
        holder.setText(R.id.tv_time, bean.getCreate_time());
        // The money text is shown exactly as the server sent it, with no formatting or sign added.
        holder.setText(R.id.tv_money, bean.getMoney());
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_moneyrecord;
    }
}
