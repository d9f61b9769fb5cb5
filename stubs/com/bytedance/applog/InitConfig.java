/*
 * Plain stand-in for InitConfig of ByteDance AppLog, an outside service not served by any registry.
 * Holds the app id and channel given to AppLog.init.
 */
package com.bytedance.applog;

public class InitConfig {

    final String appId;
    final String channel;

    public InitConfig(String appId, String channel) {
        this.appId = appId;
        this.channel = channel;
    }
}
