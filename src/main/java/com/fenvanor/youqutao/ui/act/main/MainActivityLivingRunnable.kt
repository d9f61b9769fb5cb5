/*
 * Runs after living detection finishes and reads the result stored on MainActivity. On success it
 * converts the result data with jsArgument and, unless the first tab is showing, passes it to the
 * my fragment's page through EsLivingData.
 */
package com.fenvanor.youqutao.ui.act.main

import com.fenvanor.base.ext.logE
import com.fenvanor.gamesdk.ui.fragment.WebGameFragment
import com.esandinfo.livingdetection.constants.EsLivingDetectErrorCode

class MainActivityLivingRunnable(private val activity: MainActivity) : Runnable {


    override fun run() {
        if (EsLivingDetectErrorCode.ELD_SUCCESS === activity.result?.code) {
            // 活体检测结果
            val metaInfos = activity.result?.data
            val metaInfos2 = activity.jsArgument(metaInfos)
            "YiMiaoYun--->111111111111 rrrr:$metaInfos".logE()
            if (activity.pagerIndex == 0) {
                "YiMiaoYun--->1111111111110000".logE()
            } else {
                // WebView calls must happen on the UI thread, so the page load is posted there.
                activity.runOnUiThread {
                    (activity.mMyFragment as WebGameFragment).mWebView?.loadUrl(
                        "javascript:EsLivingData($metaInfos2)"
                    )
                }
                "YiMiaoYun--->11111111111122222222".logE()
            }

        } else {
            ("livingddd--->初始化失败:" + activity.result?.msg).logE()
        }
    }

}
