package com.fenvanor.gamesdk.utils

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

object RecyclerViewHelper {

    /**
     * Shows the adapter's items in a grid of spanCount columns.
     */
    fun initRecyclerViewG(context: Context, recyclerView: RecyclerView, adapter: RecyclerView.Adapter<*>?, spanCount: Int) {
        recyclerView.layoutManager = GridLayoutManager(context, spanCount)
        recyclerView.adapter = adapter
    }
}
