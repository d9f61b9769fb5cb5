/*
 * Binds a caller's list to RecyclerView rows. onCreateViewHolder inflates the layout that the
 * subclass picks for the view type into a BaseViewHolder, and onBindViewHolder passes that row's
 * bean and position to the subclass's convert. The list is kept by reference, so a caller that
 * changes it must notify the adapter itself.
 */
package com.mitetec.xyw.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetec.xyw.listener.OnBaseViewClickListener;

import java.util.List;

/**
 * A list adapter over beans: the subclass names each row's layout and fills it in convert.
 */
public abstract class RcvBaseAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    protected Context mContext;
    protected OnBaseViewClickListener listener;
    /**
     * The same instance the constructor got; getList hands it out so subclasses can change it in
     * place.
     */
    private final List<T> list;

    public RcvBaseAdapter(Context context, List<T> list) {
        this.mContext = context;
        this.list = list;
    }

    protected abstract void convert(BaseViewHolder holder, T bean, int position);

    protected abstract int getLayoutId(int viewType);

    public List<T> getList() {
        return list;
    }

    public void setOnBaseViewClickListener(OnBaseViewClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder(mContext, LayoutInflater.from(mContext).inflate(getLayoutId(viewType), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        convert(holder, list.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is then never called and needs no null
        // check.
        return list == null ? 0 : list.size();
    }
}
