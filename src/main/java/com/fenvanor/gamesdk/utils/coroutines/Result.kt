/*
 * Handle contract that reports completion through isDone and accepts cancel.
 */
package com.fenvanor.gamesdk.utils.coroutines

interface Result {

    fun isDone(): Boolean

    fun cancel()
}
