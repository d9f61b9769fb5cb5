/*
 * Holds a payment order as loaded: the order id plus the fields a WeChat PayReq needs, all as text
 * and read through getters only.
 */
package com.mitetec.xyw.bean;

import com.google.gson.annotations.SerializedName;

/**
 * A WeChat Pay order: its id and the fields of the WeChat SDK's PayReq.
 */
public class WeChatPayBean {

    private String order_id;
    private String appid;
    private String partnerid;
    private String prepayid;
    /**
     * package is a Java keyword, so Gson maps the JSON key "package" onto packageValue.
     */
    @SerializedName("package")
    private String packageValue;
    private String noncestr;
    private String timestamp;
    /**
     * The class passes sign through unchanged and neither computes nor checks it.
     */
    private String sign;

    public String getOrder_id() {
        return order_id;
    }

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
