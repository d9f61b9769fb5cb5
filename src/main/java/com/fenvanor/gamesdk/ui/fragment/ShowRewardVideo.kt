/*
 * Shows a YLHAdUtils reward video using the fragment's context with three callbacks: one hides
 * loading, one reports failure and one reports completion, and the last two reply to the page for
 * the same jsObj.
 */
package com.fenvanor.gamesdk.ui.fragment

import com.fenvanor.gamesdk.ad.ylh.YLHAdUtils

import org.json.JSONObject

internal class ShowRewardVideo(
    private val fragment: WebGameFragment,
    private val jsObj: JSONObject
) : () -> Unit {
    override fun invoke() {
        YLHAdUtils.showRewardVideo(
            fragment.requireContext(),
            DismissLoadingForReward(fragment),
            RewardShowFailed(fragment, jsObj),
            RewardShowCompleted(fragment, jsObj)
        )
    }
}
