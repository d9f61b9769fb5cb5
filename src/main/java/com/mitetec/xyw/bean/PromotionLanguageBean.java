/*
 * Holds a title and a tuiguang string, each stored and returned unchanged, with no check for null
 * or empty text.
 */
package com.mitetec.xyw.bean;

public class PromotionLanguageBean {

    private String title;
    private String tuiguang;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTuiguang() {
        return tuiguang;
    }

    public void setTuiguang(String tuiguang) {
        this.tuiguang = tuiguang;
    }
}
