/*
 * Fills each item_myfriends row from a team-list bean, turning the friend's id and level into
 * labelled text.
 */
package com.mitetec.xyw.adapter.recview.main;

import android.content.Context;

import com.mitetec.xyw.R;
import com.mitetec.xyw.adapter.base.BaseViewHolder;
import com.mitetec.xyw.adapter.base.RcvBaseAdapter;
import com.mitetec.xyw.bean.TeamListBean;

import java.util.List;

/**
 * The user's invited friends: each one's ID and level.
 */
public class MyFriendsReViewAdapter extends RcvBaseAdapter<TeamListBean.ListBean> {

    public MyFriendsReViewAdapter(Context context, List<TeamListBean.ListBean> list) {
        super(context, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, TeamListBean.ListBean bean, int position) {
        // Puts "ID:" before the id, so id 1024 reads "ID:1024".
        holder.setText(R.id.tv_friend_id, "ID:" + bean.getId());
        // Puts 级 after the level, so level 3 reads "3级".
        holder.setText(R.id.tv_friend_level, bean.getLevel() + "级");
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_myfriends;
    }
}
