/*
 * On YLHAdUtils reward-show failure, hides the loading indicator first, then replies to the page
 * for jsObj with "1", "0" and a playback-failed message.
 */
package com.fenvanor.gamesdk.ui.fragment

import com.fenvanor.base.ext.dismissLoadingExt

import org.json.JSONObject

internal class RewardShowFailed(
    private val fragment: WebGameFragment,
    private val jsObj: JSONObject
) : () -> Unit {
    override fun invoke() {
        fragment.dismissLoadingExt()
        fragment.backToJs(jsObj, fragment.callNativeAdMark, "1", "0", "视频播放失败")
    }
}
