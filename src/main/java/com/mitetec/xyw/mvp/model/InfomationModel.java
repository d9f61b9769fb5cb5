/*
 * Each method asks HttpManager for a CommissionService, composes the call with RxHelper's
 * observableIO2Main transformer on the application context and subscribes the given observer.
 * Nothing is returned or kept, so every call is an independent request.
 */
package com.mitetec.xyw.mvp.model;

import com.mitetec.xyw.app.BaseApplication;
import com.mitetec.xyw.bean.StartAppBean;
import com.mitetec.xyw.bean.StopAppBean;
import com.mitetec.xyw.bean.StoreTokenBean;
import com.mitetec.xyw.net.base.BaseObserver;
import com.mitetec.xyw.net.helper.RxHelper;
import com.mitetec.xyw.net.http.HttpManager;
import com.mitetec.xyw.net.service.CommissionService;

import java.util.Map;

/**
 * The app's start and stop reports, and the push device token.
 */
public class InfomationModel extends BaseModel {

    /**
     * The start and stop reports take only the token; their answers are parsed into StartAppBean
     * and StopAppBean.
     */
    public void onStartApp(BaseObserver<StartAppBean> observer, String token) {
        HttpManager.newInstance().createService(CommissionService.class).onStartApp(token)
                .compose(RxHelper.<StartAppBean>observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }

    public void onStopApp(BaseObserver<StopAppBean> observer, String token) {
        HttpManager.newInstance().createService(CommissionService.class).onStopApp(token)
                .compose(RxHelper.<StopAppBean>observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }

    /**
     * The map is handed to the service as the caller built it; this model adds no keys to it.
     */
    public void storeToken(BaseObserver<StoreTokenBean> observer, Map<String, Object> map) {
        HttpManager.newInstance().createService(CommissionService.class).storeToken(map)
                .compose(RxHelper.<StoreTokenBean>observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }
}
