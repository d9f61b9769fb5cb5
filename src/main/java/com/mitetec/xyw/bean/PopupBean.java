package com.mitetec.xyw.bean;

/**
 * An operation popup: shown when is_show is 1; id 1 shares, 2 charges; the award's type (money, yuanbao, jingyan) and number.
 */
public class PopupBean {
    private int id;
    private int is_show;
    private String type;
    private String number;

    public int getId() {
        return id;
    }

    public int getIs_show() {
        return is_show;
    }

    public String getType() {
        return type;
    }

    public String getNumber() {
        return number;
    }
}
