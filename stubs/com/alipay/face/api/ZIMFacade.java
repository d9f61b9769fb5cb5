/*
 * Plain stand-in for ZIMFacade of the Aliyun ZIM face-verification SDK, an outside service not served by
 * any registry. There is no face-check component or camera check here: getMetaInfos describes the device
 * from its real build values, and verify answers on the main thread with a failure code and no result
 * ("face verification is not available on this device").
 */
package com.alipay.face.api;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class ZIMFacade {

    /** Any code but 1000 is a failed verification; the stand-in's own code for "not available here". */
    private static final int CODE_NOT_AVAILABLE = 1001;

    ZIMFacade() {
    }

    public static void install(Context context) {
    }

    public static String getMetaInfos(Context context) {
        JSONObject meta = new JSONObject();
        try {
            meta.put("deviceType", "android");
            meta.put("osVersion", Build.VERSION.RELEASE);
            meta.put("appName", context.getPackageName());
            try {
                meta.put("appVersion", context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName);
            } catch (PackageManager.NameNotFoundException e) {
                meta.put("appVersion", "");
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return meta.toString();
    }

    public void verify(String certifyId, boolean useMsgBox, ZIMCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            ZIMResponse response = new ZIMResponse();
            response.code = CODE_NOT_AVAILABLE;
            response.extParams = new Bundle();
            callback.response(response);
        });
    }
}
