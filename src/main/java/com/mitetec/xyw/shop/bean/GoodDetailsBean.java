/*
 * Holds the GoodsDetail answer for one product: a numeric code, a message and a data object with
 * the price, sales count, title, an image string and a list of spec options. Each spec option
 * pairs an id with its label text. The class only stores what the converter fills in and hands it
 * back through getters.
 */
package com.mitetec.xyw.shop.bean;

import java.util.List;

/**
 * One product (GoodsDetail): its price, sales, title, images ("a|b") and specs.
 */
public class GoodDetailsBean {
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
         * Kept as text as the server sends it; no arithmetic is done on it here.
         */
        private String price;
        /**
         * Stays 0 when the field is absent from the answer.
         */
        private int shop_num;
        private String goods_title;
        /**
         * Not split here; a reader has to split it to get the separate images.
         */
        private String goods_image;
        /**
         * Null when the answer carries no specs, so readers must check it before listing options.
         */
        private List<ListsBean> lists;

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public int getShop_num() {
            return shop_num;
        }

        public void setShop_num(int shop_num) {
            this.shop_num = shop_num;
        }

        public String getGoods_title() {
            return goods_title;
        }

        public void setGoods_title(String goods_title) {
            this.goods_title = goods_title;
        }

        public String getGoods_image() {
            return goods_image;
        }

        public void setGoods_image(String goods_image) {
            this.goods_image = goods_image;
        }

        public List<ListsBean> getLists() {
            return lists;
        }

        public void setLists(List<ListsBean> lists) {
            this.lists = lists;
        }

        public static class ListsBean {
            private int id;
            /**
             * The label text of this option, as opposed to the id that identifies it.
             */
            private String goods_spec;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getGoods_spec() {
                return goods_spec;
            }

            public void setGoods_spec(String goods_spec) {
                this.goods_spec = goods_spec;
            }
        }
    }
}
