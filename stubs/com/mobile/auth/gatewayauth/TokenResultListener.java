/*
 * Plain stand-in for TokenResultListener of the Aliyun phone-number auth SDK, an outside service not served by any registry.
 * Both methods receive a TokenRet as JSON.
 */
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {

    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
