/*
 * Replies to the page for jsObj with "1", "1" and a playback-complete message when the AdUtils
 * reward video finishes.
 */
package com.fenvanor.gamesdk.ui.fragment

import org.json.JSONObject

internal class RewardVideoCompleted(
    private val fragment: WebGameFragment,
    private val jsObj: JSONObject
) : () -> Unit {
    override fun invoke() {
        fragment.backToJs(jsObj, fragment.callNativeAdMark, "1", "1", "视频播放完成")
    }
}
