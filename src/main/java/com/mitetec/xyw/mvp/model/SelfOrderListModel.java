/*
 * Model for the self-purchased order list. Its one request sends the caller's map through
 * OrderApiService and subscribes the caller's observer. It also inherits whatever OrderPayModel
 * provides.
 */
package com.mitetec.xyw.mvp.model;

import com.mitetec.xyw.app.BaseApplication;
import com.mitetec.xyw.bean.SelfOrderListBean;
import com.mitetec.xyw.mvp.pay.OrderPayModel;
import com.mitetec.xyw.net.base.BaseObserver;
import com.mitetec.xyw.net.helper.RxHelper;
import com.mitetec.xyw.net.http.HttpManager;
import com.mitetec.xyw.net.service.OrderApiService;

import java.util.Map;

public class SelfOrderListModel extends OrderPayModel {

    /**
     * 请求自购订单列表
     * @param observer
     */
    public void getSelfOrderList(BaseObserver<SelfOrderListBean> observer, Map<String, Object> requestMap) {
        // The request map is sent as is, so the caller chooses every key and value.
        HttpManager.newInstance().createService(OrderApiService.class)
                .getSelfOrderList(requestMap)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }



}
