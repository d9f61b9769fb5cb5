/*
 * Names the login presenter and view types, binding ILoginPresenter's type parameter to
 * ILoginView; neither interface adds any methods of its own.
 */
package com.mitetec.xyw.mvp.contract;

import com.mitetec.xyw.mvp.login.LoginMvpPresenter;
import com.mitetec.xyw.mvp.login.LoginView;

/**
 * @类说明 登录契约类
 */
public interface LoginContract {

    interface ILoginPresenter extends LoginMvpPresenter<ILoginView> {

    }

    interface ILoginView extends LoginView {

    }
}
