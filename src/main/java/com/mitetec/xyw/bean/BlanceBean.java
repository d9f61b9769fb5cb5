/*
 * Holds a set of balance figures and two rates as plain properties; each getter returns exactly
 * what its setter last stored, with no parsing, checking or derived values.
 */
package com.mitetec.xyw.bean;

public class BlanceBean {

    /**
     * The amounts are kept as strings, so any sum or comparison needs parsing first, and each is
     * null until set.
     */
    private String money;
    private String total;
    private String game_money;
    private String share_money;
    /**
     * An int rather than a boolean, so callers compare it to numbers; it reads 0 until set.
     */
    private int is_first_tixian;

    private String common_rate;
    private String vip_rate;

    public String getCommon_rate() {
        return common_rate;
    }

    public void setCommon_rate(String common_rate) {
        this.common_rate = common_rate;
    }

    public String getVip_rate() {
        return vip_rate;
    }

    public void setVip_rate(String vip_rate) {
        this.vip_rate = vip_rate;
    }

    public int getIs_first_tixian() {
        return is_first_tixian;
    }

    public void setIs_first_tixian(int is_first_tixian) {
        this.is_first_tixian = is_first_tixian;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getGame_money() {
        return game_money;
    }

    public void setGame_money(String game_money) {
        this.game_money = game_money;
    }

    public String getShare_money() {
        return share_money;
    }

    public void setShare_money(String share_money) {
        this.share_money = share_money;
    }
}
