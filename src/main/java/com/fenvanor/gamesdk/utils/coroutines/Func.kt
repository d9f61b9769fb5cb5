/*
 * Declares a single no-argument callback whose call returns an Out value.
 */
package com.fenvanor.gamesdk.utils.coroutines

interface Func<Out> {

    fun call(): Out

}
