/*
 * Fills a ListView-style list of member entries from the list_adapter field inherited from
 * MyBaseAdapter. getView inflates item_member only when no recycled view is passed in, and caches
 * the looked-up child views in a ViewHolder stored as the view's tag. Each row shows the entry's
 * name and title plus an icon chosen by position. Callers fill the list through getList_adapter
 * before the list is shown.
 */
package com.mitetec.xyw.shop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.mitetec.xyw.R;
import com.mitetec.xyw.shop.bean.VipCenterBean;

//会员中心适配器

public class MemberAdapter extends MyBaseAdapter<VipCenterBean.DataBean.AuthBean> {
    /**
     * Used only to get a LayoutInflater; the constructor does not set list_adapter, so the list
     * starts as null.
     */
    private Context context;

    public MemberAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        //定义一个ViewHolder
        ViewHolder holder;
        if (view==null){
            view= LayoutInflater.from(context).inflate(R.layout.item_member,viewGroup,false);
            holder=new ViewHolder(view);
            //做标记
            view.setTag(holder);
        }else {
            // A recycled view always carries the ViewHolder set when it was inflated, so the cast
            // holds.
            holder= (ViewHolder) view.getTag();
        }

        holder.mName.setText(list_adapter.get(i).getName());
        holder.mTitle.setText(list_adapter.get(i).getTitle());
        // Only rows 0 and 1 get a fixed icon here. Rows from index 2 on have their image cleared,
        // so a recycled view does not keep another row's icon.
        if (i==0){
            holder.mImg.setImageResource(R.mipmap.sh);
        }else if (i==1){
            holder.mImg.setImageResource(R.mipmap.xiaoshuo);
        }else {
            holder.mImg.setImageDrawable(null);
        }
        return view;
    }


/**
 * Keeps the three child views of one row so findViewById runs once per inflated view, not on every
 * bind.
 */
public static class ViewHolder{
        ImageView mImg;
        TextView mName;
        TextView mTitle;
        public ViewHolder(View view){
            mImg=view.findViewById(R.id.id_mImg_MbItem);
            mName=view.findViewById(R.id.id_mName_MbItem);
            mTitle=view.findViewById(R.id.id_mTitle_MbItem);
        }
}
}
