/*
 * Each method builds a CommissionService through HttpManager, composes the call with RxHelper's
 * observableIO2Main transformer on the application context and subscribes the caller's observer.
 * InvateMakeMoneyPreseneter drives teamList with its own map and getTeamAward with three strings.
 */
package com.mitetec.xyw.mvp.model;

import com.mitetec.xyw.app.BaseApplication;
import com.mitetec.xyw.bean.InviteInfoBean;
import com.mitetec.xyw.bean.TeamListBean;
import com.mitetec.xyw.net.base.BaseObserver;
import com.mitetec.xyw.net.helper.RxHelper;
import com.mitetec.xyw.net.http.HttpManager;
import com.mitetec.xyw.net.service.CommissionService;

import java.util.Map;

/**
 * The user's invited team (type 1 direct, 2 the rest) and the inviter's summary.
 */
public class MineFansiModel extends BaseModel {

    /**
     * The map carries token, page, pagesize and type as the caller built them;
     * InvateMakeMoneyPreseneter sets type 1 or 2 there.
     */
    public void teamList(BaseObserver<TeamListBean> observer, Map<String, Object> map) {
        HttpManager.newInstance().createService(CommissionService.class).teamList(map)
                .compose(RxHelper.<TeamListBean>observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }

    public void inviteInfo(BaseObserver<InviteInfoBean> observer, String token) {
        HttpManager.newInstance().createService(CommissionService.class).inviteInfo(token)
                .compose(RxHelper.<InviteInfoBean>observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }

    /** An inviter's award for an invitee's milestone (type 1 role, 2 first charge, 3 first rebirth): its amount. */
    public void getTeamAward(BaseObserver<String> observer, String token, String id, String type) {
        // The answer is a bare String rather than a bean, so the observer receives the amount as
        // text.
        HttpManager.newInstance().createService(CommissionService.class).getTeamAward(token, id, type)
                .compose(RxHelper.<String>observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }
}
