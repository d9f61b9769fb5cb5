/*
 * Loads the URL from the web_view_url extra into a WebView with JavaScript enabled, keeps link
 * navigation inside that view and destroys the WebView together with the activity.
 */
package com.mitetec.xyw.ui.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.mitetec.xyw.R;
import com.mitetec.xyw.mvp.presenter.BasePresenter;
import com.mitetec.xyw.mvp.view.MvpView;
import com.mitetec.xyw.mvp.view.activity.MvpActivity;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

/**
 * A web page: web_view_url shown in a WebView (webview_content_type 5: a page by its URL).
 */
@ContentView(R.layout.activity_protocol)
public class ProtocolActivity extends MvpActivity<BasePresenter<MvpView>, MvpView> implements MvpView {

    @ViewInject(R.id.iv_back)
    ImageView iv_back;
    @ViewInject(R.id.web_view)
    WebView web_view;

    @Override
    protected BasePresenter<MvpView> CreatePresenter() {
        return new BasePresenter<>();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setOnClikListener(iv_back);
        web_view.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient makes links open in this WebView instead of being handed to
        // another app.
        web_view.setWebViewClient(new WebViewClient());
        web_view.loadUrl(getIntent().getStringExtra("web_view_url"));
    }

    @Override
    protected void widgetClick(int viewId) {
        // The id check keeps clicks on any other view from closing the screen.
        if (viewId == R.id.iv_back) finish();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void dismissLoading() {
    }

    @Override
    protected void onDestroy() {
        // destroy frees the WebView's internal state, and the view must not be used afterwards.
        web_view.destroy();
        super.onDestroy();
    }
}
