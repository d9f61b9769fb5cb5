package com.mitetec.xyw.bean;

/**
 * The user's cash (myMoneyCash); the profile shows its header once this arrives.
 */
public class MyMoneyCashBean {
    private String money;

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
