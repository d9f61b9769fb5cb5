/*
 * Declares the view callbacks for a bag page: its page data, a failure message, and the payment
 * callbacks inherited from OrderPayView.
 */
package com.mitetec.xyw.mvp.contract;

import com.mitetec.xyw.bean.SendBagPageBean;
import com.mitetec.xyw.mvp.pay.OrderPayView;

public interface GiveRedPacketContract extends OrderPayView {

    void showBagPageInfo(SendBagPageBean TgbBean);

    void onFailure(String message);
}
