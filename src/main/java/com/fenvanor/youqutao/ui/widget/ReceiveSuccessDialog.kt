/*
 * Shows a centered, dimmed dialog with a received amount and a withdraw button that runs the
 * caller's callback and then closes the dialog. Every show call inflates a fresh binding before
 * setting the views.
 */
package com.fenvanor.youqutao.ui.widget

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import androidx.databinding.DataBindingUtil
import com.fenvanor.youqutao.R
import com.fenvanor.youqutao.databinding.DialogReceiveRedBagBinding

//领取红包成功
class ReceiveSuccessDialog(context: Context): Dialog(context, R.style.Custom_Progress) {

    private lateinit var bind: DialogReceiveRedBagBinding

    fun show(cancelable: Boolean = true, money: String = "", widthDrawCallBack: () -> Unit = {}){
        bind = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_receive_red_bag, null, false)

        setTitle("")
        setContentView(bind.root)

        bind.tvMoney.text = money
        bind.tvWithdraw.setOnClickListener {
            widthDrawCallBack()
            dismiss()
        }

        setCancelable(cancelable)
        setCanceledOnTouchOutside(false)
        window!!.attributes.gravity = Gravity.CENTER
        val lp = window!!.attributes
        lp.dimAmount = 0.7f
        // Reassigning the attributes lets the window apply the changed gravity and the 0.7 dim.
        // Editing the returned object alone may not take effect.
        window!!.attributes = lp
        show()
    }
}
