package com.fenvanor.youqutao.ui

import android.content.Context
import android.view.View
import android.widget.ProgressBar
import com.just.agentweb.BaseIndicatorView

/**
 * The web page's load progress as a thin bar, hidden once the page has loaded.
 */
class CoolIndicatorLayout(context: Context) : BaseIndicatorView(context) {
    private val progressBar = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal).apply { max = 100 }

    init {
        addView(progressBar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    override fun setProgress(newProgress: Int) {
        progressBar.progress = newProgress
        visibility = if (newProgress >= 100) View.GONE else View.VISIBLE
    }
}
