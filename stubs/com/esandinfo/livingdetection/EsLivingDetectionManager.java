/*
 * Plain stand-in for EsLivingDetectionManager of the esand liveness-detection SDK, an outside service not
 * served by any registry. There is no liveness component or camera check here, so every step answers
 * ELD_NOT_AVAILABLE ("not available on this device"); startLivingDetect calls onFinish on the main thread.
 */
package com.esandinfo.livingdetection;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.esandinfo.livingdetection.bean.EsLivingDetectResult;
import com.esandinfo.livingdetection.biz.EsLivingDetectCallback;
import com.esandinfo.livingdetection.constants.EsLivingDetectErrorCode;

public class EsLivingDetectionManager {

    public EsLivingDetectionManager(Activity activity) {
    }

    public EsLivingDetectResult verifyInit(int livingType) {
        return notAvailable();
    }

    public EsLivingDetectResult getInitResult(String response) {
        return notAvailable();
    }

    public void startLivingDetect(String token, EsLivingDetectCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onFinish(notAvailable()));
    }

    private static EsLivingDetectResult notAvailable() {
        return new EsLivingDetectResult(EsLivingDetectErrorCode.ELD_NOT_AVAILABLE, null, "此设备不支持活体检测");
    }
}
