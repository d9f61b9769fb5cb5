/*
 * Binds each team member row with an ID text, a level text and three stage images, each picked
 * from a 0 to 2 code on the bean. A tap on any of the three images sends the whole bean to a
 * matching callback of this adapter's own listener interface, so the receiver can tell which stage
 * was tapped. The click handlers call the listener with no null check, so setOnItemClickListener
 * must run before any tap.
 */
package com.mitetec.xyw.adapter.recview.game;

import android.content.Context;
import android.view.View;

import com.mitetec.xyw.R;
import com.mitetec.xyw.adapter.base.BaseViewHolder;
import com.mitetec.xyw.adapter.base.RcvBaseAdapter;
import com.mitetec.xyw.bean.TeamListBean;

import java.util.List;

public class InvateMakeMoneyOneAdapter extends RcvBaseAdapter<TeamListBean.ListBean> {

    /**
     * All three click handlers use this field, and it stays null until setOnItemClickListener
     * runs.
     */
    private OnItemClickListener listener;
    public InvateMakeMoneyOneAdapter(Context context, List<TeamListBean.ListBean> list) {
        super(context, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, final TeamListBean.ListBean bean, int position) {

        holder.setText(R.id.tv_user_id,"ID:"+bean.getId());
        // The level is shown after a fixed label prefix.
        holder.setText(R.id.tv_leave, "等级："+bean.getLevel());

        // Each of the three switches maps codes 0, 1 and 2 to its own images. Any other code sets
        // nothing, which leaves the image from an earlier row on a reused holder.
        switch (bean.getIs_role()){
            case 0:
                holder.setImageResource(R.id.iv_one, R.mipmap.chuangjian_lingguo);break;
            case 1:
                holder.setImageResource(R.id.iv_one, R.mipmap.chuangjian_kai);break;
            case 2:
                holder.setImageResource(R.id.iv_one, R.mipmap.chuanjian_weidadao);break;
            default:break;
        }

        switch (bean.getIs_first()){
            case 0:
                holder.setImageResource(R.id.iv_two, R.mipmap.yizhuan_weidadao);break;
            case 1:
                holder.setImageResource(R.id.iv_two, R.mipmap.yizhuan_kai);break;
            case 2:
                holder.setImageResource(R.id.iv_two, R.mipmap.yizhuan_lignguo);break;
            default:break;
        }

        switch (bean.getIs_charge()){
            case 0:
                holder.setImageResource(R.id.iv_three, R.mipmap.shouchong_weidadao);break;
            case 1:
                holder.setImageResource(R.id.iv_three, R.mipmap.shouchong_kai);break;
            case 2:
                holder.setImageResource(R.id.iv_three, R.mipmap.shouchong_lingguo);break;
            default:break;
        }

        // Each handler captures the final bean, so a tap reports the row that was bound. For
        // example, tapping iv_two calls oneZhuan with that row's bean.
        holder.setViewOnClickListener(R.id.iv_one, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.createRoal(bean);
            }
        });
        holder.setViewOnClickListener(R.id.iv_two, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.oneZhuan(bean);
            }
        });
        holder.setViewOnClickListener(R.id.iv_three, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.firstCharge(bean);
            }
        });
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_invatemakemoney;
    }

    /**
     * This replaces any earlier listener. Handlers that were already bound read the field at tap
     * time, so they use the new one.
     */
    public void setOnItemClickListener(OnItemClickListener listener){
        this.listener = listener;
    }

    /**
     * There is one method per tappable image: createRoal for iv_one, oneZhuan for iv_two and
     * firstCharge for iv_three.
     */
    public interface OnItemClickListener{
        void createRoal(TeamListBean.ListBean bean);
        void oneZhuan(TeamListBean.ListBean bean);
        void firstCharge(TeamListBean.ListBean bean);
    }

}
