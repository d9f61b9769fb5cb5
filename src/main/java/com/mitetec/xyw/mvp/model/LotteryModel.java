/*
 * Offers two LotteryApiService requests, one reading the lottery list and one calling onLottery,
 * both keyed only by the token. Each result goes to its own observer, and the class keeps nothing
 * between calls.
 */
package com.mitetec.xyw.mvp.model;

import com.mitetec.xyw.app.BaseApplication;
import com.mitetec.xyw.bean.LotteryBean;
import com.mitetec.xyw.bean.LotteryListBean;
import com.mitetec.xyw.net.base.BaseObserver;
import com.mitetec.xyw.net.helper.RxHelper;
import com.mitetec.xyw.net.http.HttpManager;
import com.mitetec.xyw.net.service.LotteryApiService;

public class LotteryModel extends BaseModel{
    /**
     * The list response arrives as a LotteryListBean, separate from the LotteryBean type used by
     * onLottery.
     */
    public void getLotteryList(BaseObserver<LotteryListBean>observer, String token){
        HttpManager.newInstance().createService(LotteryApiService.class).getLotteryList(token)
                .compose(RxHelper.<LotteryListBean>observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }

    /**
     * Nothing here requires getLotteryList to run first, and the token is the only input.
     */
    public void onLottery(BaseObserver<LotteryBean>observer,String token){
        HttpManager.newInstance().createService(LotteryApiService.class)
                .onLottery(token)
                .compose(RxHelper.<LotteryBean>observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }
}
