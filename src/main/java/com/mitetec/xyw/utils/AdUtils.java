package com.mitetec.xyw.utils;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * The older screens' ads, shown through the app's Pangle ads (com.fenvanor.gamesdk.ad.csj.AdUtils).
 */
public class AdUtils {

    /** A reward video; the listener hears when it was watched and closed. */
    public static void initRewardVideoAd(Activity activity, OnRewardVideoListener listener) {
        com.fenvanor.gamesdk.ad.csj.AdUtils.INSTANCE.initRewardVideoAd(activity, () -> kotlin.Unit.INSTANCE,
                () -> kotlin.Unit.INSTANCE, () -> {
                    listener.onComplete();
                    return kotlin.Unit.INSTANCE;
                });
    }

    /** The ad shown with a reward; this device shows it as an interstitial over the popup. */
    public static void initInformationInteractionAd(Activity activity, ViewGroup container) {
        com.fenvanor.gamesdk.ad.csj.AdUtils.INSTANCE.initNativeInteractionAd(activity, () -> kotlin.Unit.INSTANCE,
                () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE);
    }

    public static void destroy() {
        com.fenvanor.gamesdk.ad.csj.AdUtils.INSTANCE.destroy();
    }

    public interface OnRewardVideoListener {
        void onComplete();
    }
}
