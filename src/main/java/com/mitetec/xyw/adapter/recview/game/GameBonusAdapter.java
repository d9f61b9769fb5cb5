/*
 * Binds BonusInfo stages into item_leftbar_one rows: dividend counts, a stage title, progress text
 * and bar, a start or end icon, and a nested task list. Each bind builds a fresh BonusBagAdapter
 * over that stage's tasks and forwards a tapped task, as its InfoBean, to the callback set through
 * setOnItemClickListener. The iv_get button expands or collapses the task area, swapping its own
 * image and a divider line, and posts a GameTaskEvent on EventBus when the last row expands.
 */
package com.mitetec.xyw.adapter.recview.game;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;

import com.mitetec.xyw.R;
import com.mitetec.xyw.adapter.base.BaseViewHolder;
import com.mitetec.xyw.adapter.base.RcvBaseAdapter;
import com.mitetec.xyw.bean.BonusInfo;
import com.mitetec.xyw.event.GameTaskEvent;
import com.mitetec.xyw.listener.OnBaseViewClickListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 左边侧栏
 */
public class GameBonusAdapter extends RcvBaseAdapter<BonusInfo> {
    /**
     * Kept so positions can be compared with list.size() to find the last row, which shows no
     * divider.
     */
    private List<BonusInfo> list;
    /**
     * Used each bind to build the nested list's layout manager and adapter.
     */
    private Context context;


    public GameBonusAdapter(Context mcontext, List<BonusInfo> list) {
        super(mcontext, list);
        context = mcontext;
        this.list = list;

    }

    @Override
    protected void convert(BaseViewHolder holder, BonusInfo info, int position) {
        holder.setText(R.id.tv_pepole_num, "分红人数：" + info.getPeople() + "");
        holder.setText(R.id.tv_total, "分红总数：" + info.getTotal() + "");
        // Only the first three positions get a stage title. Later rows show none.
        switch (position) {
            case 0:
                holder.setText(R.id.tv_bonus_amount, "第一阶段分红");
                break;
            case 1:
                holder.setText(R.id.tv_bonus_amount, "第二阶段分红");
                break;
            case 2:
                holder.setText(R.id.tv_bonus_amount, "第三阶段分红");
                break;
            default:
                holder.setText(R.id.tv_bonus_amount, "");
                break;
        }
        holder.setText(R.id.tv_jieduan_name, info.getJianduanName());
        holder.setText(R.id.tv_current_progress, "(当前进度" + info.getActive_progress() + "%)");
        // active_progress is a numeric string, and 100 or more switches to the end image. The
        // progress bar takes it as an int, so any decimal part is dropped.
        holder.setGlide(R.id.iv_start_icon, Double.parseDouble(info.getActive_progress()) >= 100 ? info.getEndLeaveImgUrl() : info.getStartLeaveImgUrl());
        holder.setProgress(R.id.progressbar_bonus, (int) Double.parseDouble(info.getActive_progress()));
        // A new layout manager and adapter are created on every bind, so a recycled holder's
        // nested list always shows the current stage's getListBean tasks.
        holder.setLayoutManager(R.id.rv_task, new LinearLayoutManager(context));
        BonusBagAdapter adapter = new BonusBagAdapter(context, info.getListBean());
        holder.setAdapter(R.id.rv_task, adapter);
        // Maps the nested position back to this stage's InfoBean before calling out;
        // onItemClickListener is called without a null check, so it must be set before any task is
        // tapped.
        adapter.setOnBaseViewClickListener(new OnBaseViewClickListener() {
            @Override
            public void OnItemClick(int position1) {
                onItemClickListener.onClick(info.getListBean().get(position1));
            }
        });

        // The divider shows only when the task area is collapsed and the row is not the last one;
        // the expanded state is read from the lt_task_content view itself, not kept in the bean.
        holder.setVisibility(R.id.view_xian, holder.getVisibility(R.id.lt_task_content) ? View.GONE : (position == list.size() - 1 ? View.GONE : View.VISIBLE));
        holder.setViewOnClickListener(R.id.iv_get,  v -> {
            // Collapsing restores the divider under the same last-row rule as at bind time, while
            // expanding always hides it because the task area then fills that space.
            if (holder.getVisibility(R.id.lt_task_content)) {
                holder.setVisibility(R.id.lt_task_content, View.GONE);
                holder.setVisibility(R.id.view_xian, position == list.size() - 1 ? View.GONE : View.VISIBLE);
                holder.setImageResource(R.id.iv_get, R.mipmap.huoqu);
            } else {
                holder.setVisibility(R.id.lt_task_content, View.VISIBLE);
                holder.setVisibility(R.id.view_xian, View.GONE);
                holder.setImageResource(R.id.iv_get, R.mipmap.shouqi);
                // For a list of three stages, expanding position 2 posts a GameTaskEvent on the
                // default EventBus, while expanding positions 0 or 1 posts nothing, and collapsing
                // never posts.
                if (position ==list.size()||position==list.size()-1){
                    EventBus.getDefault().post(new GameTaskEvent());
                }
            }
        });
    }

    /**
     * Receives the tapped task's InfoBean; it stays null until setOnItemClickListener is called.
     */
    private OnItemClickListener onItemClickListener = null;

    public static interface OnItemClickListener {
        void onClick(BonusInfo.InfoBean info);
    }

    public void setOnItemClickListener(OnItemClickListener li) {
        onItemClickListener = li;
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_leftbar_one;
    }
}
