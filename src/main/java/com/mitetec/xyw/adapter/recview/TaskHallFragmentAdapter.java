/*
 * Binds TaskHallBean tasks into item_taskhall_fragment rows, each with a left icon and text plus a
 * finish button. The button text depends on isSign, the row position and getIsFinish, and the
 * button is enabled only while getIsFinish is 0. Pressing it reports the row position to the
 * callback set through setOnItemBtnClickListener.
 */
package com.mitetec.xyw.adapter.recview;

import android.content.Context;
import android.view.View;

import com.mitetec.xyw.R;
import com.mitetec.xyw.adapter.base.BaseViewHolder;
import com.mitetec.xyw.adapter.base.RcvBaseAdapter;
import com.mitetec.xyw.bean.TaskHallBean;

import java.util.List;

/**
 * 任务大厅
 */
public class TaskHallFragmentAdapter extends RcvBaseAdapter<TaskHallBean> {

    /**
     * Declared in this class, so this adapter's button clicks read this field and not the listener
     * the base adapter holds; it is assigned only through setOnItemBtnClickListener.
     */
    private TaskHallFragmentAdapter.OnItemClickListener listener;

    public TaskHallFragmentAdapter(Context mContext, List<TaskHallBean> mDatas) {
        super(mContext, mDatas);
    }

    @Override
    protected void convert(BaseViewHolder holder, TaskHallBean taskHallBean, int position) {
        // In a sign-in list, row 0 is the check-in task and uses check-in wording, while every
        // other row, and every row of a list that is not a sign-in list, uses go-finish or
        // finished wording; getIsFinish 0 counts as unfinished and any other value as finished.
        if (taskHallBean.isSign()) {
            if (position == 0) {
                holder.setText(R.id.sbt_finish, taskHallBean.getIsFinish() == 0 ? "签到" : "已签到");
            } else {
                holder.setText(R.id.sbt_finish, taskHallBean.getIsFinish() == 0 ? "去完成" : "已完成");
            }
        } else {
            holder.setText(R.id.sbt_finish, taskHallBean.getIsFinish() == 0 ? "去完成" : "已完成");
        }

        // A disabled view gets no clicks, so a finished task cannot be reported again through the
        // handler below.
        holder.setViewEnabled(R.id.sbt_finish, taskHallBean.getIsFinish() == 0);

        holder.setDrawableLeftRes(R.id.tv_taskhall_content, taskHallBean.getResIcon()); // 设置左边图标

        holder.setText(R.id.tv_taskhall_content, taskHallBean.getTaskHallContent()); // 设置左边文字

        holder.setViewOnClickListener(R.id.sbt_finish, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Sends the position captured when this row was bound as the action code, e.g.
                    // tapping the first row's button calls onItemClick(0).
                    listener.onItemClick(position);
                }
            }
        });
    }

    public interface OnItemClickListener {
        void onItemClick(int action);
    }

    public void setOnItemBtnClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_taskhall_fragment;
    }
}
