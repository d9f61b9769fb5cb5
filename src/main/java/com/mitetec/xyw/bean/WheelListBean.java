package com.mitetec.xyw.bean;

/**
 * The lucky draw's state: tickets left and whether this is the first draw.
 */
public class WheelListBean {
    private String quan_num;
    private int is_first_wheel;

    public String getQuan_num() {
        return quan_num;
    }

    public int getIs_first_wheel() {
        return is_first_wheel;
    }
}
