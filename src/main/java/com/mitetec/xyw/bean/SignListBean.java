/*
 * Bundles three values loaded together: the sign-in strip as a list of the nested SignBean, the
 * online rewards as OnlineBean rows, and an int flag for today.
 */
package com.mitetec.xyw.bean;

import java.util.List;

/**
 * The 7-day sign-in strip, the online rewards and whether today is signed (1) or not (0).
 */
public class SignListBean {

    private List<SignBean> sign;
    private List<OnlineBean> online;
    private int is_sign_today;

    public List<SignBean> getSign() {
        return sign;
    }

    public List<OnlineBean> getOnline() {
        return online;
    }

    public int getIs_sign_today() {
        return is_sign_today;
    }

    /**
     * Shares its simple name with the top-level SignBean, which holds only award, so a file's
     * imports decide which one it gets.
     */
    public static class SignBean {
        private String award;
        private int status;
        private int today_sign;

        public String getAward() {
            return award;
        }

        public int getStatus() {
            return status;
        }

        /**
         * Despite the is prefix it returns the raw int, so callers compare it to a number rather
         * than use it as a boolean.
         */
        public int isTodaySign() {
            return today_sign;
        }
    }

    /** status 0: not reached, 1: to claim, 2: claimed. */
    public static class OnlineBean {
        private String online_award;
        private String text;
        private int status;

        public String getOnline_award() {
            return online_award;
        }

        public String getText() {
            return text;
        }

        public int getStatus() {
            return status;
        }
    }
}
