/*
 * Small working replacement for citypickerview's CityPicker (com.lljjcoder), a plain UI library that
 * no registry here serves. It carries no region data: the dialog offers the province, city and
 * district that the builder sets, and confirming hands them to the listener.
 */
package com.lljjcoder.citypickerview.widget;

import android.app.AlertDialog;
import android.content.Context;

public class CityPicker {

    public interface OnCityItemClickListener {
        void onSelected(String... citySelected);
    }

    private final Builder builder;
    private OnCityItemClickListener listener;

    private CityPicker(Builder builder) {
        this.builder = builder;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * This stub shows a plain confirm dialog with the builder's names, unlike the library, which
     * shows scrolling province, city and district wheels.
     */
    public void show() {
        new AlertDialog.Builder(builder.context)
                .setTitle(builder.title)
                .setMessage(builder.province + " " + builder.city + (builder.onlyProvinceAndCity ? "" : " " + builder.district))
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (d, w) -> {
                    if (listener != null) listener.onSelected(builder.province, builder.city, builder.district);
                })
                .show();
    }

    public static class Builder {
        private final Context context;
        private String title = "", province = "", city = "", district = "";
        private boolean onlyProvinceAndCity;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * This stub ignores the style and wheel settings, unlike the library, which applies them.
         */
        public Builder textSize(int size) { return this; }

        public Builder title(String title) { this.title = title; return this; }

        public Builder titleBackgroundColor(String color) { return this; }

        public Builder confirTextColor(String color) { return this; }

        public Builder cancelTextColor(String color) { return this; }

        public Builder province(String province) { this.province = province; return this; }

        public Builder city(String city) { this.city = city; return this; }

        public Builder district(String district) { this.district = district; return this; }

        public Builder textColor(int color) { return this; }

        public Builder provinceCyclic(boolean cyclic) { return this; }

        public Builder cityCyclic(boolean cyclic) { return this; }

        public Builder districtCyclic(boolean cyclic) { return this; }

        public Builder visibleItemsCount(int count) { return this; }

        public Builder itemPadding(int padding) { return this; }

        public Builder onlyShowProvinceAndCity(boolean only) { onlyProvinceAndCity = only; return this; }

        public CityPicker build() {
            return new CityPicker(this);
        }
    }
}
