/*
 * Hides the fragment's loading indicator when invoked, for use as a no-argument callback.
 */
package com.fenvanor.gamesdk.ui.fragment

import com.fenvanor.base.ext.dismissLoadingExt

internal class DismissLoading(private val fragment: WebGameFragment) : () -> Unit {
    override fun invoke() {
        fragment.dismissLoadingExt()
    }
}
