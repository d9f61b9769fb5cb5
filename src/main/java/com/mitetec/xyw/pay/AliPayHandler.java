/*
 * Turns Alipay payment results into calls on the shared PayListener: a message with what 10001
 * carries a String map that PayResult wraps, and its resultStatus picks addSuccess, addCancel or
 * addError. Messages with any other what do nothing beyond the base Handler call.
 */
package com.mitetec.xyw.pay;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import java.util.Map;

public class AliPayHandler extends Handler {
    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            //支付宝支付
            case 10001:
                @SuppressWarnings("unchecked")
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                /**
                 * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                 */
                payResult.getResult();
                // TextUtils.equals is null-safe, so a missing status matches neither code and ends
                // in addError.
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                    PayListener.getInstance().addSuccess();
                } else if (TextUtils.equals(resultStatus, "6001")) {
                    // 用户中途取消
                    PayListener.getInstance().addCancel();
                } else {
                    //该笔订单真实的支付结果，需要依赖服务端的异步通知。
                    PayListener.getInstance().addError();
                }
                break;
        }
    }
}
