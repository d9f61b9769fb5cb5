package com.mitetec.xyw.mvp.contract;

import com.mitetec.xyw.mvp.view.MvpView;

/**
 * The older login: signed in (the user and the system state stored), or why not.
 */
public interface WeChatLoginContract extends MvpView {

    void loginSuccess();

    void loginFailure(String msg);
}
