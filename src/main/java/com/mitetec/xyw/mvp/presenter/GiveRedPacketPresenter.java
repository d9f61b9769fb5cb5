/*
 * Three requests go through SendBagModel. The page info goes to showBagPageInfo, and the two send
 * methods build the same parameter map, differing only in payType, then hand the created order to
 * the view. A WeChat order reaches onWeChatPay as the whole bean, while an Alipay order is split
 * into its order id and alipay message for onAliPay. A failure to create either order goes to
 * onOrderCreateFailure, not onFailure, so the view can tell it apart from a page-info failure.
 */
package com.mitetec.xyw.mvp.presenter;

import com.mitetec.xyw.bean.AlipayBean;
import com.mitetec.xyw.bean.SendBagPageBean;
import com.mitetec.xyw.bean.WeChatPayBean;
import com.mitetec.xyw.mvp.contract.GiveRedPacketContract;
import com.mitetec.xyw.mvp.model.SendBagModel;
import com.mitetec.xyw.net.base.BaseObserver;

import java.util.HashMap;
import java.util.Map;

/**
 * Sending a red packet: its limits, then an order paid by WeChat (payType 2) or Alipay (1).
 */
public class GiveRedPacketPresenter extends BasePresenter<GiveRedPacketContract> {

    private final SendBagModel model = new SendBagModel();

    public void sendBagPage(String token) {
        GiveRedPacketContract view = getMvpView();
        model.sendBagPage(new BaseObserver<SendBagPageBean>(view) {
            @Override
            public void onSuccess(SendBagPageBean bean) {
                view.showBagPageInfo(bean);
            }

            @Override
            public void onFailure(String msg) {
                view.onFailure(msg);
            }
        }, token);
    }

    /**
     * money and number pass through as strings with no range or format check here, so only the
     * server judges them.
     */
    public void sendBagWeChat(String token, String money, String number) {
        GiveRedPacketContract view = getMvpView();
        model.sendBagWeChat(new BaseObserver<WeChatPayBean>(view) {
            @Override
            public void onSuccess(WeChatPayBean bean) {
                view.onWeChatPay(bean);
            }

            @Override
            public void onFailure(String msg) {
                view.onOrderCreateFailure(msg);
            }
        }, payParams(token, money, number, "2"));
    }

    public void sendBagAlipay(String token, String money, String number) {
        GiveRedPacketContract view = getMvpView();
        model.sendBagAlipay(new BaseObserver<AlipayBean>(view) {
            @Override
            public void onSuccess(AlipayBean bean) {
                view.onAliPay(bean.getOrder_id(), bean.getAlipay_message());
            }

            @Override
            public void onFailure(String msg) {
                view.onOrderCreateFailure(msg);
            }
        }, payParams(token, money, number, "1"));
    }

    /**
     * Example: payParams("t", "10", "5", "1") gives {token=t, money=10, payType=1, number=5}. The
     * map is new for each call, and HashMap keeps no key order.
     */
    private Map<String, Object> payParams(String token, String money, String number, String payType) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("money", money);
        map.put("payType", payType);
        map.put("number", number);
        return map;
    }
}
