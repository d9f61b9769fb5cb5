/*
 * Wraps dialog_msg in a themed Dialog. show(msg) sets only the message and leaves the title as the
 * layout has it.
 */
package com.fenvanor.base.view

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import com.fenvanor.base.R
import com.fenvanor.base.databinding.DialogMsgBinding

/**
 * A message with a single OK button that closes it.
 */
class MsgDialog(context: Context) : Dialog(context, R.style.BaseDialogStyle) {

    private val mBind = DialogMsgBinding.inflate(LayoutInflater.from(context))

    init {
        setContentView(mBind.root)
        // This calls dismiss rather than cancel, so an OnCancelListener does not run on OK.
        mBind.tvOk.setOnClickListener { dismiss() }
    }

    fun show(msg: String) {
        mBind.message.text = msg
        show()
    }
}
