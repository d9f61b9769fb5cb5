/*
 * The landscape counterpart of FloatBtnMenuPopWin. It inflates the float_btn_menu_poplandscape
 * layout and reports refresh, exit and text taps to the callback as 0, 1 and 2. It fades the
 * activity to alpha 0.7 while shown and restores alpha 1 in dismiss, and every handler closes
 * through that dismiss override. The activity is dereferenced with !! in both overrides, so it
 * must not be null.
 */
package com.fenvanor.gamesdk.ui.view

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView
import com.fenvanor.gamesdk.R
import com.ruffian.library.widget.RTextView

class FloatBtnMenuPopWinLandScape(mContext: Activity?,callback: (Int) -> Unit) : PopupWindow(){

    private val mActivity: Activity? = mContext

    init {
        val inflater = LayoutInflater.from(mActivity)
        val view = inflater.inflate(R.layout.float_btn_menu_poplandscape, null)
        val rbtnRefresh: RTextView = view.findViewById(R.id.btn_refresh)
        val rbtnExit: RTextView = view.findViewById(R.id.btn_exit)
        val btnCancel: RTextView = view.findViewById(R.id.btn_cancel)
        val tvWxts: TextView = view.findViewById(R.id.tv_wxts)

        // No code is sent for cancel; the caller only sees the popup disappear.
        btnCancel.setOnClickListener {
            dismiss()
        }
        // Each action code is delivered before the popup closes and the fade is undone.
        rbtnRefresh.setOnClickListener {
            callback.invoke(0)
            dismiss()
        }
        rbtnExit.setOnClickListener {
            callback.invoke(1)
            dismiss()
        }
        tvWxts.setOnClickListener {
            callback.invoke(2)
            dismiss()
        }
        isOutsideTouchable = true
        // A release whose y is above pop_layout's top closes the menu. Returning true swallows all
        // remaining touches on the full-screen root.
        view.setOnTouchListener { v, event -> //判断是否点击在视图外凉
            val top = view.findViewById<View>(R.id.pop_layout).top
            val y = event.y.toInt()
            if (event.action == MotionEvent.ACTION_UP) {
                if (y < top) {
                    dismiss()
                }
            }
            true
        }

        contentView = view
        // The popup covers the whole screen so the root can receive touches outside the visible
        // panel.
        height = ViewGroup.LayoutParams.MATCH_PARENT
        width = ViewGroup.LayoutParams.MATCH_PARENT
        // Being focusable routes back-key presses to the popup.
        isFocusable = true
        val dw = ColorDrawable(-0x50000000)
        animationStyle = R.style.take_photo_anim

    }

    /**
     * If the activity is finishing, its window is left alone, but super still shows the popup.
     */
    override fun showAtLocation(parent: View?, gravity: Int, x: Int, y: Int) {
        if (!mActivity!!.isFinishing) {
            val window: Window = mActivity.window
            val attributes: WindowManager.LayoutParams = window.attributes
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
            attributes.height = ViewGroup.LayoutParams.MATCH_PARENT
            // Fades the whole activity window behind the menu.
            attributes.alpha = 0.7f
            window.attributes = attributes
        }
        super.showAtLocation(parent, gravity, x, y)
    }

    /**
     * Undoes the 0.7 fade before closing; skipped when the activity is finishing.
     */
    override fun dismiss() {
        if (!mActivity!!.isFinishing) {
            val window: Window = mActivity.window
            val attributes: WindowManager.LayoutParams = window.attributes
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
            attributes.height = ViewGroup.LayoutParams.MATCH_PARENT
            attributes.alpha = 1f
            window.attributes = attributes
        }
        super.dismiss()
    }
}
