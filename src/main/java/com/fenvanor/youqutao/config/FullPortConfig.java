/*
 * Gives the one-key login auth page a portrait orientation and its Chinese title and button text,
 * and passes the result to the helper that BaseUIConfig's constructor stores as mAuthHelper.
 */
package com.fenvanor.youqutao.config;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

/**
 * 全屏竖屏样式: the one-key auth page fills the screen in portrait.
 */
public class FullPortConfig extends BaseUIConfig {

    public FullPortConfig(Activity activity, PhoneNumberAuthHelper authHelper) {
        super(activity, authHelper);
    }

    @Override
    public void configAuthPage() {
        int authPageOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        // create() freezes the builder's settings into one config object for the helper.
        mAuthHelper.setAuthUIConfig(new AuthUIConfig.Builder()
                .setNavText("一键登录")
                .setLogBtnText("本机号码一键登录")
                .setScreenOrientation(authPageOrientation)
                .create());
    }
}
