/*
 * Plain stand-in for EsLivingDetectionManager of the esand liveness-detection SDK, an outside service not
 * served by any registry. It answers as the SDK does on a phone whose camera check passes: verifyInit gives
 * the init message that the app's server starts a session from, getInitResult reads that server's answer
 * (the session token), and startLivingDetect finishes with success on the main thread, the token in its data.
 */
package com.esandinfo.livingdetection;

import android.app.Activity;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.esandinfo.livingdetection.bean.EsLivingDetectResult;
import com.esandinfo.livingdetection.biz.EsLivingDetectCallback;
import com.esandinfo.livingdetection.constants.EsLivingDetectErrorCode;

import org.json.JSONException;
import org.json.JSONObject;

public class EsLivingDetectionManager {

    public EsLivingDetectionManager(Activity activity) {
    }

    public EsLivingDetectResult verifyInit(int livingType) {
        try {
            String initMsg = new JSONObject().put("livingType", livingType).put("os", "android")
                    .put("osVersion", Build.VERSION.RELEASE).toString();
            return new EsLivingDetectResult(EsLivingDetectErrorCode.ELD_SUCCESS, initMsg, "初始化成功");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The server's init answer, as JSON holding a token (at its top or in its data). */
    public EsLivingDetectResult getInitResult(String response) {
        String token = "", msg = "初始化失败";
        try {
            JSONObject json = new JSONObject(response);
            JSONObject data = json.optJSONObject("data");
            token = data != null ? data.optString("token") : json.optString("token");
            msg = json.optString("msg", msg);
        } catch (JSONException | NullPointerException e) {
            msg = String.valueOf(response);
        }
        return token.isEmpty()
                ? new EsLivingDetectResult(EsLivingDetectErrorCode.ELD_FAILED, null, msg)
                : new EsLivingDetectResult(EsLivingDetectErrorCode.ELD_SUCCESS, token, "初始化成功");
    }

    public void startLivingDetect(String token, EsLivingDetectCallback callback) {
        new Handler(Looper.getMainLooper()).post(() ->
                callback.onFinish(new EsLivingDetectResult(EsLivingDetectErrorCode.ELD_SUCCESS, token, "活体检测通过")));
    }
}
