package com.fenvanor.youqutao.utils

import android.content.Context
import com.fenvanor.youqutao.App
import com.esandinfo.livingdetection.bean.EsLivingDetectResult
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import java.io.IOException

/**
 * The app's client of the liveness (EsLiving, 一秒云) server, outside Retrofit. The tree names no
 * separate address for that server, so it is the app's backend: App.hosturl, the setting that
 * config.json's "hosturl" gives. Each call blocks; the callers run it on the SDK's network executor.
 */
class HTTPClient(context: Context) {
    private val client = OkHttpClient()

    /** The server's answer to a new liveness session of livingType for bizName; given to getInitResult. */
    fun livingInit(livingType: Int, bizName: String): String =
        post("api/living/init", FormBody.Builder().add("living_type", livingType.toString()).add("biz_name", bizName).build())

    /** The server's identity check of the session that this init result (its token) started. */
    fun idAuth(result: EsLivingDetectResult?): String =
        post("api/living/auth", FormBody.Builder().add("token", result?.data.orEmpty()).build())

    /** The answer's body; a failed connection answers an error of the same JSON shape. */
    private fun post(path: String, body: FormBody): String = try {
        client.newCall(Request.Builder().url(App.hosturl + path).post(body).build()).execute().use { it.body?.string().orEmpty() }
    } catch (e: IOException) {
        JSONObject().put("code", -1).put("msg", e.toString()).toString()
    }
}
