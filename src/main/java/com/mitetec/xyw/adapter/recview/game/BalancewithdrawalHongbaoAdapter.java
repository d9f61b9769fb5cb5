/*
 * Shows WithdrawListBean.RedpackageBean amounts as tiles that can be picked one at a time; the
 * picked tile has seletedStatus 1 and gets the highlighted background. The constructor keeps its
 * own reference to the list it is given, and the click handler rewrites every item's status in
 * that list. It then rebinds all rows and reports the tapped position to the base adapter's
 * listener.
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

public class BalancewithdrawalHongbaoAdapter extends RcvBaseAdapter<WithdrawListBean.RedpackageBean> {
    private List<WithdrawListBean.RedpackageBean> list;

    public BalancewithdrawalHongbaoAdapter(Context mContext, List<WithdrawListBean.RedpackageBean> list) {
        super(mContext, list);
        this.list = list;
    }

    @Override
    protected void convert(BaseViewHolder holder, WithdrawListBean.RedpackageBean info, int position) {

        holder.setText(R.id.tv_amount, info.getMoney() + "");
        // seletedStatus 1 selects the highlighted background; any other value gives the normal
        // one.
        holder.setViewBackGroundResources(R.id.tv_amount, info.getSeletedStatus() == 1 ? R.mipmap.xuanzhongjuxing : R.mipmap.yuejuxin);
        // The corner mark is shown only when mark_text is non-empty; INVISIBLE still keeps its
        // space in the layout.
        holder.setVisibility(R.id.iv_red, (TextUtils.isEmpty(info.getMark_text()) ? View.INVISIBLE : View.VISIBLE));
        holder.setText(R.id.iv_red, info.getMark_text());
        holder.setViewOnClickListener(R.id.rt_item_balancewithdrawalone, v -> {
            // Single choice: the tapped index gets 1 and every other index gets 0, e.g. tapping
            // position 2 of four tiles leaves 0, 0, 1, 0, and notifyDataSetChanged then rebinds
            // each row so its background matches.
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setSeletedStatus(i == position ? 1 : 0);
            }
            BalancewithdrawalHongbaoAdapter.this.notifyDataSetChanged();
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
