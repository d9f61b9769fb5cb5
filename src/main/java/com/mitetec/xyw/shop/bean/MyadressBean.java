/*
 * Holds the address answer with only what is needed to find the default address: each row's id and
 * its is_default flag.
 */
package com.mitetec.xyw.shop.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

/**
 * The user's addresses as the cart reads them (address): which one is the default.
 */
public class MyadressBean {
    private int code;
    private String msg;
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Jackson skips any row key other than id and is_default instead of failing; this takes effect
     * only when the answer is decoded with Jackson.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class DataBean {
        private int id;
        private int is_default;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getIs_default() {
            return is_default;
        }

        public void setIs_default(int is_default) {
            this.is_default = is_default;
        }
    }
}
