/*
 * Plain stand-in for TTRewardVideoAd of the Pangle (CSJ) ads SDK, an outside ad service not served by any registry.
 * Showing the ad plays it to the end at once, with no real content: on the main thread the listener gets
 * onAdShow, onVideoComplete, a verified reward (onRewardVerify, onRewardArrived) and onAdClose.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

public class TTRewardVideoAd {

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code, String msg);

        void onSkippedVideo();

        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);
    }

    private final Handler mainHandler;
    private RewardAdInteractionListener listener;

    TTRewardVideoAd(Handler mainHandler) {
        this.mainHandler = mainHandler;
    }

    public void setShowDownLoadBar(boolean show) {
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    public void showRewardVideoAd(Activity activity) {
        mainHandler.post(() -> {
            RewardAdInteractionListener l = listener;
            if (l == null) {
                return;
            }
            // No reward name or amount is configured on the slot, so none is reported.
            mainHandler.post(l::onAdShow);
            mainHandler.post(l::onVideoComplete);
            mainHandler.post(() -> l.onRewardVerify(true, 0, null, 0, null));
            mainHandler.post(() -> l.onRewardArrived(true, 0, new Bundle()));
            mainHandler.post(l::onAdClose);
        });
    }
}
