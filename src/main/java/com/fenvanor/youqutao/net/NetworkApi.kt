/*
 * Builds the app's Retrofit setup by overriding BaseNetworkApi's two builder hooks. The client
 * hook adds header, custom and logging interceptors and sets timeouts and proxy rules. The
 * Retrofit hook adds Gson conversion with the shared gson instance and a coroutine call adapter.
 * One lazily created INSTANCE is shared.
 */
package com.fenvanor.youqutao.net

import com.fenvanor.base.gson
import com.fenvanor.youqutao.net.base.BaseNetworkApi
import com.fenvanor.youqutao.net.interception.CustomInterceptor
import com.fenvanor.youqutao.net.interception.LogInterceptor
import com.fenvanor.youqutao.net.interception.MyHeadInterceptor
import com.fenvanor.youqutao.net.interception.MyProxySelector
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory

import java.net.Proxy
import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class NetworkApi :BaseNetworkApi() {
    companion object {
        /**
         * Synchronized lazy creation means concurrent first callers still get a single instance.
         */
        val INSTANCE: NetworkApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            NetworkApi()
        }
    }

    override fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        // Interceptors run in the order added, so the logger sees requests after the header and
        // custom interceptors have changed them.
        builder.addInterceptor(MyHeadInterceptor())
        builder.addInterceptor(CustomInterceptor())
        builder.addInterceptor(LogInterceptor())
        builder.connectTimeout(10,TimeUnit.SECONDS)
        builder.readTimeout(5,TimeUnit.SECONDS)
        builder.writeTimeout(5,TimeUnit.SECONDS)
        // In OkHttp an explicit proxy takes precedence over the selector, so requests go direct
        // and MyProxySelector is not consulted.
        builder.proxy(Proxy.NO_PROXY)
        builder.proxySelector(MyProxySelector())
        return builder
    }

    override fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder {
        builder.addConverterFactory(GsonConverterFactory.create(gson))
        builder.addCallAdapterFactory(CoroutineCallAdapterFactory())
        return builder
    }
}
