package com.mitetec.xyw.bean;

import java.util.List;

/**
 * A page of the user's lucky-draw records and the count of all of them.
 */
public class WheelMyLogBean {
    private int count;
    private List<ListBean> list;

    public int getCount() {
        return count;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String title;
        private String create_time;

        public String getTitle() {
            return title;
        }

        public String getCreate_time() {
            return create_time;
        }
    }
}
