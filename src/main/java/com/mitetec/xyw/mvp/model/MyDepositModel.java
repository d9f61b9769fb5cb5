package com.mitetec.xyw.mvp.model;

import com.mitetec.xyw.app.BaseApplication;
import com.mitetec.xyw.bean.MyMoneyCashBean;
import com.mitetec.xyw.net.base.BaseObserver;
import com.mitetec.xyw.net.helper.RxHelper;
import com.mitetec.xyw.net.http.HttpManager;
import com.mitetec.xyw.net.service.InfoApiService;

/**
 * The user's cash, for MinePresenter.
 */
public class MyDepositModel extends BaseModel {

    public void myMoneyCash(BaseObserver<MyMoneyCashBean> observer, String token) {
        HttpManager.newInstance().createService(InfoApiService.class).myMoneyCash(token)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }
}
