/*
 * No-argument callback given to the YLHAdUtils reward-video path; it hides the fragment's loading
 * indicator when invoked.
 */
package com.fenvanor.gamesdk.ui.fragment

import com.fenvanor.base.ext.dismissLoadingExt

internal class DismissLoadingForReward(private val fragment: WebGameFragment) : () -> Unit {
    override fun invoke() {
        fragment.dismissLoadingExt()
    }
}
