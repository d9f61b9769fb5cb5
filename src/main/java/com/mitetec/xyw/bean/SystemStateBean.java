/*
 * Holds one is_show int, which reads 0 until it is set.
 */
package com.mitetec.xyw.bean;

public class SystemStateBean {

    private int is_show;

    public int getIs_show() {
        return is_show;
    }

    public void setIs_show(int is_show) {
        this.is_show = is_show;
    }
}
