/*
 * Binds the online reward steps of a sign popup: the reward text, the step text, and colours and
 * images chosen by status. The connector image is hidden on the last step.
 */
package com.mitetec.xyw.adapter.recview.game;

import android.content.Context;
import android.view.View;

import com.mitetec.xyw.R;
import com.mitetec.xyw.adapter.base.BaseViewHolder;
import com.mitetec.xyw.adapter.base.RcvBaseAdapter;
import com.mitetec.xyw.bean.SignListBean;

import java.util.List;

public class SignPopwindowAdapter extends RcvBaseAdapter<SignListBean.OnlineBean> {

    /**
     * This holds the same reference that was passed to the base class, and convert reads its size
     * to find the last step.
     */
    private List<SignListBean.OnlineBean> list;
    public SignPopwindowAdapter(Context context, List<SignListBean.OnlineBean> list) {
        super(context, list);
        this.list = list;
    }

    @Override
    protected void convert(BaseViewHolder holder, SignListBean.OnlineBean bean, int position) {
        holder.setText(R.id.tv_reward_num, bean.getOnline_award());
        // Status 2 gets one colour and one red pack image, and every other status gets the other.
        // The ring and connector images below split on status 0 instead.
        holder.setTextColor(R.id.tv_reward_num, bean.getStatus()==2?"#FFCD48":"#771D0E");
        holder.setText(R.id.tv_minutes, bean.getText());

        holder.setImageResource(R.id.iv_red_pack, bean.getStatus()==2?R.mipmap.sign_one:R.mipmap.sign_tuive);
        holder.setImageResource(R.id.iv_quan, bean.getStatus()==0?R.mipmap.sign_eleven:R.mipmap.sign_seven);
        holder.setImageResource(R.id.iv_online, bean.getStatus()==0?R.mipmap.sign_six:R.mipmap.sign_eight);
        // Only the last position hides the connector. With five steps, position 4 gets GONE and
        // positions 0 to 3 stay visible.
        holder.setVisibility(R.id.iv_online, position==list.size()-1?View.GONE: View.VISIBLE);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_sign_popwindow;
    }
}
