package com.mitetec.xyw.bean;

/**
 * The gem wheel: its picture, the user's tickets and draws, and whether a draw can be bought.
 */
public class StoneWheelBean {

    private String wheel_url;
    private String quan_num;
    private String text;
    private int is_can_pay;
    private String wheel_num;

    public String getWheel_url() {
        return wheel_url;
    }

    public String getQuan_num() {
        return quan_num;
    }

    public String getText() {
        return text;
    }

    public int getIs_can_pay() {
        return is_can_pay;
    }

    public String getWheel_num() {
        return wheel_num;
    }
}
