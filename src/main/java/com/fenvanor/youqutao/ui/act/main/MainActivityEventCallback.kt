/*
 * Reports a face-verification result back to MainActivity: code 1000 is only logged, while any
 * other code or a null response calls failedAuthentication in the current tab's web page.
 */
package com.fenvanor.youqutao.ui.act.main

import com.alipay.face.api.ZIMCallback
import com.alipay.face.api.ZIMResponse
import com.fenvanor.base.ext.logE
import com.fenvanor.gamesdk.ui.fragment.WebGameFragment

class MainActivityEventCallback(private val activity: MainActivity) : ZIMCallback {


    override fun response(response: ZIMResponse?): Boolean {
        if (response != null && 1000 == response.code) {
            "renlian--->认证成功".logE()
        } else {
            ("renlian--->认证失败:response--->" + response?.code).logE()
            // Index 0 targets the game box fragment and any other index the my fragment; both
            // casts require a WebGameFragment.
            if (activity.pagerIndex == 0) {
                (activity.mGameBoxFragment as WebGameFragment).mWebView?.loadUrl(
                    "javascript:failedAuthentication('认证失败')"
                )
            } else {
                (activity.mMyFragment as WebGameFragment).mWebView?.loadUrl(
                    "javascript:failedAuthentication('认证失败')"
                )
            }
        }
        return true
    }

}
