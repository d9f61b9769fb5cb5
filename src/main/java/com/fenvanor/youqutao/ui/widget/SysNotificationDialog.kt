/*
 * Shows a centered, dimmed notice with a title, HTML-rendered content and an optional OK button.
 * It keeps a dismiss callback that the overridden dismiss runs after closing. show stores that
 * callback before building the view, so the callback belongs to the dialog opened by the latest
 * call.
 */
package com.fenvanor.youqutao.ui.widget

import android.app.Dialog
import android.content.Context
import android.text.Html
import android.view.Gravity
import android.view.View
import androidx.databinding.DataBindingUtil
import com.fenvanor.youqutao.R
import com.fenvanor.youqutao.databinding.DialogSysNotificationBinding

class SysNotificationDialog(context: Context): Dialog(context, R.style.Custom_Progress) {

    private lateinit var bind: DialogSysNotificationBinding
    private var dismissCallBack: ()->Unit = {}

    fun show(cancelable: Boolean = true, title: String = "公告", content: String = "", showOkBtn: Boolean = false,  okCallBack: () -> Unit = {}, dismissCallBack: ()-> Unit = {}){
        this.dismissCallBack = dismissCallBack

        bind = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_sys_notification, null, false)

        setTitle("")
        setContentView(bind.root)

        bind.tvTitle.text = title
        bind.tvContent.text = Html.fromHtml(content)

        bind.tvOk.visibility = if(showOkBtn) View.VISIBLE else View.GONE
        // The OK button only runs okCallBack and does not close the dialog.
        bind.tvOk.setOnClickListener { okCallBack() }

        setCancelable(cancelable)
        setCanceledOnTouchOutside(false)
        window!!.attributes.gravity = Gravity.CENTER
        val lp = window!!.attributes
        lp.dimAmount = 0.7f
        window!!.attributes = lp
        show()
    }

    override fun dismiss() {
        super.dismiss()
        // Runs after super.dismiss, so the callback sees the dialog already closed.
        dismissCallBack()
    }
}
