/*
 * A RelativeLayout that uses ViewDragHelper to let the user drag every child except the first
 * around inside its padded area. Taps on those draggable children are reported through Callback
 * with their child index. A touch that lands on the first child asks the ancestors not to
 * intercept. The helper's shouldInterceptTouchEvent and processTouchEvent then decide between a
 * drag and a click. The layout must inflate with at least one child, and the callback may be set
 * at any time; clicks before that are ignored.
 */
package com.fenvanor.gamesdk.ui.view

import android.content.Context
import android.graphics.PointF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout
import androidx.customview.widget.ViewDragHelper

/**
 * 可拖动的子View
 *
 */
class MultipleDragChildLayout : RelativeLayout {
    /**
     * The view drag helper.
     */
    private var mViewDragHelper: ViewDragHelper? = null

    /**
     * The mCallback.
     */
    private var mCallback: Callback? = null

    /**
     * New instance.
     *
     * @param context the context
     */
    constructor(context: Context) : super(context) {
        init()
    }

    /**
     * New instance.
     *
     * @param context the context
     * @param attrs   the attrs
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    /**
     * New instance.
     *
     * @param context      the context
     * @param attrs        the attrs
     * @param defStyleAttr the def style attr
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        init()
    }

    /**
     * Init.初始化
     */
    private fun init() {
        // Sensitivity 1.0 keeps the default touch slop; the callback below decides which children
        // may move and where.
        mViewDragHelper = ViewDragHelper.create(this, 1.0f, ViewDragHelperCallback())
    }

    inner class ViewDragHelperCallback : ViewDragHelper.Callback() {
        /**
         * The first child can never be captured, so it stays fixed while later children are
         * dragged over it.
         */
        override fun tryCaptureView(child: View, pointerId: Int): Boolean {
            return if (child == getChildAt(0)) { // 0就是最底部,这里返回false,则被拖动的是getChildAt(1)
                false
            } else true
        }

        /**
         * A positive range is what lets the helper start a drag on a clickable child. For example,
         * width 1080, no padding and child width 200 give 880; a child wider than the layout gives
         * a negative range and no horizontal drag.
         */
        override fun getViewHorizontalDragRange(child: View): Int { //view的水平滑动范围
            return measuredWidth - paddingStart - paddingEnd - child.width
        }

        override fun getViewVerticalDragRange(child: View): Int { //view的上下滑动范围
            return measuredHeight - paddingTop - paddingBottom - child.height
        }

        /**
         * Keeps the child inside the horizontal padding. With width 1080, child 200 and
         * paddingRight 0, rightBound is 880, so a left of 950 becomes 880 and a left of -30
         * becomes paddingLeft.
         */
        override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int {
            if (left < paddingLeft) {
                return paddingLeft
            }
            val rightBound = width - child.width - paddingRight
            if (left > rightBound) {
                return rightBound
            }
            return left
        }

        /**
         * Same clamp vertically: top is held between paddingTop and height minus child height
         * minus paddingBottom.
         */
        override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int {
            if (top < paddingTop) {
                return paddingTop
            }
            val bottomBound = height - child.height - paddingBottom
            if (top > bottomBound) {
                return bottomBound
            }
            return top
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // With no children there is nothing to drag.
        if (childCount == 0) throw NullPointerException("必须要有一个可拖拽的子View")

//        对子View添加点击事件
        for (i in 1 until childCount) { // 循环添加除第一个外的子View的点击事件
            // The listener captures the loop's index i, so the callback receives the child's
            // position at inflate time; a null mCallback drops the click.
            getChildAt(i).setOnClickListener { if (null != mCallback) mCallback!!.onClickChildView(i) }
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Only a down on the first child blocks ancestor interception; downs elsewhere leave the
        // parent free to take the gesture.
        if (ev.action == MotionEvent.ACTION_DOWN) { //当为指定区域按下时,就拿到父View的事件处理权, 这会导致父View的其他子View的点击事件失效
            if (mViewDragHelper!!.findTopChildUnder(ev.x.toInt(), ev.y.toInt()) == getChildAt(0)) { // 位于getChildAt(0)上时拿到事件处理权
                parent.requestDisallowInterceptTouchEvent(true)
            }
        }
        // The helper intercepts only once a capturable child has moved past the touch slop, so
        // plain taps still reach the children's click listeners.
        return mViewDragHelper!!.shouldInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        mViewDragHelper!!.processTouchEvent(event)
        // Consuming every event keeps the full gesture flowing into the helper.
        return true
    }

    /**
     * Dip 2 px int.
     *
     * @param dpValue the dp value
     * @return the int
     */
    fun dip2px(dpValue: Float): Int {
        // The +0.5 rounds to the nearest pixel: 16dp at density 2.75 is 44.0, plus 0.5 is 44.5,
        // which truncates to 44.
        val scale = context.resources.displayMetrics.density
        return (dpValue * scale + 0.5f).toInt()
    }

    /**
     * 获取AB距离
     *
     * @param p0 the a
     * @param p1 the b
     * @return float distance between 2 points
     */
    fun getDistanceBetween2Points(p0: PointF, p1: PointF): Float {
        // Euclidean distance, for example (0,0) to (3,4) gives 5.
        return Math.sqrt(Math.pow((p0.y - p1.y).toDouble(), 2.0) + Math.pow((p0.x - p1.x).toDouble(), 2.0)).toFloat()
    }

    fun setCallback(callback: Callback) {
        mCallback = callback
    }

    interface Callback {
        /**
         * On click child view.
         *
         * @param index the index
         */
        fun onClickChildView(index: Int)
    }
}
