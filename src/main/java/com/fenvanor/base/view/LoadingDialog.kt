/*
 * Used by showLoadingExt, which keeps one instance per page and calls show(msg) each time; the
 * back key can still cancel it.
 */
package com.fenvanor.base.view

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import com.fenvanor.base.R
import com.fenvanor.base.databinding.AdDialogLoadingBinding

/**
 * Loading dialog with a message. Touching outside does not close it.
 */
class LoadingDialog(context: Context) : Dialog(context, R.style.BaseDialogStyle) {

    private val mBind = AdDialogLoadingBinding.inflate(LayoutInflater.from(context))

    init {
        setContentView(mBind.root)
        setCanceledOnTouchOutside(false)
    }

    fun show(msg: String) {
        // The text is set before show, so each reuse displays the new message.
        mBind.message.text = msg
        show()
    }
}
