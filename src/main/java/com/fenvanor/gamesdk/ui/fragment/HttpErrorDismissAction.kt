/*
 * Dismiss callback that marks the fragment's network-error dialog as no longer shown.
 */
package com.fenvanor.gamesdk.ui.fragment

class HttpErrorDismissAction(private val fragment: WebGameFragment) : () -> Unit {
    override fun invoke() {
        fragment.isShowNetNotFoundDialog = false
    }

}
