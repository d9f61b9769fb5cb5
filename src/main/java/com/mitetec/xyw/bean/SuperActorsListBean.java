/*
 * Wraps a list of players; each entry keeps its avatar, name, card, time and bonus as plain text
 * with getters only, so the bonus must be parsed before any sum.
 */
package com.mitetec.xyw.bean;

import java.util.List;

/**
 * The super players who hold a bonus: their avatar, name, ID card, time and bonus.
 */
public class SuperActorsListBean {
    /**
     * A list that was never assigned stays null, so readers check it before iterating.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String headimg;
        private String actorname;
        private String idcard;
        private String time;
        private String bonus;

        public String getHeadimg() {
            return headimg;
        }

        public String getActorname() {
            return actorname;
        }

        public String getIdcard() {
            return idcard;
        }

        public String getTime() {
            return time;
        }

        public String getBonus() {
            return bonus;
        }
    }
}
