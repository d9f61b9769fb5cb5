package com.mitetec.xyw.bean;

/**
 * The award of a sign-in or of an online reward.
 */
public class SignBean {

    private String award;

    public String getAward() {
        return award;
    }
}
