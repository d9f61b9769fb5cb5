package com.mitetec.xyw.bean;

/**
 * A lucky-draw result: the wheel sector id, the kind (wid 1 experience, else yuanbao) and how many.
 */
public class PrizeBean {
    private int id;
    private int wid;
    private String number;

    public int getId() {
        return id;
    }

    public int getWid() {
        return wid;
    }

    public String getNumber() {
        return number;
    }
}
