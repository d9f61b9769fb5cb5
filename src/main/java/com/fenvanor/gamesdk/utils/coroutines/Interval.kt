/*
 * Callback contract taking tick with an integer index, plus cancel and finish hooks.
 */
package com.fenvanor.gamesdk.utils.coroutines

interface Interval {

    fun tick(index: Int)

    fun cancel()

    fun finish()

}
