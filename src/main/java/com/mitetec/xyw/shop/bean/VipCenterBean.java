/*
 * Only nested types, with no fields on the outer classes. AuthBean holds one perk's name, title
 * and level, and the outer classes just group it.
 */
package com.mitetec.xyw.shop.bean;

/**
 * The member centre's perks, which MemberFragment builds itself.
 */
public class VipCenterBean {

    public static class DataBean {

        public static class AuthBean {
            private String name;
            private String title;
            /**
             * An int, so a perk with no level set reads as 0.
             */
            private int level;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getLevel() {
                return level;
            }

            public void setLevel(int level) {
                this.level = level;
            }
        }
    }
}
