/*
 * A full-screen popup menu with refresh, exit, cancel and a text entry; the first, second and
 * fourth report 0, 1 or 2 through the callback and then close. The showAtLocation override fades
 * the host activity's window to alpha 0.7 before showing. The dismiss override puts it back to 1,
 * and every click and touch handler here closes through it. Both overrides dereference the
 * activity with !!, so a null activity fails when the popup is shown or closed.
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

class FloatBtnMenuPopWin(mContext: Activity?,callback: (Int) -> Unit) : PopupWindow(){

    private val mActivity: Activity? = mContext

    init {
        val inflater = LayoutInflater.from(mActivity)
        val view = inflater.inflate(R.layout.float_btn_menu_pop, null)
        val rbtnRefresh: RTextView = view.findViewById(R.id.btn_refresh)
        val rbtnExit: RTextView = view.findViewById(R.id.btn_exit)
        val btnCancel: RTextView = view.findViewById(R.id.btn_cancel)
        val tvWxts: TextView = view.findViewById(R.id.tv_wxts)

        // Cancel closes without calling the callback, so the caller is never told about this
        // choice.
        btnCancel.setOnClickListener {
            dismiss()
        }
        // The callback runs before dismiss, while the activity is still faded.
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
        // The root view fills the screen, so a release above the top of pop_layout counts as a tap
        // on the faded area. Returning true consumes every touch that no child takes, so touches
        // below that top do nothing.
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
        // Filling the screen is what lets the touch listener above see taps outside the panel.
        height = ViewGroup.LayoutParams.MATCH_PARENT
        width = ViewGroup.LayoutParams.MATCH_PARENT
        // A focusable popup takes key input, so the back key goes to it instead of the activity.
        isFocusable = true
        val dw = ColorDrawable(-0x50000000)
        animationStyle = R.style.take_photo_anim

    }

    /**
     * The fade is applied only while the activity is not finishing, but the popup is still shown
     * either way.
     */
    override fun showAtLocation(parent: View?, gravity: Int, x: Int, y: Int) {
        if (!mActivity!!.isFinishing) {
            val window: Window = mActivity.window
            val attributes: WindowManager.LayoutParams = window.attributes
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
            attributes.height = ViewGroup.LayoutParams.MATCH_PARENT
            // Alpha on the activity's own window fades everything behind the popup.
            attributes.alpha = 0.7f
            window.attributes = attributes
        }
        super.showAtLocation(parent, gravity, x, y)
    }

    /**
     * Restores full alpha so the activity is not left faded after the menu closes.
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
