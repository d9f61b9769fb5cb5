package com.mitetec.xyw.shop.bean;

/**
 * A shop answer whose data the screen reads as it is (addAddress, cartCreateOrder, orderPay).
 */
public class Request<T> {
    private int code;
    private String msg;
    private T data;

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

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
