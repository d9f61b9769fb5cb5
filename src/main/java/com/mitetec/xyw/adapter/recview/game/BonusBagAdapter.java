/*
 * Lists BonusInfo.InfoBean tasks in item_bonusbag rows, each showing a numbered name with a
 * now/limit count and an action image chosen by task type and finish state. Tapping the image
 * reports the row position to the base adapter's listener, but only while the task is unfinished.
 * GameBonusAdapter builds one of these for each stage row and sets that listener on it.
 */
package com.mitetec.xyw.adapter.recview.game;

import android.content.Context;

import com.mitetec.xyw.R;
import com.mitetec.xyw.adapter.base.BaseViewHolder;
import com.mitetec.xyw.adapter.base.RcvBaseAdapter;
import com.mitetec.xyw.bean.BonusInfo;

import java.util.List;

/**
 * 获取红包页
 */

public class BonusBagAdapter extends RcvBaseAdapter<BonusInfo.InfoBean> {

    public BonusBagAdapter(Context mcontext, List<BonusInfo.InfoBean> list) {
        super(mcontext, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, BonusInfo.InfoBean info, int position) {
        // Numbering is one-based from the position, e.g. position 0 with name N, now 2 and limit 5
        // reads 1、N(2/5).
        holder.setText(R.id.tv_content, position+1+"、"+info.getName() + "(" + info.getNow() + "/" + info.getLimit() + ")");
        // The three game types share one unfinished image, while sign and share each have their
        // own; every finished task of these types shows the completed image, and any other type
        // sets no image.
        switch (info.getType()) {
            case "game_active":
            case "game_rongyan":
            case "game_level":
                holder.setImageResource(R.id.iv_operate, info.getIs_finish() == 0 ? R.mipmap.bonusbag_g : R.mipmap.yiwancheng_bonus);
                break;
            case "sign":
                holder.setImageResource(R.id.iv_operate, info.getIs_finish() == 0 ? R.mipmap.bonus_qiandao : R.mipmap.yiwancheng_bonus);
                break;
            case "share":
                holder.setImageResource(R.id.iv_operate, info.getIs_finish() == 0 ? R.mipmap.bonus_fenxiang : R.mipmap.yiwancheng_bonus);
                break;
        }

        holder.setViewOnClickListener(R.id.iv_operate, v -> {
            // Only a task with is_finish below 1 reports a tap, so finished tasks ignore clicks.
            if (info.getIs_finish() < 1) {
                listener.OnItemClick(position);
            }
        });
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_bonusbag;
    }

}
