/*
 * Carries one bonus view: counts, progress text, two image URLs and names, and a list of nested
 * InfoBean rows, each with a limit and a current count. The outer object and its rows are filled
 * through setters and read back unchanged, and no value here is computed from another.
 */
package com.mitetec.xyw.bean;

import java.util.List;

public class BonusInfo {
    private String people;
    /**
     * The accessors are isShowTask and setShowTask, so under JavaBeans naming the property is
     * showTask while the field is isShowTask; a mapper working by field and one working by
     * accessor see different names.
     */
    private boolean isShowTask;
    private String total;
    private String startLeaveImgUrl;
    private String endLeaveImgUrl;
    private String startLeaveName;
    private String endLeaveName;
    private String active_progress;
    private String bonusAmount;
    private String jianduanName;
    /**
     * Null until set; the setter keeps the given list reference and the getter returns it, so
     * changes made through either reach this object.
     */
    private List<InfoBean> listBean;

    public String getPeople() {
        return people;
    }

    public void setPeople(String people) {
        this.people = people;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public boolean isShowTask() {
        return isShowTask;
    }

    public void setShowTask(boolean showTask) {
        isShowTask = showTask;
    }

    public String getStartLeaveImgUrl() {
        return startLeaveImgUrl;
    }

    public void setStartLeaveImgUrl(String startLeaveImgUrl) {
        this.startLeaveImgUrl = startLeaveImgUrl;
    }

    public String getEndLeaveImgUrl() {
        return endLeaveImgUrl;
    }

    public void setEndLeaveImgUrl(String endLeaveImgUrl) {
        this.endLeaveImgUrl = endLeaveImgUrl;
    }

    public String getStartLeaveName() {
        return startLeaveName;
    }

    public void setStartLeaveName(String startLeaveName) {
        this.startLeaveName = startLeaveName;
    }

    public String getEndLeaveName() {
        return endLeaveName;
    }

    public void setEndLeaveName(String endLeaveName) {
        this.endLeaveName = endLeaveName;
    }

    public String getActive_progress() {
        return active_progress;
    }

    public void setActive_progress(String active_progress) {
        this.active_progress = active_progress;
    }

    public String getBonusAmount() {
        return bonusAmount;
    }

    public void setBonusAmount(String bonusAmount) {
        this.bonusAmount = bonusAmount;
    }

    public String getJianduanName() {
        return jianduanName;
    }

    public void setJianduanName(String jianduanName) {
        this.jianduanName = jianduanName;
    }

    public List<InfoBean> getListBean() {
        return listBean;
    }

    public void setListBean(List<InfoBean> listBean) {
        this.listBean = listBean;
    }

    /**
     * One row of the list; limit and now are independent ints, nothing here ties now to limit, and
     * is_finish is stored on its own rather than derived from them.
     */
    public static class InfoBean {

        private String name;
        private String type;
        private int limit;
        private int now;
        /**
         * An int that reads 0 until set, so a row built without it looks the same as one
         * explicitly set to 0.
         */
        private int is_finish;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getLimit() {
            return limit;
        }

        public void setLimit(int limit) {
            this.limit = limit;
        }

        public int getNow() {
            return now;
        }

        public void setNow(int now) {
            this.now = now;
        }

        public int getIs_finish() {
            return is_finish;
        }

        public void setIs_finish(int is_finish) {
            this.is_finish = is_finish;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
