/*
 * Plain stand-in for MobclickAgent of the Umeng analytics SDK, an outside service not served by any registry.
 * It sends nothing anywhere: page and event calls are only written to the Android log.
 */
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {

    private static final String TAG = "MobclickAgent";

    public static void onResume(Context context) {
        Log.d(TAG, "onResume " + context.getClass().getName());
    }

    public static void onPause(Context context) {
        Log.d(TAG, "onPause " + context.getClass().getName());
    }

    public static void onEvent(Context context, String eventId) {
        Log.i(TAG, "onEvent " + eventId);
    }

    /** Called before the app kills its own process; there is no unsent data to save. */
    public static void onKillProcess(Context context) {
        Log.i(TAG, "onKillProcess");
    }
}
