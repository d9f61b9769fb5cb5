/*
 * Plain stand-in for TTAdNative of the Pangle (CSJ) ads SDK, an outside ad service not served by any registry.
 * Once TTAdSdk.init has run, a load for a slot with a code id (any string, even empty) always finds an
 * ad, with no real content, and calls back on the main thread in the order the SDK does (loaded, then
 * cached); before init, or for a slot without a code id (null), it calls onError.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class TTAdNative {

    /** The stand-in's own error codes. */
    private static final int ERROR_NOT_INITIALISED = -1;
    private static final int ERROR_NO_CODE_ID = -2;

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();

        void onRewardVideoCached(TTRewardVideoAd ad);
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();

        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }

    public interface SplashAdListener {
        void onError(int code, String message);

        void onTimeout();

        void onSplashAdLoad(TTSplashAd ad);
    }

    private interface ErrorCallback {
        void onError(int code, String message);
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Context context;

    TTAdNative(Context context) {
        this.context = context != null ? context : TTAdSdk.appContext;
    }

    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        if (refused(slot, listener::onError)) {
            return;
        }
        TTRewardVideoAd ad = new TTRewardVideoAd(mainHandler);
        mainHandler.post(() -> listener.onRewardVideoAdLoad(ad));
        mainHandler.post(() -> listener.onRewardVideoCached(ad));
    }

    public void loadInteractionExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        if (refused(slot, listener::onError)) {
            return;
        }
        List<TTNativeExpressAd> ads = new ArrayList<>();
        for (int i = 0; i < slot.adCount; i++) {
            ads.add(new TTNativeExpressAd(context, mainHandler, slot.expressViewWidth, slot.expressViewHeight));
        }
        mainHandler.post(() -> listener.onNativeExpressAdLoad(ads));
    }

    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
        if (refused(slot, listener::onError)) {
            return;
        }
        TTFullScreenVideoAd ad = new TTFullScreenVideoAd(mainHandler);
        mainHandler.post(() -> listener.onFullScreenVideoAdLoad(ad));
        mainHandler.post(() -> listener.onFullScreenVideoCached(ad));
    }

    public void loadSplashAd(AdSlot slot, SplashAdListener listener) {
        if (refused(slot, listener::onError)) {
            return;
        }
        TTSplashAd ad = new TTSplashAd(context, mainHandler);
        mainHandler.post(() -> listener.onSplashAdLoad(ad));
    }

    /** Posts onError and answers true when no ad can be requested. */
    private boolean refused(AdSlot slot, ErrorCallback callback) {
        if (!TTAdSdk.initialised) {
            mainHandler.post(() -> callback.onError(ERROR_NOT_INITIALISED, "ad SDK not initialised"));
            return true;
        }
        if (slot.codeId == null) {
            mainHandler.post(() -> callback.onError(ERROR_NO_CODE_ID, "ad slot has no code id"));
            return true;
        }
        return false;
    }
}
