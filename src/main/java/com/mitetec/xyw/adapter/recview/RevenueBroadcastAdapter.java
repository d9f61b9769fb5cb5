/*
 * Binds each article's title, text and time to a row and gives the article's URL to
 * OnLinkClickListener when the link view is tapped. addList resets or extends the adapter's list
 * in place and then redraws every row.
 */
package com.mitetec.xyw.adapter.recview;

import android.content.Context;

import com.mitetec.xyw.R;
import com.mitetec.xyw.adapter.base.BaseViewHolder;
import com.mitetec.xyw.adapter.base.RcvBaseAdapter;
import com.mitetec.xyw.bean.ArticleNewBean;

import java.util.List;

/**
 * The revenue broadcast's articles; a tap on an article's link hands its URL to the listener.
 */
public class RevenueBroadcastAdapter extends RcvBaseAdapter<ArticleNewBean> {

    private OnLinkClickListener onLinkClickListener;

    public RevenueBroadcastAdapter(Context context, List<ArticleNewBean> list) {
        super(context, list);
    }

    /** Page 1 replaces the articles shown; a later page adds to them. */
    public void addList(List<ArticleNewBean> list, int page) {
        // The clear acts on the list the adapter was built with, so any caller that holds that
        // list sees it emptied too. Pages 2, 3 and later are appended in the order they arrive.
        if (page == 1) getList().clear();
        getList().addAll(list);
        // notifyDataSetChanged rebinds every row, because the change may be a clear as well as an
        // append.
        notifyDataSetChanged();
    }

    public void setOnLinkClickListener(OnLinkClickListener listener) {
        onLinkClickListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder holder, ArticleNewBean bean, int position) {
        holder.setText(R.id.tv_title, bean.getTitle());
        holder.setText(R.id.tv_content, bean.getContent());
        holder.setText(R.id.tv_time, bean.getCreate_time());
        holder.setViewOnClickListener(R.id.tv_link, v -> {
            // The URL is passed on unchecked, even when it is null or empty.
            if (onLinkClickListener != null) onLinkClickListener.onLinkClick(bean.getUrl());
        });
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_revenuebroadcast;
    }

    public interface OnLinkClickListener {
        void onLinkClick(String url);
    }
}
