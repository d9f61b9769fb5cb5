/*
 * Plain stand-in for the client of the EsLiving (一秒云) liveness server, an outside service whose
 * address the tree does not hold. It makes no network call: each request answers an error JSON
 * string, as a server that refuses would.
 */
package com.fenvanor.youqutao.utils

import android.content.Context
import com.esandinfo.livingdetection.bean.EsLivingDetectResult
import org.json.JSONObject

class HTTPClient(context: Context) {

    /** The server's init answer for a liveness session of livingType; given to getInitResult. */
    fun livingInit(livingType: Int, bizName: String): String = refused()

    /** The server's identity check of a finished liveness session. */
    fun idAuth(result: EsLivingDetectResult?): String = refused()

    private fun refused(): String =
        JSONObject().put("code", -1).put("msg", "活体检测服务未配置").toString()
}
