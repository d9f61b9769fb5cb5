/*
 * Loads an AdUtils full-screen video ad for the fragment's activity; the loading indicator is
 * hidden on either load result, and closing the ad replies to the page for jsObj.
 */
package com.fenvanor.gamesdk.ui.fragment

import com.fenvanor.gamesdk.ad.csj.AdUtils

import org.json.JSONObject

internal class LoadFullScreenAd(
    private val fragment: WebGameFragment,
    private val jsObj: JSONObject
) : () -> Unit {
    override fun invoke() {
        AdUtils.loadNewFullScreenVideoAd(
            fragment.requireActivity(),
            DismissLoadingOnResult(fragment),
            FullScreenAdClosed(fragment, jsObj)
        )
    }
}
