/*
 * Mutable data holder with no logic: scalar figures, two URL strings, a first-charge flag and one
 * nested UpInfoBean record, each reached through a getter and setter pair. Nothing is computed or
 * checked here, so every value is exactly what the last setter or the object's creator put in.
 */
package com.mitetec.xyw.bean;

public class TuiInfoBean {
    /**
     * The two add figures are doubles, while the total and today figures below are Strings, so
     * callers must parse those Strings before doing arithmetic with them.
     */
    private double charge_add;
    private double upgrade_add;
    private int friends;
    private String charge_total;
    private String charge_today;
    private String upgrade_total;
    private String upgrade_today;
    private String vip_url;
    private String game_url;
    /**
     * Kept as an int rather than a boolean; it stays 0 until set, and this class does not restrict
     * it to any range.
     */
    private int is_first_charge;
    public int getIs_first_charge() {
        return is_first_charge;
    }
    public void setIs_first_charge(int is_first_charge) {
        this.is_first_charge = is_first_charge;
    }
    public String getVip_url() {
        return vip_url;
    }
    public void setVip_url(String vip_url) {
        this.vip_url = vip_url;
    }
    public String getGame_url() {
        return game_url;
    }
    public void setGame_url(String game_url) {
        this.game_url = game_url;
    }
    public double getCharge_add() {
        return charge_add;
    }
    public void setCharge_add(double charge_add) {
        this.charge_add = charge_add;
    }
    public double getUpgrade_add() {
        return upgrade_add;
    }
    public void setUpgrade_add(double upgrade_add) {
        this.upgrade_add = upgrade_add;
    }
    public int getFriends() {
        return friends;
    }
    public void setFriends(int friends) {
        this.friends = friends;
    }
    public String getCharge_total() {
        return charge_total;
    }
    public void setCharge_total(String charge_total) {
        this.charge_total = charge_total;
    }
    public String getCharge_today() {
        return charge_today;
    }
    public void setCharge_today(String charge_today) {
        this.charge_today = charge_today;
    }
    public String getUpgrade_total() {
        return upgrade_total;
    }
    public void setUpgrade_total(String upgrade_total) {
        this.upgrade_total = upgrade_total;
    }
    public String getUpgrade_today() {
        return upgrade_today;
    }
    public void setUpgrade_today(String upgrade_today) {
        this.upgrade_today = upgrade_today;
    }
    /**
     * Returns null until setUp_info has been called, since the field has no initializer.
     */
    public UpInfoBean getUp_info() {
        return up_info;
    }
    public void setUp_info(UpInfoBean up_info) {
        this.up_info = up_info;
    }
    /**
     * Declared after its accessors, which Java allows because field order does not affect access.
     */
    private UpInfoBean up_info;

    /**
     * Static nested class, so instances exist without an outer TuiInfoBean and can be built or
     * passed on their own.
     */
    public static class UpInfoBean {
        private int id;
        private String nickname;
        private String headimg;
        private String phone;
        private int invite_num;
        /**
         * Held as a String like the outer totals, while id and invite_num are ints that default to
         * 0.
         */
        private String team_money;
        public int getId() {
            return id;
        }
        public void setId(int id) {
            this.id = id;
        }
        public String getNickname() {
            return nickname;
        }
        public void setNickname(String nickname) {
            this.nickname = nickname;
        }
        public String getHeadimg() {
            return headimg;
        }
        public void setHeadimg(String headimg) {
            this.headimg = headimg;
        }
        public String getPhone() {
            return phone;
        }
        public void setPhone(String phone) {
            this.phone = phone;
        }
        public int getInvite_num() {
            return invite_num;
        }
        public void setInvite_num(int invite_num) {
            this.invite_num = invite_num;
        }
        public String getTeam_money() {
            return team_money;
        }
        public void setTeam_money(String team_money) {
            this.team_money = team_money;
        }
    }
}
