/*
 * Keeps http and https links inside the game's WebView and shows the progress bar from the start
 * of each page load until it finishes.
 */
package com.mitetec.xyw.ui.custom.webview;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

/**
 * Keeps the game's pages in its WebView and shows the progress bar while a page loads.
 */
public class GameWebViewClient extends WebViewClient {

    private final ProgressBar progressBar;
    private final Activity activity;

    public GameWebViewClient(ProgressBar progressBar, Activity activity) {
        this.progressBar = progressBar;
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // The "http" prefix also matches https; any other scheme returns false and is left to the
        // WebView's default handling.
        if (url.startsWith("http")) {
            view.loadUrl(url);
            return true;
        }
        return false;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // The bar is not shown once the activity is finishing, but onPageFinished hides it every
        // time.
        if (!activity.isFinishing()) progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        progressBar.setVisibility(View.GONE);
    }
}
