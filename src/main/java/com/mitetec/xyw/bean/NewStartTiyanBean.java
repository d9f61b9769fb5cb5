/*
 * Holds tiyan_money as a double and tiyan_level as a string; the money reads 0.0 until set, the
 * level null.
 */
package com.mitetec.xyw.bean;

public class NewStartTiyanBean {
    private double tiyan_money;
    private String tiyan_level;

    public double getTiyan_money() {
        return tiyan_money;
    }

    public void setTiyan_money(double tiyan_money) {
        this.tiyan_money = tiyan_money;
    }

    public String getTiyan_level() {
        return tiyan_level;
    }

    public void setTiyan_level(String tiyan_level) {
        this.tiyan_level = tiyan_level;
    }
}
