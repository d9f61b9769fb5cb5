/*
 * Stand-in for CenterPopupView of the XPopup library (com.github.li-xiaojun:XPopup), which no
 * registry here serves. Written from the app's callers: a popup whose content is the layout named
 * by getImplLayoutId(), shown in the middle of the screen. The layout is inflated before onCreate()
 * runs, so a subclass finds its views there with findViewById.
 */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

public abstract class CenterPopupView extends BasePopupView {

    public CenterPopupView(Context context) {
        super(context);
    }

    protected abstract int getImplLayoutId();

    @Override
    void addContent() {
        View content = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
        LayoutParams params = (LayoutParams) content.getLayoutParams();
        params.gravity = Gravity.CENTER;
        // Taps on the content stay in it and do not count as touches outside.
        content.setClickable(true);
        addView(content, params);
    }
}
