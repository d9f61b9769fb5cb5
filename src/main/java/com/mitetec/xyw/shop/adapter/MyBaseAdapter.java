/*
 * Base for ListView adapters that hold their rows in one shared public list of type T. The count,
 * item and id methods read that list, and getView is left for subclasses to override.
 */
package com.mitetec.xyw.shop.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

//Adapter 因为要把所有的Adapter中都存在的方法写在一起

public class MyBaseAdapter<T> extends BaseAdapter{
    //T表示泛型
    public List<T> list_adapter;
    @Override
    public int getCount() {
        // A list that was never set counts as zero rows, so the view shows empty.
        return list_adapter==null?0:list_adapter.size();
    }

    @Override
    public Object getItem(int i) {
        // This expects a non-null list and an index below getCount.
        return list_adapter.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * Creates the list on first use, so callers can add rows before any list has been assigned.
     */
    public List<T> getList_adapter() {
        if (list_adapter==null)
            list_adapter=new ArrayList<>();
        return list_adapter;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        return null;
    }
}
