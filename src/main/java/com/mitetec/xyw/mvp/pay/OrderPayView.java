package com.mitetec.xyw.mvp.pay;

import com.mitetec.xyw.bean.WeChatPayBean;
import com.mitetec.xyw.mvp.view.MvpView;
import com.mitetec.xyw.pay.PayResultListener;

/**
 * A view that creates an order and pays it by WeChat or Alipay, and hears the payment's result.
 */
public interface OrderPayView extends MvpView, PayResultListener {

    void onWeChatPay(WeChatPayBean bean);

    void onAliPay(String orderId, String alipayMessage);

    void onOrderCreateFailure(String message);

    void onOrderPaySuccess(String data);

    void onOrderPayFailure(String message);
}
