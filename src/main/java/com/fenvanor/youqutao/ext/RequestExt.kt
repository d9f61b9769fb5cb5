package com.fenvanor.youqutao.ext

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.fenvanor.youqutao.net.AppException
import com.fenvanor.youqutao.net.Error
import com.fenvanor.youqutao.net.base.BaseViewModel
import com.fenvanor.youqutao.net.model.BaseResp
import com.fenvanor.youqutao.net.state.ResultState
import com.google.gson.JsonParseException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONException
import retrofit2.HttpException
import java.io.IOException
import java.io.InterruptedIOException
import java.text.ParseException

/**
 * Runs block in the view model's scope and posts the outcome to result: Loading(loadingMessage)
 * first when isShowDialog, then Success(data) for code 200, or Error with the server's code and
 * msg, or Error with the kind of failure when the request throws. The outcome is posted, so it
 * reaches the observers after the caller has returned, even when the answer came back at once.
 */
fun <T> BaseViewModel.request(
    block: suspend () -> BaseResp<T>,
    result: MutableLiveData<ResultState<T>>,
    isShowDialog: Boolean = false,
    loadingMessage: String = "请求网络中..."
): Job = viewModelScope.launch {
    if (isShowDialog) result.value = ResultState.Loading(loadingMessage)
    result.postValue(try {
        val resp = block()
        if (resp.isSuccess()) ResultState.Success(resp.data) else ResultState.Error(AppException(resp.code, resp.msg))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        ResultState.Error(e.toAppException())
    })
}

private fun Throwable.toAppException(): AppException = when (this) {
    is AppException -> this
    is HttpException -> AppException(Error.NETWORK_ERROR, this)
    is JsonParseException, is JSONException, is ParseException -> AppException(Error.PARSE_ERROR, this)
    is InterruptedIOException -> AppException(Error.TIMEOUT_ERROR, this)
    is IOException -> AppException(Error.NETWORK_ERROR, this)
    else -> AppException(Error.UNKNOWN, this)
}
