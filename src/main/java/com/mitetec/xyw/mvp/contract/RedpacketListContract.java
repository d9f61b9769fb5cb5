/*
 * View callbacks for a red-packet list: showing the bag list, the result of receiving a bag, and
 * one shared failure path.
 */
package com.mitetec.xyw.mvp.contract;

import com.mitetec.xyw.bean.BagListBean;
import com.mitetec.xyw.bean.ReceiveBagBean;
import com.mitetec.xyw.mvp.view.MvpView;

//Redpacket
public interface RedpacketListContract extends MvpView {

    void receiveBagSuccess(ReceiveBagBean bean);

    void showBagList(BagListBean bean);

    void onFailure(String msg);

}
