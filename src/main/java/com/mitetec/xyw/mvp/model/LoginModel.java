/*
 * Sends the phone-and-password login request through LoginApiSerVice and reports the
 * PhoneLoginBean to the caller's observer.
 */
package com.mitetec.xyw.mvp.model;

import com.mitetec.xyw.app.BaseApplication;
import com.mitetec.xyw.bean.PhoneLoginBean;
import com.mitetec.xyw.net.base.BaseObserver;
import com.mitetec.xyw.net.helper.RxHelper;
import com.mitetec.xyw.net.http.HttpManager;
import com.mitetec.xyw.net.service.LoginApiSerVice;

public class LoginModel extends BaseModel {

    /**
     * Needs no setup, because the model holds no state.
     */
    public LoginModel() {
    }

    /**
     * phone, password and the int status are passed to phoneLogin in that order, and none of them
     * is checked here.
     */
    public void login(BaseObserver<PhoneLoginBean> observer, String phone, String password, int status) {
        HttpManager.newInstance()
                .createService(LoginApiSerVice.class)
                .phoneLogin(phone,password,status)
                .compose(RxHelper.<PhoneLoginBean>observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }
}
