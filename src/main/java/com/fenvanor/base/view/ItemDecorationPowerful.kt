package com.fenvanor.base.view

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Gaps of sizePx between items, filled with color (Color.TRANSPARENT, 0, leaves them empty).
 * orientationOrMode: RecyclerView.HORIZONTAL (0) puts the gap after each item of a horizontal
 * list, RecyclerView.VERTICAL (1) below each item of a vertical list, 2 between the cells of a
 * GridLayoutManager.
 */
class ItemDecorationPowerful(
    private val orientationOrMode: Int,
    color: Int,
    private val sizePx: Int
) : RecyclerView.ItemDecoration() {

    private val mPaint = Paint().apply {
        this.color = color
        style = Paint.Style.FILL
    }

    private val mBounds = Rect()

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val last = position == (parent.adapter?.itemCount ?: 0) - 1
        when (orientationOrMode) {
            RecyclerView.HORIZONTAL -> outRect.set(0, 0, if (last) 0 else sizePx, 0)
            RecyclerView.VERTICAL -> outRect.set(0, 0, 0, if (last) 0 else sizePx)
            else -> {
                val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
                val column = position % spanCount
                // Each cell gives up the same width, so the columns stay equal.
                outRect.left = column * sizePx / spanCount
                outRect.right = sizePx - (column + 1) * sizePx / spanCount
                outRect.top = if (position >= spanCount) sizePx else 0
            }
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (mPaint.color == Color.TRANSPARENT) return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            parent.getDecoratedBoundsWithMargins(child, mBounds)
            val left = mBounds.left.toFloat()
            val right = mBounds.right.toFloat()
            c.drawRect(left, mBounds.top.toFloat(), right, child.top.toFloat(), mPaint)
            c.drawRect(left, child.bottom.toFloat(), right, mBounds.bottom.toFloat(), mPaint)
            c.drawRect(left, child.top.toFloat(), child.left.toFloat(), child.bottom.toFloat(), mPaint)
            c.drawRect(child.right.toFloat(), child.top.toFloat(), right, child.bottom.toFloat(), mPaint)
        }
    }
}
