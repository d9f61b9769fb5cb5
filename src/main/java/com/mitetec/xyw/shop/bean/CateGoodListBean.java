/*
 * Holds the cateGoodList answer: a code, a message and a data object. Its one list reuses
 * HomeBean's ShopBean row, so a category's goods decode into the same shape as the home page's
 * suggested goods.
 */
package com.mitetec.xyw.shop.bean;

import java.util.List;

/**
 * One category's goods (cateGoodList).
 */
public class CateGoodListBean {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Null when the answer has no list.
         */
        private List<HomeBean.DataBean.ShopBean> list;

        public List<HomeBean.DataBean.ShopBean> getList() {
            return list;
        }

        public void setList(List<HomeBean.DataBean.ShopBean> list) {
            this.list = list;
        }
    }
}
