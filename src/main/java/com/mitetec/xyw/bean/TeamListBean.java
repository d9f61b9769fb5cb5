package com.mitetec.xyw.bean;

import java.util.List;

/**
 * A page of invited team members, their total, and the invite rules.
 */
public class TeamListBean {

    private int count;
    private List<ListBean> list;
    private List<RulesBean> rules;

    public int getCount() {
        return count;
    }

    public List<ListBean> getList() {
        return list;
    }

    public List<RulesBean> getRules() {
        return rules;
    }

    /** A member and the milestones reached: role created, first rebirth, first charge (0 not yet, 1 to claim, 2 claimed). */
    public static class ListBean {
        private String id;
        private String level;
        private int is_role;
        private int is_first;
        private int is_charge;

        public String getId() {
            return id;
        }

        public String getLevel() {
            return level;
        }

        public int getIs_role() {
            return is_role;
        }

        public int getIs_first() {
            return is_first;
        }

        public int getIs_charge() {
            return is_charge;
        }
    }

    /** A rule: what an invitee does and what the inviter gets. */
    public static class RulesBean {
        private String title;
        private String award;
        private String red_title;
        private String red_award;

        public String getTitle() {
            return title;
        }

        public String getAward() {
            return award;
        }

        public String getRed_title() {
            return red_title;
        }

        public String getRed_award() {
            return red_award;
        }
    }
}
