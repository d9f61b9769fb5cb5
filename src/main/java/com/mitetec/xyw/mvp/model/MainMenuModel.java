package com.mitetec.xyw.mvp.model;

import com.mitetec.xyw.app.BaseApplication;
import com.mitetec.xyw.bean.LimitBuyBean;
import com.mitetec.xyw.net.base.BaseObserver;
import com.mitetec.xyw.net.helper.RxHelper;
import com.mitetec.xyw.net.http.HttpManager;
import com.mitetec.xyw.net.service.CommissionService;

/**
 * The play-game home's requests.
 */
public class MainMenuModel extends BaseModel {

    public void limitBuy(BaseObserver<LimitBuyBean> observer, String token) {
        HttpManager.newInstance().createService(CommissionService.class).limitBuy(token)
                .compose(RxHelper.<LimitBuyBean>observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }
}
