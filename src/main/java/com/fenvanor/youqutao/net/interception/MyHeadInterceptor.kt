package com.fenvanor.youqutao.net.interception

import com.fenvanor.youqutao.App
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Tells the server which channel and app version every request comes from.
 */
class MyHeadInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .header("channel", App.currChannel)
            .header("version", App.versionname)
            .build()
        return chain.proceed(request)
    }
}
