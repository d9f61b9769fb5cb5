/*
 * Plain stand-in for TTNativeExpressAd of the Pangle (CSJ) ads SDK, an outside ad service not served by any registry.
 * The ad's view is a plain empty View. render() answers onRenderSuccess with the requested size; showing
 * the interstitial answers onAdShow and then onAdDismiss, all on the main thread.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.View;

public class TTNativeExpressAd {

    /** The stand-in's ads open nothing when clicked. */
    private static final int INTERACTION_TYPE_NONE = 0;

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);

        void onAdDismiss();
    }

    private final Handler mainHandler;
    private final View expressView;
    private final float width;
    private final float height;
    private AdInteractionListener listener;

    TTNativeExpressAd(Context context, Handler mainHandler, float width, float height) {
        this.mainHandler = mainHandler;
        this.expressView = new View(context);
        this.width = width;
        this.height = height;
    }

    public void setExpressInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    public void render() {
        mainHandler.post(() -> {
            AdInteractionListener l = listener;
            if (l != null) {
                l.onRenderSuccess(expressView, width, height);
            }
        });
    }

    public void showInteractionExpressAd(Activity activity) {
        mainHandler.post(() -> {
            AdInteractionListener l = listener;
            if (l == null) {
                return;
            }
            mainHandler.post(() -> l.onAdShow(expressView, INTERACTION_TYPE_NONE));
            mainHandler.post(l::onAdDismiss);
        });
    }

    public void destroy() {
        listener = null;
    }
}
