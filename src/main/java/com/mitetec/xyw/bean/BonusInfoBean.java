/*
 * Holds the bonus screen's response. The numbered stages are keyed by the strings "1" to "4" in
 * title and "1" to "3" in list, and @SerializedName maps these numeric JSON keys onto the _$n
 * fields, because a Java name cannot start with a digit. Money and progress values stay as the
 * strings received; only level and the task counters are ints. The three task classes add nothing
 * to TaskBean; they only give each stage's list its own element type.
 */
package com.mitetec.xyw.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The bonus (分红) stages: the user's stage and its progress, each stage's bonus, its sharers and
 * its total, the level names and pictures between the stages, and each stage's tasks.
 */
public class BonusInfoBean {

    private int level;
    private String active;
    private List<String> bonus;
    /**
     * One FenhongBean per stage, holding the count of sharers and the total, both as strings.
     */
    private List<FenhongBean> fenhong;
    private TitleBean title;
    private ListBean list;

    public int getLevel() {
        return level;
    }

    public String getActive() {
        return active;
    }

    public List<String> getBonus() {
        return bonus;
    }

    public List<FenhongBean> getFenhong() {
        return fenhong;
    }

    public TitleBean getTitle() {
        return title;
    }

    public ListBean getList() {
        return list;
    }

    public static class FenhongBean {
        private String people;
        private String total;

        public String getPeople() {
            return people;
        }

        public String getTotal() {
            return total;
        }
    }

    public static class TitleBean {
        /**
         * The JSON key "1" is read into this field; Gson leaves the field null when that key is
         * missing.
         */
        @SerializedName("1") private List<LevelBean> _$1;
        @SerializedName("2") private List<LevelBean> _$2;
        @SerializedName("3") private List<LevelBean> _$3;
        @SerializedName("4") private List<LevelBean> _$4;

        public List<LevelBean> get_$1() {
            return _$1;
        }

        public List<LevelBean> get_$2() {
            return _$2;
        }

        public List<LevelBean> get_$3() {
            return _$3;
        }

        public List<LevelBean> get_$4() {
            return _$4;
        }

        public static class LevelBean {
            private String name;
            private String url;

            public String getName() {
                return name;
            }

            public String getUrl() {
                return url;
            }
        }
    }

    public static class ListBean {
        /**
         * Only the keys "1" to "3" are mapped here, while TitleBean maps "1" to "4".
         */
        @SerializedName("1") private List<_$1BeanX> _$1;
        @SerializedName("2") private List<_$2BeanX> _$2;
        @SerializedName("3") private List<_$3BeanX> _$3;

        public List<_$1BeanX> get_$1() {
            return _$1;
        }

        public List<_$2BeanX> get_$2() {
            return _$2;
        }

        public List<_$3BeanX> get_$3() {
            return _$3;
        }

        public static class TaskBean {
            private String name;
            /**
             * The task's target count and the user's current count as ints, for example now 3
             * against limit 5.
             */
            private int limit;
            private int now;
            private int is_finish;
            private String type;

            public String getName() {
                return name;
            }

            public int getLimit() {
                return limit;
            }

            public int getNow() {
                return now;
            }

            public int getIs_finish() {
                return is_finish;
            }

            public String getType() {
                return type;
            }
        }

        public static class _$1BeanX extends TaskBean {
        }

        public static class _$2BeanX extends TaskBean {
        }

        public static class _$3BeanX extends TaskBean {
        }
    }
}
