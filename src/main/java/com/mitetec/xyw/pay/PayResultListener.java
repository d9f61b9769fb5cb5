package com.mitetec.xyw.pay;

/**
 * 支付宝充值  这个接口是用来回调支付宝充值结果的
 */
public interface PayResultListener {
    // 支付成功
    void onPaySuccess();

    //支付取消
    void onPayCancel();

    //支付错误
    void onPayError();
}
