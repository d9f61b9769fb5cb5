package com.fenvanor.youqutao.net.model

/**
 * The server's envelope {"code":200,"msg":"ok","data":...}. Any code other than 200 is a failure
 * whose msg is meant for the user.
 */
data class BaseResp<T>(val code: Int, val msg: String, val data: T) {
    fun isSuccess() = code == 200
}
