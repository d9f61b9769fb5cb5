package com.mitetec.xyw.bean;

/**
 * One article of the revenue broadcast: its title, text, time and the link it opens (may be empty).
 */
public class ArticleNewBean {
    private String title;
    private String content;
    private String create_time;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getUrl() {
        return url;
    }
}
