/*
 * Starts the cash request: it takes a CommissionService from HttpManager, composes the call with
 * RxHelper's observableIO2Main on the application context and subscribes the caller's observer.
 * The MyMoneyCashBean or the error reaches only that observer.
 */
package com.mitetec.xyw.mvp.model;

import com.mitetec.xyw.app.BaseApplication;
import com.mitetec.xyw.bean.MyMoneyCashBean;
import com.mitetec.xyw.net.base.BaseObserver;
import com.mitetec.xyw.net.helper.RxHelper;
import com.mitetec.xyw.net.http.HttpManager;
import com.mitetec.xyw.net.service.CommissionService;

/**
 * The user's cash.
 */
public class MyDepositModel extends BaseModel {

    public void myMoneyCash(BaseObserver<MyMoneyCashBean> observer, String token) {
        HttpManager.newInstance().createService(CommissionService.class).myMoneyCash(token)
                .compose(RxHelper.<MyMoneyCashBean>observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }
}
