package com.mitetec.xyw.utils;

import android.util.Log;

/**
 * The older version's log tag.
 */
public class LogUtils {

    public static void loge(String msg) {
        Log.e("xyw", msg);
    }
}
