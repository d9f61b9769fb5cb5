/*
 * Sends a login map to TaoBaoApiService and delivers the TaoBaoLoginBean to the caller's observer.
 */
package com.mitetec.xyw.mvp.model;

import com.mitetec.xyw.app.BaseApplication;
import com.mitetec.xyw.bean.TaoBaoLoginBean;
import com.mitetec.xyw.net.base.BaseObserver;
import com.mitetec.xyw.net.helper.RxHelper;
import com.mitetec.xyw.net.http.HttpManager;
import com.mitetec.xyw.net.service.TaoBaoApiService;

import java.util.Map;

public class TaobaoLoginModel extends BaseModel {


    public void taoBaoLogin(BaseObserver<TaoBaoLoginBean> observer, Map<String, Object> map) {
        // All login fields come from the caller's map; nothing is added or checked here.
        HttpManager.newInstance().createService(TaoBaoApiService.class)
                .taoBaoLogin(map)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }



}
