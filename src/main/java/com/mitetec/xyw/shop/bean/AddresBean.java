/*
 * Holds the decoded getAddress answer: a numeric code, a message and a list of address rows. Each
 * row has an id, a recipient name, a phone, a province, a city, an area, a street address and a
 * default flag. The response converter fills the fields and callers read them back through the
 * getters; nothing is checked or derived here.
 */
package com.mitetec.xyw.shop.bean;

import java.util.List;

/**
 * The user's addresses (getAddress).
 */
public class AddresBean {
    /**
     * Stays 0 when the answer has no code, because an int field cannot be null.
     */
    private int code;
    private String msg;
    /**
     * Null when the answer carries no data, so readers must check it before iterating.
     */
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

    public static class DataBean {
        private int id;
        private String username;
        private String phone;
        private String province;
        private String city;
        private String area;
        /**
         * The street part only; province, city and area are kept apart and have to be joined to
         * get a full address.
         */
        private String address;
        /**
         * Kept as an int, so a row whose answer omits the flag reads as 0.
         */
        private int is_default;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public int getIs_default() {
            return is_default;
        }

        public void setIs_default(int is_default) {
            this.is_default = is_default;
        }
    }
}
