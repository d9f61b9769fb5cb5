package com.mitetec.xyw.shop.view;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Sets up the shop's lists: a grid, a staggered grid or a vertical list; the flag says whether
 * the list scrolls on its own inside its page.
 */
public class RecyclerViewHelper {

    public static void initRecyclerViewG(Context context, RecyclerView view, boolean nestedScroll, RecyclerView.Adapter adapter, int span) {
        init(view, nestedScroll, adapter, new GridLayoutManager(context, span));
    }

    public static void initRecyclerViewSV(Context context, RecyclerView view, boolean nestedScroll, RecyclerView.Adapter adapter, int span) {
        init(view, nestedScroll, adapter, new StaggeredGridLayoutManager(span, StaggeredGridLayoutManager.VERTICAL));
    }

    public static void initRecyclerViewV(Context context, RecyclerView view, boolean nestedScroll, RecyclerView.Adapter adapter) {
        init(view, nestedScroll, adapter, new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
    }

    private static void init(RecyclerView view, boolean nestedScroll, RecyclerView.Adapter adapter, RecyclerView.LayoutManager manager) {
        view.setLayoutManager(manager);
        view.setNestedScrollingEnabled(nestedScroll);
        view.setAdapter(adapter);
    }
}
