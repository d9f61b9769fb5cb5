/*
 * Holds three limit values as strings; nothing here parses or checks them, so comparing an entered
 * amount, count or time against them needs the caller to parse each string and handle null or
 * malformed text.
 */
package com.mitetec.xyw.bean;

public class SendBagPageBean {
    private String bag_money_limit;
    private String bag_number_limit;
    private String bag_time_limit;

    public String getBag_money_limit() {
        return bag_money_limit;
    }

    public void setBag_money_limit(String bag_money_limit) {
        this.bag_money_limit = bag_money_limit;
    }

    public String getBag_number_limit() {
        return bag_number_limit;
    }

    public void setBag_number_limit(String bag_number_limit) {
        this.bag_number_limit = bag_number_limit;
    }

    public String getBag_time_limit() {
        return bag_time_limit;
    }

    public void setBag_time_limit(String bag_time_limit) {
        this.bag_time_limit = bag_time_limit;
    }
}
