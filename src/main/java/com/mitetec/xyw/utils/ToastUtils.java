/*
 * Shows short toasts on the application context. info, warning and error all call showToast, so
 * they look the same and differ only in the name the caller uses.
 */
package com.mitetec.xyw.utils;

import android.widget.Toast;

import com.mitetec.xyw.app.BaseApplication;

/**
 * Short toasts on the app's context.
 */
public class ToastUtils {

    public static void showToast(String msg) {
        // The application context lets a toast be shown without holding a reference to any
        // activity.
        Toast.makeText(BaseApplication.getAppContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void info(String msg) {
        showToast(msg);
    }

    public static void warning(String msg) {
        showToast(msg);
    }

    public static void error(String msg) {
        showToast(msg);
    }
}
