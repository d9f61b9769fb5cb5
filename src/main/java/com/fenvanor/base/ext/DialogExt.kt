package com.fenvanor.base.ext

import androidx.fragment.app.Fragment
import com.fenvanor.base.base.BaseActivity
import com.fenvanor.base.base.BaseFragment
import com.fenvanor.base.view.LoadingDialog
import com.fenvanor.base.view.TipsDialog

/**
 * Shows the activity's loading dialog, made on first use, with message.
 */
fun BaseActivity<*>.showLoadingExt(message: String = "加载中...") {
    if (loadingDialog == null) loadingDialog = LoadingDialog(this)
    loadingDialog?.show(message)
}

fun BaseActivity<*>.dismissLoadingExt() {
    loadingDialog?.dismiss()
}

fun BaseFragment<*>.showLoadingExt(message: String = "加载中...") {
    if (loadingDialog == null) loadingDialog = LoadingDialog(requireContext())
    loadingDialog?.show(message)
}

fun BaseFragment<*>.dismissLoadingExt() {
    loadingDialog?.dismiss()
}

/**
 * A two-button message that stays until a button is pressed: listener2 runs on the confirm
 * button, listener3 on the cancel button.
 */
fun Fragment.showMessage(
    message: String,
    positiveButtonText: String = "确定",
    negativeButtonText: String = "取消",
    listener2: () -> Unit = {},
    listener3: () -> Unit = {}
) {
    TipsDialog(requireContext()).show(
        message, false, positiveButtonText, negativeButtonText, listener2, listener3
    )
}
