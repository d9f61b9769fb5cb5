package com.mitetec.xyw.mvp.model;

import com.mitetec.xyw.app.BaseApplication;
import com.mitetec.xyw.bean.StartAppBean;
import com.mitetec.xyw.bean.StopAppBean;
import com.mitetec.xyw.bean.StoreTokenBean;
import com.mitetec.xyw.net.base.BaseObserver;
import com.mitetec.xyw.net.helper.RxHelper;
import com.mitetec.xyw.net.http.HttpManager;
import com.mitetec.xyw.net.service.InfoApiService;

import java.util.Map;

/**
 * App start and stop reports and the push token, for MenuPresenter.
 */
public class InfomationModel extends BaseModel {

    public void onStartApp(BaseObserver<StartAppBean> observer, String token) {
        HttpManager.newInstance().createService(InfoApiService.class).onStartApp(token)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }

    public void onStopApp(BaseObserver<StopAppBean> observer, String token) {
        HttpManager.newInstance().createService(InfoApiService.class).onStopApp(token)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }

    public void storeToken(BaseObserver<StoreTokenBean> observer, Map<String, Object> params) {
        HttpManager.newInstance().createService(InfoApiService.class).storeToken(params)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }
}
