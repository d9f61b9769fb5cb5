/*
 * Withdrawal requests on CommissionService: the list for a user, submitting a withdrawal, and
 * fetching a withdrawal signature. Each one applies RxHelper.observableIO2Main with the
 * application context and subscribes the observer, which gets the typed bean or a failure. The
 * class holds no fields, so the calls share no state here.
 */
package com.mitetec.xyw.mvp.model;

import com.mitetec.xyw.app.BaseApplication;
import com.mitetec.xyw.bean.WithdrawBean;
import com.mitetec.xyw.bean.WithdrawListBean;
import com.mitetec.xyw.bean.WithdrawSignBean;
import com.mitetec.xyw.net.base.BaseObserver;
import com.mitetec.xyw.net.helper.RxHelper;
import com.mitetec.xyw.net.http.HttpManager;
import com.mitetec.xyw.net.service.CommissionService;

import java.util.Map;

/**
 * 描述：提现相关的网络请求
 */

public class WithDrawModel extends BaseModel {

    /**
     * 提现列表
     */
    public void withdrawList(BaseObserver<WithdrawListBean> observer, String userId) {
        // Only userId is sent; the WithdrawListBean comes back through the observer.
        HttpManager.newInstance().createService(CommissionService.class)
                .withdrawList(userId)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }

    /**
     * 提交提现
     *
     * @param map
     * @param observerable
     */
    public void withdraw(BaseObserver<WithdrawBean> observerable, Map<String, Object> map) {
        // The whole withdrawal request is built by the caller in the map, and this method adds
        // nothing.
        HttpManager.newInstance().createService(CommissionService.class)
                .withdraw(map)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observerable);

    }
    /**
     * 提现签名
     */
    public void withdrawSign(BaseObserver<WithdrawSignBean> observer, String userId) {
        // Also keyed only by userId, but it returns a WithdrawSignBean rather than the list.
        HttpManager.newInstance().createService(CommissionService.class)
                .withdrawSign(userId)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }


}
