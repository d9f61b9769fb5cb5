/*
 * Plain stand-in for the auth-page style of the Aliyun phone-number auth SDK, an outside service not
 * served by any registry. Holds the few settings the app's FullPortConfig makes; the stand-in helper
 * shows no auth page, so nothing draws them.
 */
package com.mobile.auth.gatewayauth;

public class AuthUIConfig {

    private final String navText;
    private final String logBtnText;
    private final int screenOrientation;

    private AuthUIConfig(Builder builder) {
        navText = builder.navText;
        logBtnText = builder.logBtnText;
        screenOrientation = builder.screenOrientation;
    }

    public static class Builder {
        private String navText = "";
        private String logBtnText = "";
        private int screenOrientation;

        public Builder setNavText(String navText) {
            this.navText = navText;
            return this;
        }

        public Builder setLogBtnText(String logBtnText) {
            this.logBtnText = logBtnText;
            return this;
        }

        public Builder setScreenOrientation(int screenOrientation) {
            this.screenOrientation = screenOrientation;
            return this;
        }

        public AuthUIConfig create() {
            return new AuthUIConfig(this);
        }
    }
}
