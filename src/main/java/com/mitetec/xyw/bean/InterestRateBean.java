/*
 * Holds seven values read and written through plain accessors; gr is a double, sy an int, and the
 * rest are strings, so only the first two can be used in arithmetic without parsing.
 */
package com.mitetec.xyw.bean;

public class InterestRateBean {
    private double gr;
    /**
     * The numeric fields read 0 until set, while the string fields read null.
     */
    private int sy;
    private String use;
    private String fp;
    private String xnl;
    private String nian;
    private String level;

    public double getGr() {
        return gr;
    }

    public void setGr(double gr) {
        this.gr = gr;
    }

    public int getSy() {
        return sy;
    }

    public void setSy(int sy) {
        this.sy = sy;
    }

    public String getUse() {
        return use;
    }

    public void setUse(String use) {
        this.use = use;
    }

    public String getFp() {
        return fp;
    }

    public void setFp(String fp) {
        this.fp = fp;
    }

    public String getXnl() {
        return xnl;
    }

    public void setXnl(String xnl) {
        this.xnl = xnl;
    }

    public String getNian() {
        return nian;
    }

    public void setNian(String nian) {
        this.nian = nian;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }
}
