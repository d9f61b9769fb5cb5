/*
 * Binds withdrawal requirement rows: a title, an icon chosen by the type string, and a finished
 * mark shown for any nonzero status. A tap is reported by position only while the status is below
 * 1.
 */
package com.mitetec.xyw.adapter.recview.game;

import android.content.Context;
import android.view.View;

import com.mitetec.xyw.R;
import com.mitetec.xyw.adapter.base.BaseViewHolder;
import com.mitetec.xyw.adapter.base.RcvBaseAdapter;
import com.mitetec.xyw.bean.WithdrawListBean;

import java.util.List;

public class TixianYaoqiuAdapter extends RcvBaseAdapter<WithdrawListBean.TasksBean> {

    public TixianYaoqiuAdapter(Context context, List<WithdrawListBean.TasksBean> list) {
        super(context, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, final WithdrawListBean.TasksBean bean, final int position) {
        holder.setText(R.id.tv_content, bean.getTitle());
        // This matches "share", "sign" and "level", and other types set no icon. A null type
        // throws NullPointerException, because switching on a null String does.
        switch (bean.getType()){
            case "share":
                holder.setImageResource(R.id.iv_share_or_sign, R.mipmap.tixian_share);break;
            case "sign":
                holder.setImageResource(R.id.iv_share_or_sign, R.mipmap.daka);break;
            case "level":
                holder.setImageResource(R.id.iv_share_or_sign, R.mipmap.game_tixian_shengji);break;
            default:break;
        }

        // Only status 0 hides the mark, so 1, 2 or any other nonzero value shows it.
        holder.setVisibility(R.id.iv_finished,bean.getStatus()==0?View.GONE:View.VISIBLE);
        holder.setViewOnClickListener(R.id.rt_finish, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps pass only for a status below 1, such as 0. Status 1 and above shows the
                // mark and ignores taps.
                if(bean.getStatus() < 1)
                    listener.OnItemClick(position);
            }
        });

    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_tixianyaoqiu;
    }
}
