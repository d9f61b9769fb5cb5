/*
 * Binds rule rows, each with two texts passed along with their highlight parts, plus an icon
 * chosen by the row's position. The icon set depends on type, which is set through setType. Type 1
 * gives three icons for positions 0 to 2, and any other type gives two icons for positions 0 and
 * 1.
 */
package com.mitetec.xyw.adapter.recview.game;

import android.content.Context;

import com.mitetec.xyw.R;
import com.mitetec.xyw.adapter.base.BaseViewHolder;
import com.mitetec.xyw.adapter.base.RcvBaseAdapter;
import com.mitetec.xyw.bean.TeamListBean;

import java.util.List;

public class InvateMakeMoneyThreeAdapter extends RcvBaseAdapter<TeamListBean.RulesBean> {

    /**
     * This defaults to 0, so the two-icon mapping is used until setType(1) is called. Changing it
     * only sets the field and does not rebind rows already shown.
     */
    private int type;
    public InvateMakeMoneyThreeAdapter(Context context, List<TeamListBean.RulesBean> list) {
        super(context, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, final TeamListBean.RulesBean bean, int position) {
        holder.setNumColor(R.id.tv_one,bean.getTitle(),bean.getRed_title());
        holder.setNumColor(R.id.tv_two,bean.getAward(),bean.getRed_award());
        // Position picks the icon, not the bean, so the rule list order must match the icons.
        // Under type 1, position 3 or later gets no icon set.
        if(type == 1){
            switch (position){
                case 0:
                    holder.setImageResource(R.id.iv_guize, R.mipmap.chuangjian_kai);break;
                case 1:
                    holder.setImageResource(R.id.iv_guize, R.mipmap.yizhuan_kai);break;
                case 2:
                    holder.setImageResource(R.id.iv_guize, R.mipmap.shouchong_kai);break;
                default:break;
            }
        }else{
            switch (position){
                case 0:
                    holder.setImageResource(R.id.iv_guize, R.mipmap.yizhuan_kai);break;
                case 1:
                    holder.setImageResource(R.id.iv_guize, R.mipmap.shouchong_kai);break;
                default:break;
            }
        }
    }

    public void setType(int type){
        this.type = type;
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_invatemakemoney_guize;
    }

}
