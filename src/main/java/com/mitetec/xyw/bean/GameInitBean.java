/*
 * Groups the values for one start-up view: profile text, a score and level, two weights, int
 * values, and a nested DayBean with the current stage and yesterday's figures. Everything is
 * stored and returned as given; the nested object is reachable only through getDay and is null
 * until setDay is called.
 */
package com.mitetec.xyw.bean;

public class GameInitBean {

    /**
     * Ints such as is_show_box and qu_id read 0 when never set, so an unset value and an explicit
     * 0 look alike.
     */
    private int is_show_box;
    /**
     * The weights are strings, not numbers, so any use as a weight needs parsing by the caller;
     * they are null until set.
     */
    private String share_weight;
    private String video_weight;
    private String headimg;
    private int qu_id;
    private String level;
    private String nickname;
    private String score;
    /**
     * Separate from DayBean's field of the same name; setting one never changes the other, so code
     * must pick the one it means.
     */
    private String fenhong_money;
    /**
     * Held by reference: the setter keeps the given object and the getter returns it, so edits
     * through either affect this instance.
     */
    private DayBean day;

    public String getFenhong_money() {
        return fenhong_money;
    }

    public void setFenhong_money(String fenhong_money) {
        this.fenhong_money = fenhong_money;
    }

    public int getIs_show_box() {
        return is_show_box;
    }

    public void setIs_show_box(int is_show_box) {
        this.is_show_box = is_show_box;
    }

    public String getShare_weight() {
        return share_weight;
    }

    public void setShare_weight(String share_weight) {
        this.share_weight = share_weight;
    }

    public String getVideo_weight() {
        return video_weight;
    }

    public void setVideo_weight(String video_weight) {
        this.video_weight = video_weight;
    }

    public String getHeadimg() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public int getQu_id() {
        return qu_id;
    }

    public void setQu_id(int qu_id) {
        this.qu_id = qu_id;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public DayBean getDay() {
        return day;
    }

    public void setDay(DayBean day) {
        this.day = day;
    }

    /**
     * Nested type with its own independent fields; progress and yesterday_people are ints while
     * yesterday_money stays a string, so the two kinds need different handling when shown or
     * compared.
     */
    public static class DayBean {

        private int now_id;
        private String now_name;
        private String now_url;
        private int progress;
        private int yesterday_people;
        private String yesterday_money;
        private String fenhong_money;

        public String getFenhong_money() {
            return fenhong_money;
        }

        public void setFenhong_money(String fenhong_money) {
            this.fenhong_money = fenhong_money;
        }

        public String getNow_url() {
            return now_url;
        }

        public void setNow_url(String now_url) {
            this.now_url = now_url;
        }

        public int getProgress() {
            return progress;
        }

        public void setProgress(int progress) {
            this.progress = progress;
        }

        public int getYesterday_people() {
            return yesterday_people;
        }

        public void setYesterday_people(int yesterday_people) {
            this.yesterday_people = yesterday_people;
        }

        public String getYesterday_money() {
            return yesterday_money;
        }

        public void setYesterday_money(String yesterday_money) {
            this.yesterday_money = yesterday_money;
        }

        public String getNow_name() {
            return now_name;
        }

        public void setNow_name(String now_name) {
            this.now_name = now_name;
        }

        public int getNow_id() {
            return now_id;
        }

        public void setNow_id(int now_id) {
            this.now_id = now_id;
        }
    }
}
