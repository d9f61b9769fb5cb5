/*
 * Lazily creates one ApiService bound to App.hosturl, read on first access.
 */
package com.fenvanor.youqutao.net

import com.fenvanor.youqutao.App

val apiService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    NetworkApi.INSTANCE.getApi(ApiService::class.java, App.hosturl)
}
