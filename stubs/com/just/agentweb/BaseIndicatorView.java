/*
 * Stand-in for AgentWeb's BaseIndicatorView (com.just.agentweb), which no registry here serves: the
 * view AgentWeb lays along the top of its WebView and tells the page's load progress (0 to 100).
 */
package com.just.agentweb;

import android.content.Context;
import android.widget.FrameLayout;

public abstract class BaseIndicatorView extends FrameLayout {

    public BaseIndicatorView(Context context) {
        super(context);
    }

    public abstract void setProgress(int newProgress);
}
