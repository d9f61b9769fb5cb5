package com.fenvanor.youqutao.net.interception

import okhttp3.Interceptor
import okhttp3.Response

/**
 * A place in the chain for app-specific handling; the code gives it no job yet, so requests pass
 * through unchanged.
 */
class CustomInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
