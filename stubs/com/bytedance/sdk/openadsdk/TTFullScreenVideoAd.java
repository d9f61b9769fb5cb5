/*
 * Plain stand-in for TTFullScreenVideoAd of the Pangle (CSJ) ads SDK, an outside ad service not served by any registry.
 * Showing the ad plays it to the end at once, with no real content: on the main thread the listener gets
 * onAdShow, onVideoComplete and onAdClose.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Handler;

public class TTFullScreenVideoAd {

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }

    private final Handler mainHandler;
    private FullScreenVideoAdInteractionListener listener;

    TTFullScreenVideoAd(Handler mainHandler) {
        this.mainHandler = mainHandler;
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showFullScreenVideoAd(Activity activity, TTAdConstant.RitScenes scene, String sceneName) {
        mainHandler.post(() -> {
            FullScreenVideoAdInteractionListener l = listener;
            if (l == null) {
                return;
            }
            mainHandler.post(l::onAdShow);
            mainHandler.post(l::onVideoComplete);
            mainHandler.post(l::onAdClose);
        });
    }
}
