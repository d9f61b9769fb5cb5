/*
 * select returns the same one-element list for any URI, null included.
 */
package com.fenvanor.youqutao.net.interception

import java.io.IOException
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI

/**
 * Connects directly, never through the system proxy.
 */
class MyProxySelector : ProxySelector() {
    override fun select(uri: URI?): List<Proxy> = listOf(Proxy.NO_PROXY)

    /**
     * No proxy is ever tried, so there is none to mark as failed.
     */
    override fun connectFailed(uri: URI?, sa: SocketAddress?, ioe: IOException?) {}
}
