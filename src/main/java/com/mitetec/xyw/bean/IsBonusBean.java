package com.mitetec.xyw.bean;

/**
 * A bonus waiting for the user: its message and money.
 */
public class IsBonusBean {
    private String msg;
    private String money;

    public String getMsg() {
        return msg;
    }

    public String getMoney() {
        return money;
    }
}
