/*
 * Holds a single card_num int, which reads 0 until it is set.
 */
package com.mitetec.xyw.bean;

public class IncreaseCountBean {
    private int card_num;

    public int getCard_num() {
        return card_num;
    }

    public void setCard_num(int card_num) {
        this.card_num = card_num;
    }
}
