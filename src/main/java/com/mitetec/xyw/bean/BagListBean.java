/*
 * A holder with getters only: the user's money string and a list of ListBean entries. Each entry
 * has a sender's id, avatar URL, nickname and paid amount, all as strings.
 */
package com.mitetec.xyw.bean;

import java.util.List;

/**
 * The red packets others sent, and the user's red-packet money.
 */
public class BagListBean {

    private String money;
    private List<ListBean> list;

    public String getMoney() {
        return money;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String id;
        private String headimg;
        private String nickname;
        private String pay_money;

        public String getId() {
            return id;
        }

        public String getHeadimg() {
            return headimg;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPay_money() {
            return pay_money;
        }
    }
}
