/*
 * Binds red packet records, each with a round avatar taken from the head image value and a line of
 * nickname and paid amount. A tapped row's bean is reported to a listener set through
 * setRedpacketListLisenter.
 */
package com.mitetec.xyw.adapter.recview.game;

import android.content.Context;
import android.view.View;

import com.mitetec.xyw.R;
import com.mitetec.xyw.adapter.base.BaseViewHolder;
import com.mitetec.xyw.adapter.base.RcvBaseAdapter;
import com.mitetec.xyw.bean.BagListBean;

import java.util.List;

public class RedpacketListAdapter extends RcvBaseAdapter<BagListBean.ListBean> {

    public RedpacketListAdapter(Context context, List<BagListBean.ListBean> list) {
        super(context, list);
    }

    /**
     * The listener is optional: while it is null, taps on rows do nothing.
     */
    private RedpacketListLisenter listLisenter;
    @Override
    protected void convert(BaseViewHolder holder, final BagListBean.ListBean bean, final int position) {
        holder.setCircleImageResource(R.id.iv_redpackDesc,bean.getHeadimg());
        // The nickname, a fixed amount label, the paid money and a unit suffix are joined into one
        // text. For example, a pay money of 5 puts 5 between the label and the suffix.
        holder.setText(R.id.tv_nickName,bean.getNickname()+",金额"+bean.getPay_money()+"元");
        holder.setViewOnClickListener(R.id.rt_item_redpacketlist, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null check happens at tap time, so a listener set after binding still
                // receives taps.
                if(listLisenter != null)
                    listLisenter.onItemClick(bean);
            }
        });
    }

    public void setRedpacketListLisenter(RedpacketListLisenter listLisenter){
        this.listLisenter = listLisenter;
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_redpacketlist_activity;
    }
    /**
     * The callback receives the bean rather than a position, so the caller does not need the
     * adapter's list to find the row.
     */
    public interface RedpacketListLisenter{
        void onItemClick(BagListBean.ListBean bean);
    }
}
