/*
 * Shows WithdrawListBean.NormalBean amounts as single-choice tiles, using the same row layout as
 * the other withdrawal tile adapters. The list passed in is kept as a field, and a tap sets
 * seletedStatus 1 on the tapped item and 0 on all others. It then calls notifyDataSetChanged so
 * every tile redraws, and finally hands the position to the base adapter's listener.
 */
package com.mitetec.xyw.adapter.recview.game;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.mitetec.xyw.R;
import com.mitetec.xyw.adapter.base.BaseViewHolder;
import com.mitetec.xyw.adapter.base.RcvBaseAdapter;
import com.mitetec.xyw.bean.WithdrawListBean;

import java.util.List;

/**
 * 积分提现页面
 */

public class BalancewithdrawalTwoAdapter extends RcvBaseAdapter<WithdrawListBean.NormalBean> {
    private List<WithdrawListBean.NormalBean> list;

    public BalancewithdrawalTwoAdapter(Context mContext, List<WithdrawListBean.NormalBean> list) {
        super(mContext, list);
        this.list = list;
    }

    @Override
    protected void convert(BaseViewHolder holder, WithdrawListBean.NormalBean info, int position) {

        holder.setText(R.id.tv_amount, info.getMoney() + "");
        // Only seletedStatus 1 counts as selected and picks the highlighted background.
        holder.setViewBackGroundResources(R.id.tv_amount, info.getSeletedStatus() == 1 ? R.mipmap.xuanzhongjuxing : R.mipmap.yuejuxin);
        // An empty or null mark_text hides the mark label, while keeping its place in the layout.
        holder.setVisibility(R.id.iv_red, (TextUtils.isEmpty(info.getMark_text()) ? View.INVISIBLE : View.VISIBLE));
        holder.setText(R.id.iv_red, info.getMark_text());
        holder.setViewOnClickListener(R.id.rt_item_balancewithdrawalone, v -> {
            // Clears the selection on every other item while marking the tapped one, e.g. tapping
            // index 1 of three gives 0, 1, 0; the later full refresh is needed because the old
            // selection may sit in a row other than the tapped one.
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setSeletedStatus(i == position ? 1 : 0);
            }
            BalancewithdrawalTwoAdapter.this.notifyDataSetChanged();
            if (listener != null) {
                listener.OnItemClick(position);
            }
        });
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_balancewithdrawal_f1_one;
    }
}
