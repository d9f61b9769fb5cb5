package com.mitetec.xyw.bean;

import java.util.List;

/**
 * A page of money records and their total.
 */
public class DetailBean {

    private int count;
    private List<ListBean> list;

    public int getCount() {
        return count;
    }

    public List<ListBean> getList() {
        return list;
    }

    /** A record: when, what for, how much. */
    public static class ListBean {
        private String create_time;
        private String title;
        private String money;

        public String getCreate_time() {
            return create_time;
        }

        public String getTitle() {
            return title;
        }

        public String getMoney() {
            return money;
        }
    }
}
