/*
 * Holds two int values and a money string; the ints read 0 until set, so an unset value looks the
 * same as an explicit 0, and money stays null until set.
 */
package com.mitetec.xyw.bean;

public class NewRoleBean {
    private int is_new_role;
    private int is_tixian;
    private String money;

    public int getIs_new_role() {
        return is_new_role;
    }

    public void setIs_new_role(int is_new_role) {
        this.is_new_role = is_new_role;
    }

    public int getIs_tixian() {
        return is_tixian;
    }

    public void setIs_tixian(int is_tixian) {
        this.is_tixian = is_tixian;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
