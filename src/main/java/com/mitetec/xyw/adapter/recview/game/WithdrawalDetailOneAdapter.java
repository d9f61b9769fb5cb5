/*
 * Binds withdrawal records with alternating row backgrounds, the creation time, and an amount line
 * that adds the status text in brackets.
 */
package com.mitetec.xyw.adapter.recview.game;

import android.content.Context;

import com.mitetec.xyw.R;
import com.mitetec.xyw.adapter.base.BaseViewHolder;
import com.mitetec.xyw.adapter.base.RcvBaseAdapter;
import com.mitetec.xyw.bean.WithdrawRecordBean;

import java.util.List;

public class WithdrawalDetailOneAdapter extends RcvBaseAdapter<WithdrawRecordBean.ListBean> {

    private List<WithdrawRecordBean.ListBean> list;
    public WithdrawalDetailOneAdapter(Context context, List<WithdrawRecordBean.ListBean> list) {
        super(context, list);
        this.list = list;
    }

    @Override
    protected void convert(BaseViewHolder holder, WithdrawRecordBean.ListBean bean, int position) {
        // Odd positions such as 1, 3 and 5 get the white background. Even positions have
        // their background cleared so a recycled holder does not keep the white one.
        if(position %2 !=0){
            holder.setViewBackGroundResources(R.id.rt_itemwithrawldetail,R.mipmap.baisebeijing_detail);
        }else{
            holder.setViewBackGroundResources(R.id.rt_itemwithrawldetail,0);
        }
        // The time is shown exactly as the bean returns it, with no formatting here.
        holder.setText(R.id.tv_time,bean.getCreate_time());
        // For money 50, the line shows a fixed label and currency sign, then 50, then the status
        // text wrapped in brackets.
        holder.setText(R.id.tv_amount,"提现金额￥"+bean.getMoney()+"("+bean.getStatus_text()+")");

    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_withdrawldetail;
    }

}
