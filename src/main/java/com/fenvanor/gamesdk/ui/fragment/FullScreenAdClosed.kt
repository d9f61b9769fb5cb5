/*
 * When the full-screen ad closes, logs the event and replies to the page through backToJs, using
 * this request's jsObj and the fragment's callNativeAdMark.
 */
package com.fenvanor.gamesdk.ui.fragment

import com.fenvanor.base.ext.logI

import org.json.JSONObject

internal class FullScreenAdClosed(
    private val fragment: WebGameFragment,
    private val jsObj: JSONObject
) : () -> Unit {
    override fun invoke() {
        "关闭".logI()
        fragment.backToJs(jsObj, fragment.callNativeAdMark, "1", "0", "插屏打开失败")
    }
}
