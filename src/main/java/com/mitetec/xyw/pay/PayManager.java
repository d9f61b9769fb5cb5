package com.mitetec.xyw.pay;

import android.app.Activity;
import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.fenvanor.youqutao.App;
import com.mitetec.xyw.bean.WeChatPayBean;
import com.tencent.mm.opensdk.modelpay.PayReq;

/**
 * Pays an order: type 1 by WeChat Pay, type 2 by
 * Alipay's PayTask on a worker thread (its answer goes to AliPayHandler). Both end in PayListener.
 */
public class PayManager {

    private final Activity activity;
    private final AliPayHandler aliPayHandler = new AliPayHandler();

    private PayManager(Activity activity) {
        this.activity = activity;
    }

    public static PayManager getInstance(Activity activity) {
        return new PayManager(activity);
    }

    public void pay(int type, Object data) {
        if (type == 1) {
            WeChatPayBean bean = (WeChatPayBean) data;
            PayReq req = new PayReq();
            req.appId = bean.getAppid();
            req.partnerId = bean.getPartnerid();
            req.prepayId = bean.getPrepayid();
            req.packageValue = bean.getPackageValue();
            req.nonceStr = bean.getNoncestr();
            req.timeStamp = bean.getTimestamp();
            req.sign = bean.getSign();
            // When WeChat cannot take the request, the payment has failed.
            if (!App.Companion.getWxApi().sendReq(req)) PayListener.getInstance().addError();
        } else {
            String orderInfo = (String) data;
            new Thread(() -> {
                Message msg = Message.obtain(aliPayHandler, 10001, new PayTask(activity).payV2(orderInfo, true));
                aliPayHandler.sendMessage(msg);
            }).start();
        }
    }
}
