/*
 * Holds the whole response, envelope included: code and msg sit next to the game and VIP URLs and
 * the data object, so nothing strips them off first. DataBean carries the chosen area's id and
 * name, the avatar, the balance, the role's current and total levels, the role money and the
 * first-charge flag. It also holds the list of bonus tiers in leve_info, one LeveInfoBean each.
 */
package com.mitetec.xyw.bean;

import java.util.List;

/**
 * The play-game home's answer from api/game/gameTiyanInfo, read whole (code 200, or 1009 with no role yet).
 */
public class GameTiyanInfoBean {
    private int code;
    private String msg;
    private String game_url;
    private String vip_url;
    /**
     * Gson leaves this null when the response has no data object.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getGame_url() {
        return game_url;
    }

    public String getVip_url() {
        return vip_url;
    }

    public DataBean getData() {
        return data;
    }
        public static class DataBean {
        private String qu_id;
        private String qu_name;
        private String headimg;
        private String balance;
        private int level;
        private int totallevel;
        private String role_money;
        private int is_first_charge;
        /**
         * Null when the JSON has no leve_info, because Gson leaves absent fields at their default.
         */
        private List<LeveInfoBean> leve_info;

        public String getQu_id() {
            return qu_id;
        }

        public String getQu_name() {
            return qu_name;
        }

        public String getHeadimg() {
            return headimg;
        }

        public String getBalance() {
            return balance;
        }

        public int getLevel() {
            return level;
        }

        public int getTotallevel() {
            return totallevel;
        }

        public String getRole_money() {
            return role_money;
        }

        public int getIs_first_charge() {
            return is_first_charge;
        }

        public List<LeveInfoBean> getLeve_info() {
            return leve_info;
        }
        /** A bonus tier: type 1 can be claimed, 2 is claimed, other not reached; the level and money it gives. */
        public static class LeveInfoBean {
            private int type;
            private int level;
            private String min;
            private String money;

            public int getType() {
                return type;
            }

            public int getLevel() {
                return level;
            }

            public String getMin() {
                return min;
            }

            public String getMoney() {
                return money;
            }
        }
    }
}
