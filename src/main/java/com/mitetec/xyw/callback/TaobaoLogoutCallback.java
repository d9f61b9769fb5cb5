/*
 * Callback pair reporting logout success, or failure with a code and message.
 */
package com.mitetec.xyw.callback;

/**
 * description：登出回调接口
 */
public interface TaobaoLogoutCallback {
    void onSuccess();
    void onFailure(int i, String s);
}
