package com.mitetec.xyw.bean;

/**
 * One picture of the help centre.
 */
public class HelpCenterBean {
    private String img;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
