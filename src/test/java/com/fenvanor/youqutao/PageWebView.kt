package com.fenvanor.youqutao

import android.webkit.ValueCallback
import android.webkit.WebView
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowWebView

/**
 * Robolectric's WebView runs no page, so this shadow (robolectric.properties) records what the app
 * sends a page: every `javascript:` URL it loads and every script it evaluates, and the bridges it
 * registers, for AppDriver's `js:` step.
 */
@Implements(WebView::class)
class PageWebView : ShadowWebView() {
    companion object {
        val calls = mutableListOf<String>()
        val bridges = mutableListOf<Pair<String, Any>>()
    }

    /** Both forms of loadUrl come here: Robolectric's loadUrl(url) calls this one with no headers. */
    @Implementation
    override fun loadUrl(url: String, additionalHttpHeaders: Map<String, String>?) {
        super.loadUrl(url, additionalHttpHeaders)
        if (url.startsWith("javascript:")) calls += url else println("   page loads: $url")
    }

    @Implementation
    override fun evaluateJavascript(script: String, callback: ValueCallback<String>?) {
        super.evaluateJavascript(script, callback)
        calls += script
    }

    @Implementation
    override fun addJavascriptInterface(obj: Any, name: String) {
        super.addJavascriptInterface(obj, name)
        bridges += name to obj
    }
}
