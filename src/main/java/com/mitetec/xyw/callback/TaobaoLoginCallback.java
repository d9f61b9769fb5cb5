/*
 * Callback pair for a login outcome: a session bean on success, or an error code and message on
 * failure.
 */
package com.mitetec.xyw.callback;

import com.mitetec.xyw.bean.AlibcLoginBean;

/**
 * description：登录回调接口
 */
public interface TaobaoLoginCallback {
    void onLoginSuccess(AlibcLoginBean session);

    void onLoginFailure(int errorCode, String errorMsg);
}
