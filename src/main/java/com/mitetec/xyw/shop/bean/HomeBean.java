/*
 * Holds the shophome answer: a numeric code, a message and a data object with two lists that share
 * one row type, ShopBean. That row carries both category fields (cate_title, cate_img) and goods
 * fields (goods_image, goods_title, price). Any field missing from a row in the answer stays null,
 * so a reader uses only the fields that fit the list it reads. CateGoodListBean reuses the same
 * row for a category's goods.
 */
package com.mitetec.xyw.shop.bean;

import java.util.List;

/**
 * The shop's home page (shophome): its categories and the goods it suggests.
 */
public class HomeBean {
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
         * Decoded from the top_cate key; null when the answer omits it.
         */
        private List<ShopBean> top_cate;
        /**
         * Decoded from the youlike_list key, with the same row type as top_cate; null when the
         * answer omits it.
         */
        private List<ShopBean> youlike_list;

        public List<ShopBean> getTop_cate() {
            return top_cate;
        }

        public void setTop_cate(List<ShopBean> top_cate) {
            this.top_cate = top_cate;
        }

        public List<ShopBean> getYoulike_list() {
            return youlike_list;
        }

        public void setYoulike_list(List<ShopBean> youlike_list) {
            this.youlike_list = youlike_list;
        }

        /**
         * The shared row type for categories and goods. It is also the row of CateGoodListBean's
         * list, so a field added here appears in both answers.
         */
        public static class ShopBean {
            private int id;
            private String cate_title;
            private String cate_img;
            private String goods_image;
            private String goods_title;
            /**
             * Text, not a number, so decoding does no rounding.
             */
            private String price;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getCate_title() {
                return cate_title;
            }

            public void setCate_title(String cate_title) {
                this.cate_title = cate_title;
            }

            public String getCate_img() {
                return cate_img;
            }

            public void setCate_img(String cate_img) {
                this.cate_img = cate_img;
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
        }
    }
}
