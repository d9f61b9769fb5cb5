/*
 * Backs Fragment.showMessage, which passes cancelable false so that only a button closes it. Each
 * show call replaces both click listeners, so a reused instance runs only the latest jobs.
 */
package com.fenvanor.base.view

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import com.fenvanor.base.R
import com.fenvanor.base.databinding.TipsDialogLayoutBinding

/**
 * A message with an OK and a cancel button. Each button runs its job, then closes the dialog.
 */
class TipsDialog(context: Context) : Dialog(context, R.style.BaseDialogStyle) {

    private val mBind = TipsDialogLayoutBinding.inflate(LayoutInflater.from(context))

    init {
        setContentView(mBind.root)
    }

    fun show(
        msg: String,
        cancelable: Boolean,
        okText: String,
        cancelText: String,
        okJob: () -> Unit,
        cancelJob: () -> Unit = {}
    ) {
        mBind.message.text = msg
        mBind.tvOk.text = okText
        mBind.tvCancel.text = cancelText
        // With false, the back key and outside taps are ignored; with true, the back key closes it
        // without running cancelJob.
        setCancelable(cancelable)
        mBind.tvOk.setOnClickListener {
            // The job runs before dismiss, so if it throws, the dialog stays open.
            okJob()
            dismiss()
        }
        mBind.tvCancel.setOnClickListener {
            cancelJob()
            dismiss()
        }
        show()
    }
}
