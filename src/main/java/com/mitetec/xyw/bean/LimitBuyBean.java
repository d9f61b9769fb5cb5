/*
 * Gathers the game entrance's settings into one object: top-level flags and links, a list of plain
 * strings, and a list of icons that each carry their own show flag and two links. Only getters
 * exist, so every value stays as loaded.
 */
package com.mitetec.xyw.bean;

import java.util.List;

/**
 * The game's entrance: its URL, background, notice and icons, and the limited experience buy.
 */
public class LimitBuyBean {

    /**
     * This is_show covers the whole entrance and is separate from each icon's is_show; when never
     * set it reads as 0.
     */
    private int is_show;
    private String qu_id;
    private String game_url;
    private String game_background;
    private String notice;
    private String jingyan;
    /**
     * can_buy is text, not an int flag like is_show, so it is compared as a string.
     */
    private String can_buy;
    private List<String> list;
    private List<IconsBean> icons;

    public int getIs_show() {
        return is_show;
    }

    public String getQu_id() {
        return qu_id;
    }

    public String getGame_url() {
        return game_url;
    }

    public String getGame_background() {
        return game_background;
    }

    public String getNotice() {
        return notice;
    }

    public String getJingyan() {
        return jingyan;
    }

    public String getCan_buy() {
        return can_buy;
    }

    public List<String> getList() {
        return list;
    }

    public List<IconsBean> getIcons() {
        return icons;
    }

    public static class IconsBean {
        private int is_show;
        private String img_url;
        private String web_url;

        public int getIs_show() {
            return is_show;
        }

        public String getImg_url() {
            return img_url;
        }

        public String getWeb_url() {
            return web_url;
        }
    }
}
