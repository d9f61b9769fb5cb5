/*
 * Stand-in for AgentWeb (com.just.agentweb), a WebView wrapper that no registry here serves. Written
 * from the app's one caller (CommonWebActivity): with(activity).setAgentWebParent(parent, params)
 * .setCustomIndicator(indicator).createAgentWeb().ready().go(url) puts a WebView, with the indicator
 * along its top, into parent and loads url; the indicator follows the page's load progress.
 * getWebLifeCycle().onDestroy() takes the WebView out of parent and destroys it.
 */
package com.just.agentweb;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

public class AgentWeb {

    private final Activity activity;
    private final ViewGroup parent;
    private final ViewGroup.LayoutParams params;
    private final BaseIndicatorView indicator;
    private WebView webView;

    private AgentWeb(AgentBuilder builder) {
        activity = builder.activity;
        parent = builder.parent;
        params = builder.params;
        indicator = builder.indicator;
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    /** Builds the WebView and adds it, with the indicator, to the parent. */
    public AgentWeb ready() {
        FrameLayout frame = new FrameLayout(activity);
        webView = new WebView(activity);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (indicator != null) {
                    indicator.setProgress(newProgress);
                }
            }
        });
        frame.addView(webView, new FrameLayout.LayoutParams(-1, -1));
        if (indicator != null) {
            int height = (int) (3 * activity.getResources().getDisplayMetrics().density + 0.5f);
            frame.addView(indicator, new FrameLayout.LayoutParams(-1, height));
        }
        parent.addView(frame, params);
        return this;
    }

    public AgentWeb go(String url) {
        webView.loadUrl(url);
        return this;
    }

    public WebLifeCycle getWebLifeCycle() {
        return () -> {
            parent.removeAllViews();
            webView.destroy();
        };
    }

    public static class AgentBuilder {
        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams params;
        private BaseIndicatorView indicator;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public AgentBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams params) {
            this.parent = parent;
            this.params = params;
            return this;
        }

        public AgentBuilder setCustomIndicator(BaseIndicatorView indicator) {
            this.indicator = indicator;
            return this;
        }

        public AgentWeb createAgentWeb() {
            return new AgentWeb(this);
        }
    }
}
