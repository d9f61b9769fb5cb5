/*
 * Carries an error code, a user-facing message and a log text for failed requests. One constructor
 * takes explicit values; the other copies them from an Error entry and a cause.
 */
package com.fenvanor.youqutao.net

class AppException : Exception {
    var errorMsg: String
    var errCode: Int
    var errorLog: String?

    constructor(errCode: Int, error: String?, errorLog: String? = "") : super(error) {
        // A null message falls back to a fixed text. The default errorLog of "" is not null, so it
        // stays empty unless null is passed.
        this.errorMsg = error ?: "请求失败，请稍后再试"
        this.errCode = errCode
        this.errorLog = errorLog ?: this.errorMsg
    }

    constructor(error: Error, e: Throwable?) : super() {
        errCode = error.key
        errorMsg = error.value
        this.errorLog = e?.message
    }
}
