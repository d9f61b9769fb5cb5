package com.mitetec.xyw.bean;

/**
 * An Alipay order: its id and the order string that PayTask takes.
 */
public class AlipayBean {

    private String order_id;
    private String alipay_message;

    public String getOrder_id() {
        return order_id;
    }

    public String getAlipay_message() {
        return alipay_message;
    }
}
