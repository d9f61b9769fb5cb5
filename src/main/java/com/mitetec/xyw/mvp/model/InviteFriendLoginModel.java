/*
 * Issues two separate InviteApiService requests, depositDay and todayShare, each taking only the
 * token and reporting to its own typed observer. The model holds no fields, so the two calls do
 * not depend on each other or on their order.
 */
package com.mitetec.xyw.mvp.model;

import com.mitetec.xyw.app.BaseApplication;
import com.mitetec.xyw.bean.DepositDayBean;
import com.mitetec.xyw.bean.TodayShareDayBean;
import com.mitetec.xyw.net.base.BaseObserver;
import com.mitetec.xyw.net.helper.RxHelper;
import com.mitetec.xyw.net.http.HttpManager;
import com.mitetec.xyw.net.service.InviteApiService;

public class InviteFriendLoginModel extends BaseModel {

    /**
     * The token is forwarded unchanged, and the DepositDayBean response reaches only the observer
     * passed to this call.
     */
    public void depositDay(BaseObserver<DepositDayBean> observer, String token) {
        HttpManager.newInstance()
                .createService(InviteApiService.class)
                .depositDay(token)
                .compose(RxHelper.<DepositDayBean>observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }

    /**
     * Built the same way as depositDay, but it calls todayShare and maps the response to
     * TodayShareDayBean.
     */
    public void todayShare(BaseObserver<TodayShareDayBean> observer, String token) {
        HttpManager.newInstance()
                .createService(InviteApiService.class)
                .todayShare(token)
                .compose(RxHelper.<TodayShareDayBean>observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }

}
