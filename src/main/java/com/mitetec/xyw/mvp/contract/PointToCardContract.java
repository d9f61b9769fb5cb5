/*
 * View callbacks for a points-to-card screen: a started strap, card info, the user's lucky info,
 * or one shared failure message for all requests.
 */
package com.mitetec.xyw.mvp.contract;

import com.mitetec.xyw.bean.CardInfoBean;
import com.mitetec.xyw.bean.MyLuckyInfoBean;
import com.mitetec.xyw.bean.StartStrapingBean;
import com.mitetec.xyw.mvp.view.MvpView;

public interface PointToCardContract extends MvpView {

    void startStrapSuccess(StartStrapingBean data);
    void getCardSuccess(CardInfoBean data);
    void myLuckyInfo(MyLuckyInfoBean data);
    void onFailure(String msg);
}
