/*
 * Plain stand-in for EsLivingDetectResult of the esand liveness-detection SDK, an outside service not served by any registry.
 * A result code, its data (absent on failure) and a message.
 */
package com.esandinfo.livingdetection.bean;

import com.esandinfo.livingdetection.constants.EsLivingDetectErrorCode;

public class EsLivingDetectResult {

    private final EsLivingDetectErrorCode code;
    private final String data;
    private final String msg;

    public EsLivingDetectResult(EsLivingDetectErrorCode code, String data, String msg) {
        this.code = code;
        this.data = data;
        this.msg = msg;
    }

    public EsLivingDetectErrorCode getCode() {
        return code;
    }

    public String getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }
}
