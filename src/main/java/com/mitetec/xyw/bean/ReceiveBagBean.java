package com.mitetec.xyw.bean;

/**
 * The money of an opened red packet.
 */
public class ReceiveBagBean {

    private String money;

    public String getMoney() {
        return money;
    }
}
