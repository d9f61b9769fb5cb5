package com.fenvanor.gamesdk.callback;

import android.view.View;

/**
 * Supplies the host app's native slide view for the web game's left drawer. A Java interface, so
 * Kotlin callers read getSlideView() as the property slideView.
 */
public interface SlideViewCallBack {

    /** The view to put into the drawer, or null when the app shows none. */
    View getSlideView();

    /** Called each time the drawer opens. */
    void reLoadData();
}
