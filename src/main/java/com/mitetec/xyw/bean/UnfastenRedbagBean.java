/*
 * Holds a single double reward value, read and written through its accessors.
 */
package com.mitetec.xyw.bean;

/**
 * 拆红包奖励
 */
public class UnfastenRedbagBean {
    private double getred;
    public double getGetred() {
        return getred;
    }
    public void setGetred(double getred) {
        this.getred = getred;
    }
}
