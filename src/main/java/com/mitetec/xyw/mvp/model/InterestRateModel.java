/*
 * Requests rate data for a token from SuperApiService and gives the InterestRateBean to the
 * supplied observer, after RxHelper.observableIO2Main has been applied.
 */
package com.mitetec.xyw.mvp.model;

import com.mitetec.xyw.app.BaseApplication;
import com.mitetec.xyw.bean.InterestRateBean;
import com.mitetec.xyw.net.base.BaseObserver;
import com.mitetec.xyw.net.helper.RxHelper;
import com.mitetec.xyw.net.http.HttpManager;
import com.mitetec.xyw.net.service.SuperApiService;

public class InterestRateModel extends BaseModel {
    /**
     * The token is the only request input, and no result is kept, so each call sends a fresh
     * request.
     */
    public void obtainRate(BaseObserver<InterestRateBean>observer, String token){
        HttpManager.newInstance().createService(SuperApiService.class)
                .obtainRate(token)
                .compose(RxHelper.<InterestRateBean>observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }
}
