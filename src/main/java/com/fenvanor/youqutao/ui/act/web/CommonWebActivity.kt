/*
 * Shows a web page inside an embedded AgentWeb browser under a title bar with a back button. init
 * sets up the status bar and reads the "url" and "title" extras. It then wires the back button and
 * loads the url into the webView container, with CoolIndicatorLayout as the progress indicator.
 * onDestroy tears down the AgentWeb lifecycle before the activity's own teardown.
 */
package com.fenvanor.youqutao.ui.act.web

import android.view.KeyEvent
import android.webkit.ValueCallback
import android.widget.LinearLayout

import com.fenvanor.base.base.BaseActivity
import com.fenvanor.base.utils.WebViewUtils
import com.fenvanor.youqutao.R
import com.fenvanor.youqutao.databinding.ActivityWebCommonBinding
import com.fenvanor.youqutao.ui.CoolIndicatorLayout
import com.gyf.immersionbar.ImmersionBar
import com.just.agentweb.AgentWeb

class CommonWebActivity : BaseActivity<ActivityWebCommonBinding>() {
    protected var mAgentWeb: AgentWeb? = null

    private var title = ""
    private var url = ""
    override fun init() {
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor("#FFFFFF")
            .autoDarkModeEnable(true)
            .init()

        // Both extras are required, because `!!` throws NullPointerException when the starting
        // Intent lacks "url" or "title".
        url = intent.getStringExtra("url")!!
        title = intent.getStringExtra("title")!!

        mBind.title.text = title

        mBind.tvBack.setOnClickListener {
            // Result code 1 is handed back to a caller that started this activity for a result.
            setResult(1)
            finish()
        }

        // LayoutParams(-1, -1) means MATCH_PARENT in both dimensions, so the browser fills the
        // webView container.
        mAgentWeb = AgentWeb.with(this)
            .setAgentWebParent(mBind.webView, LinearLayout.LayoutParams(-1, -1))
            .setCustomIndicator(CoolIndicatorLayout(this))
            .createAgentWeb()
            .ready()
            .go(url)

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_web_common
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event);
    }

    override fun onDestroy() {
        // Null-safe, so it is harmless if init never assigned mAgentWeb.
        mAgentWeb?.webLifeCycle?.onDestroy()
        super.onDestroy()
        // Passing false skips WebViewUtils.cleanWebViewCache, so the WebView cache is left in
        // place.
        cleanCache(false)
    }

    /**
     * 清理WebView缓存
     */
    private fun cleanCache(clearWebCache: Boolean = true) {

        if (clearWebCache) {
            WebViewUtils.cleanWebViewCache()

        }
    }

    private fun evaluateJs(script: String, callBack: ValueCallback<String>) {}

    private fun initWebSettings() {}

    private fun initWebView() {}

    private fun injectJsInterface(obj: Any, interfaceName: String) {}

    private fun removeJsInterface(interfaceName: String) {}

    private fun showExitDialog() {}

    override fun initObserver() {}

    override fun setClickListener() {}

}
