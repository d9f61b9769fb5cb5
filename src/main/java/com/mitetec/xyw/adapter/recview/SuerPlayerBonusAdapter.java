/*
 * Binds each SuperActorsListBean.ListBean into an item_superplayerbonus row showing the avatar,
 * the time with a partly starred ID card number, the bonus amount and the actor name. The first
 * three rows also get a background image behind the avatar, a different one for each rank, and
 * later rows hide it. The private getStarString helper does the masking and returns the string
 * unchanged when the masking range does not fit inside it.
 */
package com.mitetec.xyw.adapter.recview;

import android.content.Context;
import android.view.View;

import com.mitetec.xyw.R;
import com.mitetec.xyw.adapter.base.BaseViewHolder;
import com.mitetec.xyw.adapter.base.RcvBaseAdapter;
import com.mitetec.xyw.bean.SuperActorsListBean;

import java.util.List;

/**
 * 超级玩家界限加入有奖
 */

public class SuerPlayerBonusAdapter extends RcvBaseAdapter<SuperActorsListBean.ListBean> {

    public SuerPlayerBonusAdapter(Context mcontext, List<SuperActorsListBean.ListBean> list) {
        super(mcontext, list);
    }
    @Override
    protected void convert(BaseViewHolder holder, SuperActorsListBean.ListBean info, int position) {
        holder.setCircleImageResource(R.id.iv_header, info.getHeadimg());
        // Hidden first because holders are recycled: a holder that showed a top-three background
        // must not keep it when it is rebound to a later row, and the switch below then sets the
        // right state.
        holder.setVisibility(R.id.iv_header_background,View.INVISIBLE);
        switch (position) {
            case 0:
                holder.setImageResource(R.id.iv_header_background,R.mipmap.superplayer_c);
                holder.setVisibility(R.id.iv_header_background,View.VISIBLE);
                break;
            case 1:
                holder.setImageResource(R.id.iv_header_background,R.mipmap.superplayer_d);
                holder.setVisibility(R.id.iv_header_background,View.VISIBLE);

                break;
            case 2:
                holder.setImageResource(R.id.iv_header_background,R.mipmap.superplayer_e);
                holder.setVisibility(R.id.iv_header_background,View.VISIBLE);
                break;
            default:
                holder.setVisibility(R.id.iv_header_background,View.INVISIBLE);
                break;
        }
        // The time and the masked ID card are joined with a newline so they show on two lines, and
        // characters 3 to 6 of the card are starred, e.g. ABCDEFGHIJ becomes ABC****HIJ.
        holder.setText(R.id.tv_time_and_cardnum,info.getTime()+"\n"+getStarString(info.getIdcard(), 3, 7));
        holder.setText(R.id.tv_sum_amount,info.getBonus()+"元");
        holder.setText(R.id.tv_headereName,info.getActorname());

    }
    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_superplayerbonus;
    }

    /**
     * Replaces each character from start up to but not including end with one '*' and keeps the
     * rest. It returns the input unchanged when start or end is negative or not below the length,
     * or when start is not below end, so with start 3 and end 7 a string needs at least 8
     * characters: ABCDEFGH becomes ABC****H, while a 7-character string comes back as it is.
     */
    private static String getStarString(String mobile, int start, int end) {
        if (start >= mobile.length() || start < 0) {
            return mobile;
        }
        if (end >= mobile.length() || end < 0) {
            return mobile;
        }
        if (start >= end) {
            return mobile;
        }
        String starStr = "";
        for (int i = start; i < end; i++) {
            starStr = starStr + "*";
        }
        return mobile.substring(0, start) + starStr + mobile.substring(end, mobile.length());
    }
}
