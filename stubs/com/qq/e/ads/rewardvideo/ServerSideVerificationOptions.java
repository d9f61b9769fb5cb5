/*
 * Plain stand-in for ServerSideVerificationOptions of the GDT (YLH) ads SDK, an outside ad service not
 * served by any registry. The user id and custom data would be passed on by the ad network to the app's
 * server with a reward; there is no ad network here, so they are not kept.
 */
package com.qq.e.ads.rewardvideo;

public class ServerSideVerificationOptions {

    private ServerSideVerificationOptions() {
    }

    public static class Builder {

        public Builder setCustomData(String customData) {
            return this;
        }

        public Builder setUserId(String userId) {
            return this;
        }

        public ServerSideVerificationOptions build() {
            return new ServerSideVerificationOptions();
        }
    }
}
