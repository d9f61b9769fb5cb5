package com.fenvanor.base.utils

import android.content.Context
import android.webkit.WebSettings
import android.webkit.WebView
import com.fenvanor.base.appContext

object WebViewUtils {

    /**
     * Deletes the WebView disk cache of the whole app, so pages load afresh. Cookies and web
     * storage stay. Must run on the main thread.
     */
    fun cleanWebViewCache() {
        val webView = WebView(appContext)
        webView.clearCache(true)
        webView.destroy()
    }

    /**
     * The settings every game and H5 page needs: JavaScript, DOM storage, the normal HTTP cache,
     * http content inside https pages, local files, no zoom, and media that plays without a tap.
     */
    fun initWebSettings(context: Context, webView: WebView) {
        val settings = webView.settings
        settings.javaScriptEnabled = true
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.domStorageEnabled = true
        settings.cacheMode = WebSettings.LOAD_DEFAULT
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        settings.allowFileAccess = true
        settings.allowFileAccessFromFileURLs = true
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        settings.setSupportZoom(false)
        settings.builtInZoomControls = false
        settings.displayZoomControls = false
        settings.mediaPlaybackRequiresUserGesture = false
        settings.textZoom = 100
    }
}
