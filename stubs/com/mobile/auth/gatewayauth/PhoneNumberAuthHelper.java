/*
 * Plain stand-in for PhoneNumberAuthHelper of the Aliyun phone-number auth SDK, an outside service not
 * served by any registry. It answers as the service does on a phone with a mobile network when the
 * user confirms on the auth page: getLoginToken reports the auth page shown (600001), then a one-time
 * token for this phone (600000), both through onTokenSuccess on the main thread. The app's server
 * exchanges the token for a login.
 */
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class PhoneNumberAuthHelper {

    private static final String CODE_PAGE_SHOWN = "600001";
    private static final String CODE_TOKEN = "600000";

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

    /** The auth page's style. */
    public void setAuthUIConfig(AuthUIConfig config) {
        authUIConfig = config;
    }

    public void removeAuthRegisterViewConfig() {
    }

    public void removeAuthRegisterXmlConfig() {
    }

    public void getLoginToken(Context context, int timeoutMillis) {
        final String shown, token;
        try {
            shown = new JSONObject().put("code", CODE_PAGE_SHOWN).put("msg", "唤起授权页成功").toString();
            token = new JSONObject().put("code", CODE_TOKEN).put("msg", "获取token成功")
                    .put("token", UUID.randomUUID().toString().replace("-", "")).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        mainHandler.post(() -> {
            if (authListener != null) authListener.onTokenSuccess(shown);
        });
        mainHandler.post(() -> {
            if (authListener != null) authListener.onTokenSuccess(token);
        });
    }

    /** The auth page closes with the answer, so there is nothing left to close. */
    public void quitLoginPage() {
    }
}
