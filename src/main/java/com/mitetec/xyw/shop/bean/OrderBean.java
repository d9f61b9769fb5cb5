/*
 * Holds the getOrder answer: a numeric code, a message and a data object wrapping the list of
 * order rows. Each row gives an order's id, pay type, goods image and title, price and status.
 * DeliveredFragment and its subclasses ask for one status at a time and show these rows.
 */
package com.mitetec.xyw.shop.bean;

import java.util.List;

/**
 * The user's orders (getOrder); status 1 is unpaid.
 */
public class OrderBean {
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
         * Null when the answer has none; DeliveredFragment then shows an empty list.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            private int id;
            /**
             * Decoded as text, while status is an int.
             */
            private String pay_type;
            private String goods_image;
            private String goods_title;
            /**
             * Text as sent by the server; no arithmetic is done on it here.
             */
            private String price;
            /**
             * An int here, although the tabs send the status filter as the strings "2", "3", "4"
             * and "5"; it stays 0 when absent.
             */
            private int status;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getPay_type() {
                return pay_type;
            }

            public void setPay_type(String pay_type) {
                this.pay_type = pay_type;
            }

            public String getGoods_image() {
                return goods_image;
            }

            public void setGoods_image(String goods_image) {
                this.goods_image = goods_image;
            }

            public String getGoods_title() {
                return goods_title;
            }

            public void setGoods_title(String goods_title) {
                this.goods_title = goods_title;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }
    }
}
