/*
 * Carries a login result as five text fields with getters only; the class neither stores nor sends
 * the token, so whoever reads it must keep it.
 */
package com.mitetec.xyw.bean;

/**
 * A WeChat login's result: the user's token and profile.
 */
public class WeChatLoginBean {

    private String token;
    private String user_id;
    private String nick_name;
    private String headImg;
    private String game_account;

    public String getToken() {
        return token;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getGame_account() {
        return game_account;
    }
}
