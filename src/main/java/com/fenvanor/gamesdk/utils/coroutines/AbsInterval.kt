/*
 * Gives Interval implementers empty finish and cancel, so only tick needs writing.
 */
package com.fenvanor.gamesdk.utils.coroutines

abstract class AbsInterval : Interval {

    override fun finish() {}
    override fun cancel() {}
}
