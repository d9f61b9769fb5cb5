/*
 * Binds each withdrawal record to an item_moneyrecord row, the same layout that
 * DetailRecViewAdapter uses.
 */
package com.mitetec.xyw.adapter.recview.main;

import android.content.Context;

import com.mitetec.xyw.R;
import com.mitetec.xyw.adapter.base.BaseViewHolder;
import com.mitetec.xyw.adapter.base.RcvBaseAdapter;
import com.mitetec.xyw.bean.ShareRecordBean;

import java.util.List;

/**
 * The withdrawal records: the state of each, when, and how much.
 */
public class WithdrawRecordRecViewAdapter extends RcvBaseAdapter<ShareRecordBean.ListBean> {

    public WithdrawRecordRecViewAdapter(Context context, List<ShareRecordBean.ListBean> list) {
        super(context, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, ShareRecordBean.ListBean bean, int position) {
        // The status text goes into the tv_title slot, where DetailRecViewAdapter puts a record's
        // title.
        holder.setText(R.id.tv_title, bean.getStatus_text());
        holder.setText(R.id.tv_time, bean.getCreate_time());
        // The time and money are shown as sent, with no formatting.
        holder.setText(R.id.tv_money, bean.getMoney());
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_moneyrecord;
    }
}
