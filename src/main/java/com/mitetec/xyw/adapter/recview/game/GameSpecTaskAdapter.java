/*
 * Binds each special task row into the same popup item layout as the common task list. The title,
 * count, progress percent, status image and tap handling work the same way, only over a different
 * bean type.
 */
package com.mitetec.xyw.adapter.recview.game;

import android.content.Context;
import android.view.View;

import com.mitetec.xyw.R;
import com.mitetec.xyw.adapter.base.BaseViewHolder;
import com.mitetec.xyw.adapter.base.RcvBaseAdapter;
import com.mitetec.xyw.bean.SepecialTaskBean;
import com.mitetec.xyw.utils.MathUtils;

import java.util.List;

public class GameSpecTaskAdapter extends RcvBaseAdapter<SepecialTaskBean.TaskBean> {

    public GameSpecTaskAdapter(Context context, List<SepecialTaskBean.TaskBean> list) {
        super(context, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, final SepecialTaskBean.TaskBean bean, final int position) {
        holder.setNumColor(R.id.tv_title,bean.getName(),bean.getLevel()+"&"+bean.getMoney());
        holder.setText(R.id.tv_leave,bean.getNow()+"/"+bean.getLevel());
        int progress =0;
        // Level must parse and be above zero before a percent is worked out. For now 1 and level 4
        // the bar gets 25 if the divide returns 0.25, while level 0 keeps 0.
        if(Double.parseDouble(bean.getLevel()) > 0) {
            progress = (int) Math.round(MathUtils.divide(Double.valueOf(Double.parseDouble(bean.getNow())),Double.valueOf(Double.parseDouble(bean.getLevel())),2)*100);
        }


        holder.setProgress(R.id.pb_gametask_popwindow, progress);
        // Codes outside 0 to 2 leave the image untouched, so a reused view shows whatever it held
        // before.
        switch (bean.getStatus()){
            case 0:
                holder.setImageResource(R.id.iv_status, R.mipmap.weidadao);break;
            case 1:
                holder.setImageResource(R.id.iv_status, R.mipmap.lingqu_task);break;
            case 2:
                holder.setImageResource(R.id.iv_status, R.mipmap.yilignqu_task);break;
            default:break;
        }
        holder.setViewOnClickListener(R.id.iv_status, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are passed on whatever the status is, so checking the bean's status is left
                // to the receiver.
                listener.OnItemClick(position);
            }
        });

    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_gametask_popwindow;
    }
}
