/*
 * Third-party login requests: WeChat login by openId, WeChat binding for a user, and QQ login by
 * openId and nickname. The WeChat calls use LoginApiSerVice, but QQ login goes through
 * CommissionService. Each call is passed through RxHelper.observableIO2Main with the application
 * context and subscribed with the caller's observer.
 */
package com.mitetec.xyw.mvp.model;

import com.mitetec.xyw.app.BaseApplication;
import com.mitetec.xyw.bean.QqLoginBean;
import com.mitetec.xyw.bean.WeChatLoginBean;
import com.mitetec.xyw.net.base.BaseObserver;
import com.mitetec.xyw.net.helper.RxHelper;
import com.mitetec.xyw.net.http.HttpManager;
import com.mitetec.xyw.net.service.CommissionService;
import com.mitetec.xyw.net.service.LoginApiSerVice;

import java.util.List;

/**
 * 描述：登录的 Model
 */

public class WeChatLoginModel extends BaseModel {

    /*微信登录请求*/
    public void weChatLogin(BaseObserver<WeChatLoginBean> observable, String openId) {
        HttpManager.newInstance().createService(LoginApiSerVice.class)
                .weChatLogin(openId)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observable);
    }

    /**
     * 微信绑定请求
     */
    public void weChatBinding(BaseObserver<List> observable,
                                     String userId, String version) {
        // The observer is typed with a raw List, so its result carries no element type. The
        // callback must cast whatever it reads.
        HttpManager.newInstance().createService(LoginApiSerVice.class)
                .weChatBinding(userId, version)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observable);
    }

    /**
     *QQ登录
     */
    public void qqLogin(BaseObserver<QqLoginBean> observable, String openId, String nickName) {
        // Unlike the two WeChat calls, this one is built from CommissionService.
        HttpManager.newInstance().createService(CommissionService.class)
                .qqLogin(openId, nickName)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observable);
    }
}
