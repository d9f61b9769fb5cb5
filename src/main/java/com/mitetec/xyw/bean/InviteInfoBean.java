/*
 * Getters only: the inviter's profile and totals stay as loaded, since nothing here can change
 * them.
 */
package com.mitetec.xyw.bean;

/**
 * The inviter's summary: profile, invite count and the team's money.
 */
public class InviteInfoBean {

    private String id;
    private String nickname;
    private String headimg;
    private String phone;
    /**
     * The invite count and the team's money stay strings, so callers parse them before any
     * arithmetic.
     */
    private String invite_num;
    private String team_money;

    public String getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadimg() {
        return headimg;
    }

    public String getPhone() {
        return phone;
    }

    public String getInvite_num() {
        return invite_num;
    }

    public String getTeam_money() {
        return team_money;
    }
}
