/*
 * Binds each common task row of a game task popup: a title, a now/level count, a percent progress
 * bar, a status image chosen from a status code, and a tap on that image reported by position. The
 * bar value is now divided by level and scaled to a percent. It stays 0 when level is not above
 * zero.
 */
package com.mitetec.xyw.adapter.recview.game;

import android.content.Context;
import android.view.View;

import com.mitetec.xyw.R;
import com.mitetec.xyw.adapter.base.BaseViewHolder;
import com.mitetec.xyw.adapter.base.RcvBaseAdapter;
import com.mitetec.xyw.bean.CommonTaskListBean;
import com.mitetec.xyw.utils.MathUtils;

import java.util.List;

public class GameCommonTaskAdapter extends RcvBaseAdapter<CommonTaskListBean.TaskBean> {

    public GameCommonTaskAdapter(Context context, List<CommonTaskListBean.TaskBean> list) {
        super(context, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, final CommonTaskListBean.TaskBean bean, final int position) {
        // The second argument is level and money joined by '&', so level 5 and money 2 give "5&2".
        holder.setNumColor(R.id.tv_title,bean.getName(),bean.getLevel()+"&"+bean.getMoney());
        holder.setText(R.id.tv_leave,bean.getNow()+"/"+bean.getLevel());
        int progress = 0;
        // This guards the divide, so level 0 leaves progress at 0. Both now and level must parse
        // as numbers, or parseDouble throws and the row fails to bind.
        if(Double.parseDouble(bean.getLevel()) > 0) {
            // Three of four gives 75 if the quotient comes back as 0.75. The product is rounded
            // to the nearest whole percent.
            progress = (int) Math.round(MathUtils.divide(Double.valueOf(Double.parseDouble(bean.getNow())),Double.valueOf(Double.parseDouble(bean.getLevel())),2)*100);
        }
        holder.setProgress(R.id.pb_gametask_popwindow, progress);
        // Status 0, 1 and 2 each pick an image. Any other code sets none, so a reused holder keeps
        // the image from the row it showed before.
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
                // This reports the position captured at bind time to the inherited listener. No
                // status check is made here, so taps reach the listener for every status.
                listener.OnItemClick(position);
            }
        });

    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_gametask_popwindow;
    }
}
