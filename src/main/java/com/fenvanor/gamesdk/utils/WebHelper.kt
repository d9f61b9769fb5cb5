/*
 * Lazily builds and caches seven WebViews inside one shared WebHelper, one view per property. Each
 * getter creates its view on first access with the application context, applies
 * WebViewUtils.initWebSettings, then attaches a WebChromeClient, and returns that same object on
 * later calls. clean() empties all seven caches, so the next access to any getter builds and
 * configures a fresh view.
 */
package com.fenvanor.gamesdk.utils

import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.fenvanor.base.ext.logE
import com.fenvanor.base.getAppContext
import com.fenvanor.base.utils.WebViewUtils

class WebHelper {

    companion object{
        /**
         * The SYNCHRONIZED lazy creates the helper at most once, even across threads. Construction
         * is cheap because no view is built until a getter runs.
         */
        private val mInstance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            WebHelper()
        }

        fun getInstance() = mInstance
    }

    /**
     * Each cache field below stays null until its getter first runs, and becomes null again after
     * clean().
     */
    private var mEmptyView:WebView? = null  //空白页用户

    private  var mMyView:WebView? = null  //我的

    private var mInvite:WebView? = null  //分享

    private var mBoxWebView:WebView? = null  //宝箱

    private var mGameWebView:WebView? = null  //游戏列表

    private var mFhWebView:WebView? = null  //返回

    private var mHhrWebView:WebView? = null


    /**
     * The view is built only when the cache is null. Settings are applied after construction and
     * before the client is assigned, so the client set here is the one left in effect.
     */
    val emptyWebView: WebView get() {
        if (mEmptyView === null) {
            logE("getWebView 预加载webview")
            // Using the application context lets the cached view outlive any single Activity that
            // shows it.
            mEmptyView = WebView(getAppContext())
            WebViewUtils.initWebSettings(getAppContext(), mEmptyView!!)
            mEmptyView?.webChromeClient =
                object : WebChromeClient() {
                    // This only delegates to the default handling, so console messages behave as
                    // they would with a plain WebChromeClient.
                    override fun onConsoleMessage(msg: ConsoleMessage?): Boolean {
                        return super.onConsoleMessage(msg)
                    }
                }

        }
        // Later calls skip creation and return this same view, including any state that earlier
        // users changed.
        return mEmptyView!!
    }

    /**
     * Same build-once steps as emptyWebView, cached in mMyView.
     */
    val myWebView: WebView get() {
        if (mMyView === null) {
            logE("getWebView 预加载webview")
            mMyView = WebView(getAppContext())
            WebViewUtils.initWebSettings(getAppContext(), mMyView!!)
            mMyView?.webChromeClient =
                object : WebChromeClient() {
                    override fun onConsoleMessage(msg: ConsoleMessage?): Boolean {
                        return super.onConsoleMessage(msg)
                    }
                }

        }
        return mMyView!!
    }

    /**
     * Same build-once steps, cached in mInvite.
     */
    val invite: WebView get() {
        if (mInvite === null) {
            logE("getWebView 预加载webview")
            mInvite = WebView(getAppContext())
            WebViewUtils.initWebSettings(getAppContext(), mInvite!!)
            mInvite?.webChromeClient =
                object : WebChromeClient() {
                    override fun onConsoleMessage(msg: ConsoleMessage?): Boolean {
                        return super.onConsoleMessage(msg)
                    }
                }

        }
        return mInvite!!
    }

    /**
     * Same build-once steps, cached in mBoxWebView.
     */
    val boxWebView: WebView get() {
        if (mBoxWebView === null) {
            logE("getWebView 预加载webview")
            mBoxWebView = WebView(getAppContext())
            WebViewUtils.initWebSettings(getAppContext(), mBoxWebView!!)
            mBoxWebView?.webChromeClient =
                object : WebChromeClient() {
                    override fun onConsoleMessage(msg: ConsoleMessage?): Boolean {
                        return super.onConsoleMessage(msg)
                    }
                }

        }
        return mBoxWebView!!
    }

    /**
     * Same build-once steps, cached in mGameWebView.
     */
    val gameWebView: WebView get() {
        if (mGameWebView === null) {
            logE("getWebView 预加载webview")
            mGameWebView = WebView(getAppContext())
            WebViewUtils.initWebSettings(getAppContext(), mGameWebView!!)
            mGameWebView?.webChromeClient =
                object : WebChromeClient() {
                    override fun onConsoleMessage(msg: ConsoleMessage?): Boolean {
                        return super.onConsoleMessage(msg)
                    }
                }

        }
        return mGameWebView!!
    }

    /**
     * Same build-once steps, cached in mFhWebView.
     */
    val fhWebView: WebView get() {
        if (mFhWebView === null) {
            logE("getWebView 预加载webview")
            mFhWebView = WebView(getAppContext())
            WebViewUtils.initWebSettings(getAppContext(), mFhWebView!!)
            mFhWebView?.webChromeClient =
                object : WebChromeClient() {
                    override fun onConsoleMessage(msg: ConsoleMessage?): Boolean {
                        return super.onConsoleMessage(msg)
                    }
                }

        }
        return mFhWebView!!
    }

    /**
     * Same build-once steps, cached in mHhrWebView.
     */
    val hhrWebView: WebView get() {
        if (mHhrWebView === null) {
            logE("getWebView 预加载webview")
            mHhrWebView = WebView(getAppContext())
            WebViewUtils.initWebSettings(getAppContext(), mHhrWebView!!)
            mHhrWebView?.webChromeClient =
                object : WebChromeClient() {
                    override fun onConsoleMessage(msg: ConsoleMessage?): Boolean {
                        return super.onConsoleMessage(msg)
                    }
                }

        }
        return mHhrWebView!!
    }

    /**
     * Sets all seven fields to null and nothing more. Views already handed out stay usable by
     * whoever holds them, and each getter builds a new view on its next access.
     */
    fun clean(){
        mEmptyView  = null

        mBoxWebView  = null

        mGameWebView = null

        mFhWebView = null

        mHhrWebView  = null

        mInvite = null

        mMyView = null
    }

}
