/*
 * Collects what the withdrawal page reads in one response: four lists of rows plus int flags and
 * text balances. FastBean and NormalBean declare the same fields yet are separate types, so code
 * must handle each on its own; RedpackageBean has those fields minus the task list. Only each
 * row's seletedStatus has a setter, so client code can change rows after loading while everything
 * else stays as read.
 */
package com.mitetec.xyw.bean;

import java.util.List;

/**
 * The withdrawal page: the fast and normal amounts with the tasks each requires, the red-packet
 * amounts, which of WeChat and Alipay are bound and offered, and the balances.
 */
public class WithdrawListBean {

    /**
     * Any of these lists stays null if never set, so readers check before iterating.
     */
    private List<FastBean> fast;
    private List<NormalBean> normal;
    private List<TasksBean> tasks;
    private List<RedpackageBean> redpackage;
    /**
     * The four int flags default to 0 when never set, which reads the same as an explicit 0.
     */
    private int is_weichat;
    private int is_ali;
    private int weichat_able;
    private int ali_able;
    /**
     * The balances are strings; parse them before comparing with a row's money, since as text
     * "9.00" sorts after "10.00".
     */
    private String balance;
    private String red_balance;
    private String red_balance_money;

    public List<FastBean> getFast() {
        return fast;
    }

    public List<NormalBean> getNormal() {
        return normal;
    }

    public List<TasksBean> getTasks() {
        return tasks;
    }

    public List<RedpackageBean> getRedpackage() {
        return redpackage;
    }

    public int getIs_weichat() {
        return is_weichat;
    }

    public int getIs_ali() {
        return is_ali;
    }

    public int getWeichat_able() {
        return weichat_able;
    }

    public int getAli_able() {
        return ali_able;
    }

    public String getBalance() {
        return balance;
    }

    public String getRed_balance() {
        return red_balance;
    }

    public String getRed_balance_money() {
        return red_balance_money;
    }

    public static class FastBean {
        private int id;
        private String money;
        private String mark_text;
        /**
         * The setter touches only this row; nothing here clears the same field on other rows, so a
         * caller that marks one row must reset the rest itself.
         */
        private int seletedStatus;
        /**
         * This per-row task list is plain text, separate from the page-wide tasks list, whose
         * entries carry a type and a status.
         */
        private List<String> task;

        public int getId() {
            return id;
        }

        public String getMoney() {
            return money;
        }

        public String getMark_text() {
            return mark_text;
        }

        public int getSeletedStatus() {
            return seletedStatus;
        }

        public void setSeletedStatus(int seletedStatus) {
            this.seletedStatus = seletedStatus;
        }

        public List<String> getTask() {
            return task;
        }
    }

    public static class NormalBean {
        private int id;
        private String money;
        private String mark_text;
        private int seletedStatus;
        private List<String> task;

        public int getId() {
            return id;
        }

        public String getMoney() {
            return money;
        }

        public String getMark_text() {
            return mark_text;
        }

        public int getSeletedStatus() {
            return seletedStatus;
        }

        public void setSeletedStatus(int seletedStatus) {
            this.seletedStatus = seletedStatus;
        }

        public List<String> getTask() {
            return task;
        }
    }

    public static class RedpackageBean {
        private int id;
        private String money;
        private String mark_text;
        private int seletedStatus;


        public int getId() {
            return id;
        }

        public String getMoney() {
            return money;
        }

        public String getMark_text() {
            return mark_text;
        }

        public int getSeletedStatus() {
            return seletedStatus;
        }

        public void setSeletedStatus(int seletedStatus) {
            this.seletedStatus = seletedStatus;
        }
    }

    /** A task a withdrawal requires: type share, sign or level; status 1 done. */
    public static class TasksBean {
        private String title;
        private String type;
        private int status;

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public int getStatus() {
            return status;
        }
    }
}
