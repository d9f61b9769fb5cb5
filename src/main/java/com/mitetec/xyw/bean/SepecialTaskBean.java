/*
 * Wraps the task list; each TaskBean pairs a goal level and the current progress, both as text,
 * with its money and an int status.
 */
package com.mitetec.xyw.bean;

import java.util.List;

/**
 * The game's tasks: each with its goal level, the user's progress, its money and its status.
 */
public class SepecialTaskBean {

    private List<TaskBean> task;

    public List<TaskBean> getTask() {
        return task;
    }

    /**
     * Parse level and now before comparing them: as text, "3" sorts after "10", so a string
     * compare gives the wrong order.
     */
    public static class TaskBean {
        private int id;
        private String name;
        private String level;
        private String now;
        private String money;
        private int status;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getLevel() {
            return level;
        }

        public String getNow() {
            return now;
        }

        public String getMoney() {
            return money;
        }

        public int getStatus() {
            return status;
        }
    }
}
