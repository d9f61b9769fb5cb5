/*
 * Stateless singleton callback that does nothing when invoked.
 */
package com.fenvanor.gamesdk.ui.fragment

internal object EmptyCallback : () -> Unit {
    override fun invoke() {
    }
}
