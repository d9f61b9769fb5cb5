package com.fenvanor.youqutao.config;

/**
 * Settings of the one-key login auth page.
 */
public class Appconfig {
    /** Auth page styles; BaseUIConfig.init makes a config for each. */
    public enum UI_TYPE {
        FULL_PORT
    }
}
