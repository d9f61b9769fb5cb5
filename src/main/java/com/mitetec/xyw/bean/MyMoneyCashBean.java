package com.mitetec.xyw.bean;

/**
 * The user's cash: the balance that can be withdrawn.
 */
public class MyMoneyCashBean {

    private String money;

    public String getMoney() {
        return money;
    }
}
