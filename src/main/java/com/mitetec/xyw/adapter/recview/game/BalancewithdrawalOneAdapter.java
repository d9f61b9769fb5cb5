/*
 * Shows WithdrawListBean.FastBean amounts as tiles in item_balancewithdrawal_f1_one rows, and a
 * tile with seletedStatus 1 is drawn highlighted. The adapter keeps its own reference to the given
 * list, and a tap marks only the tapped item as selected in that list. It then refreshes every row
 * and passes the tapped position to the listener inherited from the base adapter.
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

public class BalancewithdrawalOneAdapter extends RcvBaseAdapter<WithdrawListBean.FastBean> {
    private List<WithdrawListBean.FastBean> list;

    public BalancewithdrawalOneAdapter(Context mContext, List<WithdrawListBean.FastBean> list) {
        super(mContext, list);
        this.list = list;
    }

    @Override
    protected void convert(BaseViewHolder holder, WithdrawListBean.FastBean info, int position) {

        holder.setText(R.id.tv_amount, info.getMoney() + "");
        // Status 1 gives the highlighted tile background; 0 or any other value gives the plain
        // one.
        holder.setViewBackGroundResources(R.id.tv_amount, info.getSeletedStatus() == 1 ? R.mipmap.xuanzhongjuxing : R.mipmap.yuejuxin);
        // The mark label shows only when mark_text has text, and INVISIBLE keeps its space so tile
        // sizes do not change.
        holder.setVisibility(R.id.iv_red, (TextUtils.isEmpty(info.getMark_text()) ? View.INVISIBLE : View.VISIBLE));
        holder.setText(R.id.iv_red, info.getMark_text());
        holder.setViewOnClickListener(R.id.rt_item_balancewithdrawalone, v -> {
            // Every item is rewritten, so the list never holds more than one selected tile, e.g.
            // tapping index 0 of three leaves 1, 0, 0; the full refresh that follows repaints the
            // tiles that lost the highlight.
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setSeletedStatus(i == position ? 1 : 0);
            }
            BalancewithdrawalOneAdapter.this.notifyDataSetChanged();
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
