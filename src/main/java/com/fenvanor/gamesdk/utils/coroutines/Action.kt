/*
 * Declares a single no-argument callback; call returns nothing.
 */
package com.fenvanor.gamesdk.utils.coroutines

interface Action {

    fun call()

}
