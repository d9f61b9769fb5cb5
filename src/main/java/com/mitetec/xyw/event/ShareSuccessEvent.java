package com.mitetec.xyw.event;

/**
 * A WeChat share's outcome: result "1" shared, "0" not, and its message.
 */
public class ShareSuccessEvent {

    private String result;
    private String msg;

    public ShareSuccessEvent(String result, String msg) {
        this.result = result;
        this.msg = msg;
    }

    public String getResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }
}
