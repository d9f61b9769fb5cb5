package com.mitetec.xyw.utils;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * The older screens' ads, shown through the app's Pangle ads (com.fenvanor.gamesdk.ad.csj.AdUtils).
 * The older start has no privacy step of its own, so the ad SDK starts with the first ad.
 */
public class AdUtils {

    private static void initSdk(Activity activity) {
        com.fenvanor.gamesdk.ad.csj.TTAdManagerHolder.INSTANCE.init(activity.getApplicationContext());
    }

    /** A reward video; the listener hears when it was watched and closed. */
    public static void initRewardVideoAd(Activity activity, OnRewardVideoListener listener) {
        initSdk(activity);
        com.fenvanor.gamesdk.ad.csj.AdUtils.INSTANCE.initRewardVideoAd(activity, () -> kotlin.Unit.INSTANCE,
                () -> kotlin.Unit.INSTANCE, () -> {
                    listener.onComplete();
                    return kotlin.Unit.INSTANCE;
                });
    }

    /** The ad shown with a reward; this device shows it as an interstitial over the popup. */
    public static void initInformationInteractionAd(Activity activity, ViewGroup container) {
        initSdk(activity);
        com.fenvanor.gamesdk.ad.csj.AdUtils.INSTANCE.initNativeInteractionAd(activity, () -> kotlin.Unit.INSTANCE,
                () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
    }

    /** An interstitial over the screen; the listener hears the ad, or what kept it from showing. */
    public static void initNativeInteractionAd(Activity activity, OnNativeInteractionListener listener) {
        initSdk(activity);
        com.fenvanor.gamesdk.ad.csj.AdUtils.INSTANCE.initNativeInteractionAd(activity, () -> kotlin.Unit.INSTANCE,
                () -> kotlin.Unit.INSTANCE, () -> {
                    listener.onAd(activity, null);
                    return kotlin.Unit.INSTANCE;
                });
    }

    public static void destroy() {
        com.fenvanor.gamesdk.ad.csj.AdUtils.INSTANCE.destroy();
    }

    public interface OnNativeInteractionListener {
        void onAd(Object ad, Object error);
    }

    public interface OnRewardVideoListener {
        void onComplete();
    }
}
