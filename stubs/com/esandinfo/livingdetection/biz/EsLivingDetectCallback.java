/*
 * Plain stand-in for EsLivingDetectCallback of the esand liveness-detection SDK, an outside service not served by any registry.
 */
package com.esandinfo.livingdetection.biz;

import com.esandinfo.livingdetection.bean.EsLivingDetectResult;

public interface EsLivingDetectCallback {

    void onFinish(EsLivingDetectResult result);
}
