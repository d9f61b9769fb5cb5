/*
 * Inflates an item_bonusbag_page view for each BonusInfo when the ViewPager asks for that page. It
 * fills in the stage name and bonus amount, and sets the progress bar from the active-progress
 * string parsed as a double and truncated, so "67.8" shows as 67. Each page gets its own vertical
 * task list backed by a new BonusBagAdapter. A task tap reaches that adapter as an index and is
 * turned back into the task's InfoBean before it goes to this adapter's listener. Pages are plain
 * views that are added to and removed from the container.
 */
package com.mitetec.xyw.adapter.viewpager;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.mitetec.xyw.R;
import com.mitetec.xyw.adapter.recview.game.BonusBagAdapter;
import com.mitetec.xyw.bean.BonusInfo;

import java.util.List;

/**
 * One page a bonus stage: its name, its bonus, its progress and, while the stage shows, its
 * tasks; an unfinished task's tap goes to the listener.
 */
public class BonusBagViewPagerAdapter extends PagerAdapter {

    private final Context context;
    private final List<BonusInfo> list;
    private OnItemClickListener listener;

    public BonusBagViewPagerAdapter(Context context, List<BonusInfo> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page view itself as the key object, so an identity check is
        // enough.
        return view == object;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes the pager destroy and rebuild every page on notifyDataSetChanged, so
        // changed BonusInfo data replaces the old views.
        return POSITION_NONE;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        BonusInfo info = list.get(position);
        // The view is inflated with attachToRoot false and then added below. Passing true would
        // return the container instead of the page view.
        View view = LayoutInflater.from(context).inflate(R.layout.item_bonusbag_page, container, false);
        ((TextView) view.findViewById(R.id.tv_jieduan_name)).setText(info.getJianduanName());
        ((TextView) view.findViewById(R.id.tv_bonus_amount)).setText(info.getBonusAmount());
        ((ProgressBar) view.findViewById(R.id.progressbar_bonus)).setProgress((int) Double.parseDouble(info.getActive_progress()));
        RecyclerView tasks = view.findViewById(R.id.rv_task);
        // The task list is always built; isShowTask only hides it with GONE.
        tasks.setVisibility(info.isShowTask() ? View.VISIBLE : View.GONE);
        tasks.setLayoutManager(new LinearLayoutManager(context));
        BonusBagAdapter adapter = new BonusBagAdapter(context, info.getListBean());
        adapter.setOnBaseViewClickListener(index -> {
            // index is the row position in this stage's task list, looked up again in the same
            // list when the tap happens.
            if (listener != null) listener.onClick(info.getListBean().get(index));
        });
        tasks.setAdapter(adapter);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    public interface OnItemClickListener {
        void onClick(BonusInfo.InfoBean info);
    }
}
