/*
 * Plain stand-in for TTSplashAd of the Pangle (CSJ) ads SDK, an outside ad service not served by any registry.
 * The splash view is a plain empty View. When it is first attached to a window the ad counts as shown
 * and played to the end: the listener gets onAdShow and then onAdTimeOver on the main thread.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.view.View;

public class TTSplashAd {

    /** The stand-in's ads open nothing when clicked. */
    private static final int INTERACTION_TYPE_NONE = 0;

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }

    private final View splashView;
    private AdInteractionListener listener;

    TTSplashAd(Context context, Handler mainHandler) {
        splashView = new View(context);
        splashView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                mainHandler.post(() -> {
                    AdInteractionListener l = listener;
                    if (l == null) {
                        return;
                    }
                    l.onAdShow(v, INTERACTION_TYPE_NONE);
                    mainHandler.post(l::onAdTimeOver);
                });
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    public View getSplashView() {
        return splashView;
    }

    public void setSplashInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }
}
