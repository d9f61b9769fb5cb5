/*
 * Plain stand-in for PhoneNumberAuthHelper of the Aliyun phone-number auth SDK, an outside service not
 * served by any registry. There is no cellular gateway to ask for the phone number, so getLoginToken
 * answers on the main thread through onTokenFailed with code 600008 (mobile network not available) and
 * shows no auth page.
 */
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class PhoneNumberAuthHelper {

    private static final String CODE_MOBILE_NETWORK_OFF = "600008";

    private static PhoneNumberAuthHelper instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private TokenResultListener authListener;
    private AuthUIConfig authUIConfig;

    private PhoneNumberAuthHelper(TokenResultListener listener) {
        authListener = listener;
    }

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper(listener);
        } else {
            instance.authListener = listener;
        }
        return instance;
    }

    public void setAuthListener(TokenResultListener listener) {
        authListener = listener;
    }

    /** The secret would sign gateway requests; with no gateway it is not used. */
    public void setAuthSDKInfo(String info) {
    }

    public void setUIClickListener(AuthUIControlClickListener listener) {
    }

    /** Kept for the auth page; the stand-in never shows one. */
    public void setAuthUIConfig(AuthUIConfig config) {
        authUIConfig = config;
    }

    public void removeAuthRegisterViewConfig() {
    }

    public void removeAuthRegisterXmlConfig() {
    }

    public void getLoginToken(Context context, int timeoutMillis) {
        final String ret;
        try {
            ret = new JSONObject()
                    .put("code", CODE_MOBILE_NETWORK_OFF)
                    .put("msg", "移动网络未开启，无法一键登录")
                    .toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        mainHandler.post(() -> {
            TokenResultListener listener = authListener;
            if (listener != null) {
                listener.onTokenFailed(ret);
            }
        });
    }

    /** No auth page is ever shown, so there is none to close. */
    public void quitLoginPage() {
    }
}
