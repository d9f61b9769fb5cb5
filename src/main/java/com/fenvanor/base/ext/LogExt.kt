package com.fenvanor.base.ext

import android.util.Log

private const val TAG = "fenvanor"

fun logI(msg: String) {
    Log.i(TAG, msg)
}

fun logE(msg: String) {
    Log.e(TAG, msg)
}

/**
 * The receiver forms compile to the same JVM signature as the functions above, hence the
 * JvmName.
 */
@JvmName("logIString")
fun String.logI() {
    logI(this)
}

@JvmName("logEString")
fun String.logE() {
    logE(this)
}
