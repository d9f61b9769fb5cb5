package com.fenvanor.youqutao.ext

import androidx.appcompat.app.AppCompatActivity
import com.fenvanor.base.base.BaseActivity
import com.fenvanor.base.ext.dismissLoadingExt
import com.fenvanor.base.ext.showLoadingExt
import com.fenvanor.youqutao.net.AppException
import com.fenvanor.youqutao.net.state.ResultState

/**
 * Hands a request's state to the callbacks. In a BaseActivity, Loading shows the loading dialog
 * (unless onLoading is given) and Success or Error dismisses it.
 */
fun <T> AppCompatActivity.parseState(
    resultState: ResultState<T>,
    onSuccess: (T) -> Unit,
    onError: ((AppException) -> Unit)? = null,
    onLoading: (() -> Unit)? = null
) {
    when (resultState) {
        is ResultState.Loading ->
            if (onLoading != null) onLoading() else (this as? BaseActivity<*>)?.showLoadingExt(resultState.loadingMessage)
        is ResultState.Success -> {
            (this as? BaseActivity<*>)?.dismissLoadingExt()
            onSuccess(resultState.data)
        }
        is ResultState.Error -> {
            (this as? BaseActivity<*>)?.dismissLoadingExt()
            onError?.invoke(resultState.error)
        }
    }
}
