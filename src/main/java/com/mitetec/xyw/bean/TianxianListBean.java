/*
 * Holds one list entry, a text amount and an integer selection status, both set by the constructor
 * and changeable through setters.
 */
package com.mitetec.xyw.bean;

public class TianxianListBean {
    private String amount;
    private int seletedStatus;
    /**
     * The count argument is stored as amount as given, with no parsing or validation.
     */
    public TianxianListBean(String count, int seletedStatus) {
        this.amount = count;
        this.seletedStatus = seletedStatus;
    }
    public String getAmount() {
        return amount;
    }
    public void setAmount(String amount) {
        this.amount = amount;
    }
    public int getSeletedStatus() {
        return seletedStatus;
    }
    public void setSeletedStatus(int seletedStatus) {
        this.seletedStatus = seletedStatus;
    }
}
