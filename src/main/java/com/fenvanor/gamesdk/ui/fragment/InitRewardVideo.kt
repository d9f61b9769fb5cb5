/*
 * Starts the AdUtils reward video for the fragment's activity with three callbacks sharing this
 * fragment and request: one hides loading, one reports failure, and one reports completion to the
 * page.
 */
package com.fenvanor.gamesdk.ui.fragment

import com.fenvanor.gamesdk.ad.csj.AdUtils

import org.json.JSONObject

internal class InitRewardVideo(
    private val fragment: WebGameFragment,
    private val jsObj: JSONObject
) : () -> Unit {
    override fun invoke() {
        AdUtils.initRewardVideoAd(
            fragment.requireActivity(),
            DismissLoading(fragment),
            RewardVideoFailed(fragment, jsObj),
            RewardVideoCompleted(fragment, jsObj)
        )
    }
}
