/*
 * Holds one progress value as a string, stored and returned unchanged.
 */
package com.mitetec.xyw.bean;

public class GetWelfareBean {

    private String progress;

    public String getProgress() {
        return progress;
    }

    public void setProgress(String progress) {
        this.progress = progress;
    }
}
