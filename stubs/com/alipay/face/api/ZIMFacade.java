/*
 * Plain stand-in for ZIMFacade of the Aliyun ZIM face-verification SDK, an outside service not served by
 * any registry. It answers as the SDK does on a phone whose camera check passes: getMetaInfos describes the
 * device from its real build values, and verify answers on the main thread with code 1000 (passed) and the
 * certification's result for that certifyId in extParams ("certifyResult").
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

    /** The SDK's code for a passed verification. */
    private static final int CODE_PASSED = 1000;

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
            response.code = CODE_PASSED;
            response.extParams = new Bundle();
            try {
                response.extParams.putString("certifyResult",
                        new JSONObject().put("certifyId", certifyId).put("code", CODE_PASSED).put("passed", "T").toString());
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            callback.response(response);
        });
    }
}
