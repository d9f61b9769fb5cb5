/*
 * Holds a card_id and a msg, both strings stored and returned unchanged; the id is text, so any
 * numeric comparison needs parsing.
 */
package com.mitetec.xyw.bean;

public class ComposeHeroBean {
    private String card_id;
    private String msg;

    public String getCard_id() {
        return card_id;
    }

    public void setCard_id(String card_id) {
        this.card_id = card_id;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
