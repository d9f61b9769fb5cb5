/*
 * Organises the welfare page as days, each holding its own task list, plus page-wide money and
 * progress values. Each day also carries two booleans with setters, so the screen can change them
 * on the loaded objects.
 */
package com.mitetec.xyw.bean;

import java.util.List;

/**
 * New-player welfare: the days with their tasks, the money and the progress to the final payout.
 */
public class WelfareBean {

    private List<DayListBean> day_list;
    private String money;
    /**
     * progress is an int while progress_full is text, so the two can be compared only after
     * parsing progress_full.
     */
    private int progress;
    private String progress_full;

    public List<DayListBean> getDay_list() {
        return day_list;
    }

    public String getMoney() {
        return money;
    }

    public int getProgress() {
        return progress;
    }

    public String getProgress_full() {
        return progress_full;
    }

    public static class DayListBean {
        private String name;
        private int status;
        /**
         * Both flags default to false when never set, and they are the only fields in this file
         * that code can change.
         */
        private boolean get;
        private boolean seleted;
        private List<ListBean> list;

        public String getName() {
            return name;
        }

        public int getStatus() {
            return status;
        }

        public boolean isGet() {
            return get;
        }

        public void setGet(boolean get) {
            this.get = get;
        }

        public boolean isSeleted() {
            return seleted;
        }

        public void setSeleted(boolean seleted) {
            this.seleted = seleted;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private int id;
            private String title;
            /**
             * now and limit are text and progress is an int; nothing here computes progress from
             * now and limit, so it is used as given.
             */
            private String now;
            private String limit;
            private int progress;
            private int status;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getNow() {
                return now;
            }

            public String getLimit() {
                return limit;
            }

            public int getProgress() {
                return progress;
            }

            public int getStatus() {
                return status;
            }
        }
    }
}
