/*
 * Holds one gem-wheel prize as loaded: an int id with its title and picture URL as text.
 */
package com.mitetec.xyw.bean;

/**
 * A gem wheel draw's prize.
 */
public class StoneWheelPrizeBean {

    private int id;
    private String title;
    private String img_url;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImg_url() {
        return img_url;
    }
}
