/*
 * Lets page script hand a URL to the system. h5toSysWeb parses it and starts a viewing intent
 * through the stored context.
 */
package com.fenvanor.gamesdk.ui.web

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.JavascriptInterface
import android.webkit.WebView

/**
 * JS回调Java
 */
class JavaAndJsCallInterface() {
    private var mContext: Context? = null
    private var mWebView: WebView? = null

    constructor(context: Context?, webView: WebView?) : this() {
        mContext = context
        mWebView = webView
    }

    @JavascriptInterface
    fun h5toSysWeb(url: String) {
        val uri = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // Nothing is started when mContext is null.
        mContext?.startActivity(intent)
    }
}
