/*
 * Holds one income summary for a user: a numeric money value, gold amounts split into base, one
 * and two variants with yesterday counterparts, lost amounts in the same split, plus a stage
 * level, limit, multiple and display value. All values are stored and returned as given, and no
 * field is computed from the others.
 */
package com.mitetec.xyw.bean;

public class IncomeHallBean {

    /**
     * An int that reads 0 until set, so an instance never filled in still reports user 0.
     */
    private int user_id;
    /**
     * The only double here; the other amounts are strings, so mixing them in arithmetic needs the
     * strings parsed first.
     */
    private double money;
    /**
     * Each gold value is its own string; lock_gold is not summed from lock_gold_one and
     * lock_gold_two, so updating one leaves the others as they were.
     */
    private String lock_gold;
    private String lock_gold_one;
    private String lock_gold_two;
    /**
     * The yesterday values sit beside today's rather than replacing them, so both sets can be read
     * from one instance.
     */
    private String lock_gold_yesterday;
    private String lock_gold_one_yesterday;
    private String lock_gold_two_yesterday;
    private String lost_gold;
    private String lost_gold_one;
    private String lost_gold_two;
    private String active;
    /**
     * stage_level is an int while limit and multiple are strings, so comparing them needs a parse.
     */
    private int stage_level;
    private String limit;
    private String multiple;
    /**
     * An int rather than a boolean; it reads 0 until set.
     */
    private int is_show;

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getLock_gold() {
        return lock_gold;
    }

    public void setLock_gold(String lock_gold) {
        this.lock_gold = lock_gold;
    }

    public String getLock_gold_one() {
        return lock_gold_one;
    }

    public void setLock_gold_one(String lock_gold_one) {
        this.lock_gold_one = lock_gold_one;
    }

    public String getLock_gold_two() {
        return lock_gold_two;
    }

    public void setLock_gold_two(String lock_gold_two) {
        this.lock_gold_two = lock_gold_two;
    }

    public String getLock_gold_yesterday() {
        return lock_gold_yesterday;
    }

    public void setLock_gold_yesterday(String lock_gold_yesterday) {
        this.lock_gold_yesterday = lock_gold_yesterday;
    }

    public String getLock_gold_one_yesterday() {
        return lock_gold_one_yesterday;
    }

    public void setLock_gold_one_yesterday(String lock_gold_one_yesterday) {
        this.lock_gold_one_yesterday = lock_gold_one_yesterday;
    }

    public String getLock_gold_two_yesterday() {
        return lock_gold_two_yesterday;
    }

    public void setLock_gold_two_yesterday(String lock_gold_two_yesterday) {
        this.lock_gold_two_yesterday = lock_gold_two_yesterday;
    }

    public String getLost_gold() {
        return lost_gold;
    }

    public void setLost_gold(String lost_gold) {
        this.lost_gold = lost_gold;
    }

    public String getLost_gold_one() {
        return lost_gold_one;
    }

    public void setLost_gold_one(String lost_gold_one) {
        this.lost_gold_one = lost_gold_one;
    }

    public String getLost_gold_two() {
        return lost_gold_two;
    }

    public void setLost_gold_two(String lost_gold_two) {
        this.lost_gold_two = lost_gold_two;
    }

    public String getActive() {
        return active;
    }

    public void setActive(String active) {
        this.active = active;
    }

    public int getStage_level() {
        return stage_level;
    }

    public void setStage_level(int stage_level) {
        this.stage_level = stage_level;
    }

    public String getLimit() {
        return limit;
    }

    public void setLimit(String limit) {
        this.limit = limit;
    }

    public String getMultiple() {
        return multiple;
    }

    public void setMultiple(String multiple) {
        this.multiple = multiple;
    }

    public int getIs_show() {
        return is_show;
    }

    public void setIs_show(int is_show) {
        this.is_show = is_show;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }
}
