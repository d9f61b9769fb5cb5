/*
 * Plain stand-in for RewardVideoAD of the GDT (YLH) ads SDK, an outside ad service not served by any registry.
 * For a placement id that is not null (any string, even empty), loadAD always finds an ad with no real content
 * (onADLoad, onVideoCached), and showAD plays it to the end at once (onADShow, onADExpose, onReward,
 * onVideoComplete, onADClose); every callback runs on the main thread. Otherwise onError is called.
 */
package com.qq.e.ads.rewardvideo;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.comm.util.AdError;

import java.util.HashMap;

public class RewardVideoAD {

    /** The stand-in's own error codes. */
    private static final int ERROR_NO_POS_ID = -1;
    private static final int ERROR_NOT_LOADED = -2;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final String posId;
    private final RewardVideoADListener listener;
    private boolean loaded;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void setServerSideVerificationOptions(ServerSideVerificationOptions options) {
    }

    public void loadAD() {
        if (posId == null) {
            postError(ERROR_NO_POS_ID, "no ad placement id");
            return;
        }
        mainHandler.post(() -> {
            loaded = true;
            listener.onADLoad();
        });
        mainHandler.post(listener::onVideoCached);
    }

    public void showAD() {
        if (!loaded) {
            postError(ERROR_NOT_LOADED, "ad not loaded");
            return;
        }
        loaded = false;
        mainHandler.post(listener::onADShow);
        mainHandler.post(listener::onADExpose);
        mainHandler.post(() -> listener.onReward(new HashMap<>()));
        mainHandler.post(listener::onVideoComplete);
        mainHandler.post(listener::onADClose);
    }

    private void postError(int code, String message) {
        mainHandler.post(() -> listener.onError(new AdError(code, message)));
    }
}
