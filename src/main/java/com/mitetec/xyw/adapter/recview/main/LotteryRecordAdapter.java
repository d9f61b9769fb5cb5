/*
 * Binds each draw record's title and creation time to the tv_title and tv_time texts of an
 * item_lotteryrecord row, passing the bean's strings through unchanged.
 */
package com.mitetec.xyw.adapter.recview.main;

import android.content.Context;

import com.mitetec.xyw.R;
import com.mitetec.xyw.adapter.base.BaseViewHolder;
import com.mitetec.xyw.adapter.base.RcvBaseAdapter;
import com.mitetec.xyw.bean.WheelMyLogBean;

import java.util.List;

/**
 * The lucky-draw records: what was drawn and when.
 */
public class LotteryRecordAdapter extends RcvBaseAdapter<WheelMyLogBean.ListBean> {

    public LotteryRecordAdapter(Context context, List<WheelMyLogBean.ListBean> list) {
        super(context, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, WheelMyLogBean.ListBean bean, int position) {
        holder.setText(R.id.tv_title, bean.getTitle());
        // Only these two fields of the bean are set on the row.
        holder.setText(R.id.tv_time, bean.getCreate_time());
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_lotteryrecord;
    }
}
