package com.mitetec.xyw.bean;

import java.util.List;

/**
 * A page of withdrawal records and their total.
 */
public class ShareRecordBean {

    private int count;
    private List<ListBean> list;

    public int getCount() {
        return count;
    }

    public List<ListBean> getList() {
        return list;
    }

    /** A record: when, how much, its state. */
    public static class ListBean {
        private String create_time;
        private String money;
        private String status_text;

        public String getCreate_time() {
            return create_time;
        }

        public String getMoney() {
            return money;
        }

        public String getStatus_text() {
            return status_text;
        }
    }
}
