/*
 * Result callback that hides the fragment's loading indicator whether the Boolean it receives is
 * true or false.
 */
package com.fenvanor.gamesdk.ui.fragment

import com.fenvanor.base.ext.dismissLoadingExt

internal class DismissLoadingOnResult(private val fragment: WebGameFragment) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        fragment.dismissLoadingExt()
    }
}
