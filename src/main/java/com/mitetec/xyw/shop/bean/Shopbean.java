/*
 * Holds the cartList answer: a numeric code, a message and a list of cart rows. Each row has an
 * id, a quantity, a price, a goods image, a title, a spec and a state int. Rows are plain mutable
 * objects, so a state set on a row stays there until the list is decoded again.
 */
package com.mitetec.xyw.shop.bean;

import java.util.List;

/**
 * The user's cart (cartList); state is the row's selection on the screen.
 */
public class Shopbean {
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

    public static class DataBean {
        private int id;
        /**
         * The row's quantity; 0 when the answer omits it.
         */
        private int num;
        /**
         * Text, so a row total needs it parsed and multiplied by num, as in "12.50" × 2 = 25.00.
         */
        private String price;
        private String goods_image;
        private String goods_title;
        private String goods_spec;
        /**
         * An int that reads 0 on a freshly decoded row unless the answer supplies a value;
         * setState changes it on that row only.
         */
        private int state;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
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

        public String getGoods_spec() {
            return goods_spec;
        }

        public void setGoods_spec(String goods_spec) {
            this.goods_spec = goods_spec;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }
    }
}
