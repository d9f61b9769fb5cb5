package com.mitetec.xyw.ui.custom.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.mitetec.xyw.game.AndroidJs;

/**
 * The H5 game's WebView: scripts and storage on, and the game's bridge registered as
 * "AndroidJs", through which the page asks the app for videos, charges, shares and the rest.
 */
public class ScrollWebView extends WebView {

    public ScrollWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    private void init() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        addJavascriptInterface(new AndroidJs(), "AndroidJs");
    }

    public void webViewOnPause() {
        onPause();
    }

    public void webViewOnResume() {
        onResume();
    }

    public void webViewOnDestroy() {
        removeJavascriptInterface("AndroidJs");
        destroy();
    }
}
