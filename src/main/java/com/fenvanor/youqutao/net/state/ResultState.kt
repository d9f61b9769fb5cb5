package com.fenvanor.youqutao.net.state

import com.fenvanor.youqutao.net.AppException

/**
 * What a request posts to its LiveData: Loading (only for requests that show a loading dialog),
 * then Success with the response data or Error.
 */
sealed class ResultState<out T> {
    data class Loading(val loadingMessage: String) : ResultState<Nothing>()
    data class Success<out T>(val data: T) : ResultState<T>()
    data class Error(val error: AppException) : ResultState<Nothing>()
}
