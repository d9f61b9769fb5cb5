/*
 * A LinearLayout whose children can be dragged anywhere by touch and slide back to where the drag
 * began when released. One ViewDragHelper, created by every constructor, decides interception,
 * processes touches, and drives the return animation through computeScroll.
 */
package com.fenvanor.gamesdk.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout

import androidx.customview.widget.ViewDragHelper

class SlideDragView : LinearLayout {
    private var mViewDragHelper: ViewDragHelper? = null
    constructor(context: Context): super(context) { init() }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) { init() }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ){ init()}

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes){ init()}

    fun init(){
        //为ViewGroup和子View手势的传递管控，启用一个拖拽的控制函数
        mViewDragHelper = ViewDragHelper.create(this, object : ViewDragHelper.Callback() {
            //记录初始位置
            private var mLeft = 0
            // Set at each capture and used as the settle target on release.
            private var mTop = 0
            //是否要拖动子View
            override fun tryCaptureView(child: View, pointerId: Int): Boolean {
                // Any child can be captured by any pointer.
                return true
            }

            override fun onViewCaptured(capturedChild: View, activePointerId: Int) {
                super.onViewCaptured(capturedChild, activePointerId)
                mLeft = capturedChild.left
                mTop = capturedChild.top
            }

            //释放回到原位移动动画
            override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
                super.onViewReleased(releasedChild, xvel, yvel)
                // Starting the settle only schedules movement, and invalidate triggers
                // computeScroll, which steps the child toward its start.
                mViewDragHelper!!.settleCapturedViewAt(mLeft, mTop)
                invalidate()
            }

            /**
             * 返回拖动后的位置，不限制移动范围
             */
            override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int {
                return left
            }
            override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int {
                return top
            }
        })
    }

    /**
     * 交给ViewDragHelper去判断是否拦截事件
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return mViewDragHelper != null && mViewDragHelper!!.shouldInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (mViewDragHelper != null) {
            mViewDragHelper!!.processTouchEvent(event)
        }
        // Always returning true keeps the gesture's later events coming after ACTION_DOWN, even
        // when no child was hit.
        return true
    }

    override fun computeScroll() {
        // continueSettling(true) moves the child one step and returns true while motion remains,
        // so each invalidate requests the next frame until it stops.
        if (mViewDragHelper != null && mViewDragHelper!!.continueSettling(true)) {
            invalidate()
        }
    }
}
