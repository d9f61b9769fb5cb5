/*
 * Holds two separate strings, content and ontent; each accessor pair touches only its own field,
 * so setting one leaves the other unchanged.
 */
package com.mitetec.xyw.bean;

public class NoticeBean {
    private String content;
    private String ontent;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getOntent() {
        return ontent;
    }

    public void setOntent(String ontent) {
        this.ontent = ontent;
    }
}
