/*
 * Plain stand-in for ToastUtil of the KF5 customer-service SDK, an outside service not served by any registry.
 */
package com.kf5.sdk.system.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
