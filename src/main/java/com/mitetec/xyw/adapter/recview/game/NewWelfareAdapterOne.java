/*
 * Binds the day tabs of a newcomer welfare list: the day name, a background chosen by the bean's
 * selected flag, and a mark shown when its get flag is set. A tap is reported by position only for
 * days with status 1.
 */
package com.mitetec.xyw.adapter.recview.game;

import android.content.Context;
import android.view.View;

import com.mitetec.xyw.R;
import com.mitetec.xyw.adapter.base.BaseViewHolder;
import com.mitetec.xyw.adapter.base.RcvBaseAdapter;
import com.mitetec.xyw.bean.WelfareBean;

import java.util.List;

/**
 * 新人福利
 */
public class NewWelfareAdapterOne extends RcvBaseAdapter<WelfareBean.DayListBean>{

    private List<WelfareBean.DayListBean> list;
    public NewWelfareAdapterOne(Context context, List<WelfareBean.DayListBean> list) {
        super(context, list);
        this.list = list;
    }

    @Override
    protected void convert(BaseViewHolder holder, final WelfareBean.DayListBean bean, final int position) {
        holder.setText(R.id.tv_day_name,bean.getName());
        // Selection is read from the bean, so moving the selection needs the flags updated on the
        // beans and the rows rebound.
        holder.setViewBackGroundResources(R.id.tv_day_name,bean.isSeleted()?R.mipmap.yuanjiaojuxing4:R.mipmap.yuanjiaojuxing_newware);
        // INVISIBLE keeps the mark's space, so the row layout does not shift when the mark shows
        // or hides.
        holder.setVisibility(R.id.tv_red,bean.isGet()? View.VISIBLE: View.INVISIBLE);

        holder.setViewOnClickListener(R.id.rt_item_newwelfare, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only status 1 days pass taps on to the inherited listener, and taps on any other
                // status are ignored.
                if(bean.getStatus() == 1){
                    listener.OnItemClick(position);
                }
            }
        });

    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_newwelfare_one;
    }
}
