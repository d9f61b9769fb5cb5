/*
 * Pairs an int id with a float drawValue; the only constructor takes both, so each instance starts
 * with both values set, and the setters may change them later.
 */
package com.mitetec.xyw.bean;

public class LuckDrawInfoBean {
    private int id;
    private float drawValue;

    public LuckDrawInfoBean(int id, float drawValue) {
        this.id = id;
        this.drawValue = drawValue;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public float getDrawValue() {
        return drawValue;
    }

    public void setDrawValue(float drawValue) {
        this.drawValue = drawValue;
    }
}
