/*
 * Binds the task rows of one welfare day: a title, a now/limit count in brackets, the progress the
 * task adds, and an action image picked from the status. Taps on that image are passed on by
 * position unless the status is 2.
 */
package com.mitetec.xyw.adapter.recview.game;

import android.content.Context;
import android.view.View;

import com.mitetec.xyw.R;
import com.mitetec.xyw.adapter.base.BaseViewHolder;
import com.mitetec.xyw.adapter.base.RcvBaseAdapter;
import com.mitetec.xyw.bean.WelfareBean;

import java.util.List;

public class NewWelfareAdapterTwo extends RcvBaseAdapter<WelfareBean.DayListBean.ListBean> {

    public NewWelfareAdapterTwo(Context context, List<WelfareBean.DayListBean.ListBean> list) {
        super(context, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, final WelfareBean.DayListBean.ListBean bean, final int position) {
        holder.setText(R.id.tv_title,bean.getTitle());
        // For now 2 and limit 5 this shows "(2/5)".
        holder.setText(R.id.tv_progress,"("+bean.getNow()+"/"+bean.getLimit()+")");
        // The progress value follows a fixed label prefix and a plus sign.
        holder.setText(R.id.tv_progress_add,"提现进度+"+bean.getProgress());
        // Codes outside 0 to 2 set no image, so a reused holder keeps whatever it showed before.
        switch (bean.getStatus()){
            case 0:
                holder.setImageResource(R.id.iv_get, R.mipmap.qianwang_game);break;
            case 1:
                holder.setImageResource(R.id.iv_get, R.mipmap.lingqu_newwelfare);break;
            case 2:
                holder.setImageResource(R.id.iv_get, R.mipmap.dayilingqu);break;
            default:break;
        }

        holder.setViewOnClickListener(R.id.iv_get, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps with status 2 are dropped, while status 0, 1 and any other code reach the
                // inherited listener.
                if(bean.getStatus() != 2){
                    listener.OnItemClick(position);
                }
            }
        });
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_newwelfare_two;
    }
}
