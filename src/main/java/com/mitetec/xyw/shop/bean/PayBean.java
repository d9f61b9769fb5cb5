/*
 * Holds the rechargeVipPay answer: a numeric code, a message and a data object with an order id
 * and an order string.
 */
package com.mitetec.xyw.shop.bean;

/**
 * A VIP recharge order (rechargeVipPay): its id and the Alipay order string.
 */
public class PayBean {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String order_id;
        /**
         * PayManager.pay takes a string like this as its data for any type other than 1 and passes
         * it to PayTask.payV2 unchanged on a worker thread.
         */
        private String alipay_message;

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getAlipay_message() {
            return alipay_message;
        }

        public void setAlipay_message(String alipay_message) {
            this.alipay_message = alipay_message;
        }
    }
}
