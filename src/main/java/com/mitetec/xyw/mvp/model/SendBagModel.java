/*
 * Network calls for the transfer-gift flow: list transfers, receive one, load the send page, and
 * create a transfer paid by Alipay or WeChat. Each method gets CommissionService from HttpManager,
 * applies RxHelper.observableIO2Main with the application context, and subscribes the given
 * observer, which reports the result through its callbacks. The class has no fields and no base
 * class, so its calls share no state and may be made in any order.
 */
package com.mitetec.xyw.mvp.model;

import com.mitetec.xyw.app.BaseApplication;
import com.mitetec.xyw.bean.AlipayBean;
import com.mitetec.xyw.bean.BagListBean;
import com.mitetec.xyw.bean.ReceiveBagBean;
import com.mitetec.xyw.bean.SendBagPageBean;
import com.mitetec.xyw.bean.WeChatPayBean;
import com.mitetec.xyw.net.base.BaseObserver;
import com.mitetec.xyw.net.helper.RxHelper;
import com.mitetec.xyw.net.http.HttpManager;
import com.mitetec.xyw.net.service.CommissionService;

import java.util.Map;

public class SendBagModel{

    /**
     * 转增列表 请求数据
     *
     */
    public void bagList(BaseObserver<BagListBean> observable, Map<String, Object> map) {
        // The map is sent unchanged as the list query; the caller supplies all of its keys.
        HttpManager.newInstance().createService(CommissionService.class)
                .bagList(map)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observable);
    }


    /**
     * 接收转增的玩币（接收转赠）
     */

    public void receiveBag(BaseObserver<ReceiveBagBean> observer,String zengId,String userId) {
        // zengId comes before userId in both this signature and the service call, so swapping two
        // String arguments would still compile but send the wrong values.
        HttpManager.newInstance().createService(CommissionService.class)
                .receiveBag(zengId,userId)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }

    /**
     * 玩币赠送的页面信息
     */
    public void sendBagPage(BaseObserver<SendBagPageBean> observable, String id) {
        // Takes only an id and returns SendBagPageBean for the send screen.
        HttpManager.newInstance().createService(CommissionService.class)
                .sendBagPage(id)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observable);
    }

    /**
     *
     * 创建玩币转增（支付宝）
     */
    public void sendBagAlipay(BaseObserver<AlipayBean> observer, Map<String, Object> map) {
        // Takes the same kind of map as sendBagWeChat but yields an AlipayBean, so the caller must
        // pick the method that matches the chosen payment channel.
        HttpManager.newInstance().createService(CommissionService.class)
                .sendBagAlipay(map)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }

    /**
     * 玩币转赠（微信支付）
      */
    public void sendBagWeChat(BaseObserver<WeChatPayBean> observer, Map<String, Object> map) {
        // The WeChat variant of the same request; it yields a WeChatPayBean instead.
        HttpManager.newInstance().createService(CommissionService.class)
                .sendBagWeChat(map)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }


}
