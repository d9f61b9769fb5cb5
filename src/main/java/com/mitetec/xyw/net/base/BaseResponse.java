package com.mitetec.xyw.net.base;

/**
 * The server's envelope around every answer: code 200 carries data, any other code a message.
 */
public class BaseResponse<T> {

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
