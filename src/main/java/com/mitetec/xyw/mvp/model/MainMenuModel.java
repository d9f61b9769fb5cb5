/*
 * Each method creates a CommissionService through HttpManager, composes the call with RxHelper's
 * observableIO2Main transformer on the application context and subscribes the caller's
 * BaseObserver. No state is kept between calls, so BalancePresenter, GameEntrancePresenter,
 * LotteryRecordPresenter and SuperPlayerBonusPresenter each hold their own instance and may call
 * any method in any order. The explicit type argument on observableIO2Main makes the transformer's
 * type match the observer's bean.
 */
package com.mitetec.xyw.mvp.model;

import com.mitetec.xyw.app.BaseApplication;
import com.mitetec.xyw.bean.AlipayBean;
import com.mitetec.xyw.bean.BlanceBean;
import com.mitetec.xyw.bean.GetBonusBean;
import com.mitetec.xyw.bean.IsBonusBean;
import com.mitetec.xyw.bean.LimitBuyBean;
import com.mitetec.xyw.bean.NewStartTiyanBean;
import com.mitetec.xyw.bean.PopupBean;
import com.mitetec.xyw.bean.PrizeBean;
import com.mitetec.xyw.bean.SuperActorsListBean;
import com.mitetec.xyw.bean.TuiInfoBean;
import com.mitetec.xyw.bean.VideoAwardBean;
import com.mitetec.xyw.bean.WeChatPayBean;
import com.mitetec.xyw.bean.WheelListBean;
import com.mitetec.xyw.bean.WheelMyLogBean;
import com.mitetec.xyw.net.base.BaseObserver;
import com.mitetec.xyw.net.helper.RxHelper;
import com.mitetec.xyw.net.http.HttpManager;
import com.mitetec.xyw.net.service.CommissionService;

import java.util.List;
import java.util.Map;

/**
 * The play-game home's requests.
 */
public class MainMenuModel extends BaseModel {

    /**
     * GameEntrancePresenter reads its game info from this answer; the token is the only argument.
     */
    public void limitBuy(BaseObserver<LimitBuyBean> observer, String token) {
        HttpManager.newInstance().createService(CommissionService.class).limitBuy(token)
                .compose(RxHelper.<LimitBuyBean>observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }
    public void tuiInfo(BaseObserver<TuiInfoBean> observer, String token) {
        HttpManager.newInstance().createService(CommissionService.class).tuiInfo(token)
                .compose(RxHelper.<TuiInfoBean>observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }

    /**
     * The WeChat and Alipay charges take the caller's map untouched. They differ only in the
     * service method and the bean the answer becomes: WeChatPayBean here, AlipayBean below.
     */
    public void chargeJingyanWx(BaseObserver<WeChatPayBean> observer, Map<String, Object> map) {
        HttpManager.newInstance().createService(CommissionService.class).chargeJingyanWx(map)
                .compose(RxHelper.<WeChatPayBean>observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }

    public void chargeJingyanAlipay(BaseObserver<AlipayBean> observer, Map<String, Object> map) {
        HttpManager.newInstance().createService(CommissionService.class).chargeJingyanAlipay(map)
                .compose(RxHelper.<AlipayBean>observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }

    /**
     * The answer is a list of PopupBean rather than a single bean, and the transformer's type
     * argument is that list type to match the observer.
     */
    public void popup(BaseObserver<List<PopupBean>> observer, String token) {
        HttpManager.newInstance().createService(CommissionService.class).popup(token)
                .compose(RxHelper.<List<PopupBean>>observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }

    /**
     * wheelList, startPrize and videoAward take only the token, and each is its own request.
     * Nothing here orders them, so a caller that wants the list before a draw must wait for this
     * observer itself.
     */
    public void wheelList(BaseObserver<WheelListBean> observer, String token) {
        HttpManager.newInstance().createService(CommissionService.class).wheelList(token)
                .compose(RxHelper.<WheelListBean>observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }

    public void startPrize(BaseObserver<PrizeBean> observer, String token) {
        HttpManager.newInstance().createService(CommissionService.class).startPrize(token)
                .compose(RxHelper.<PrizeBean>observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }

    public void videoAward(BaseObserver<VideoAwardBean> observer, String token) {
        HttpManager.newInstance().createService(CommissionService.class).videoAward(token)
                .compose(RxHelper.<VideoAwardBean>observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }

    /**
     * The id is forwarded after the token, in the same order as this method's own parameters.
     */
    public void newStartTiyan(BaseObserver<NewStartTiyanBean> observer, String token, String id) {
        HttpManager.newInstance().createService(CommissionService.class).newStartTiyan(token, id)
                .compose(RxHelper.<NewStartTiyanBean>observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }

    /**
     * getBonus and isBonus are separate requests on the same token; this model does not link them.
     */
    public void getBonus(BaseObserver<GetBonusBean> observer, String token) {
        HttpManager.newInstance().createService(CommissionService.class).getBonus(token)
                .compose(RxHelper.<GetBonusBean>observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }

    public void isBonus(BaseObserver<IsBonusBean> observer, String token) {
        HttpManager.newInstance().createService(CommissionService.class).isBonus(token)
                .compose(RxHelper.<IsBonusBean>observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }
    /**
     * BalancePresenter reaches the balance through this method.
     */
    public void userBalance(BaseObserver<BlanceBean> observer, String token) {
        HttpManager.newInstance().createService(CommissionService.class).userBalance(token)
                .compose(RxHelper.<BlanceBean>observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }

    /**
     * SuperPlayerBonusPresenter's list comes from here, keyed by the token alone.
     */
    public void superActorsList(BaseObserver<SuperActorsListBean> observer, String token) {
        HttpManager.newInstance().createService(CommissionService.class).superActorsList(token)
                .compose(RxHelper.<SuperActorsListBean>observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }

    /**
     * LotteryRecordPresenter passes its page here untouched; this model sends no page size.
     */
    public void wheelMyLog(BaseObserver<WheelMyLogBean> observer, String token, int page) {
        HttpManager.newInstance().createService(CommissionService.class).wheelMyLog(token, page)
                .compose(RxHelper.<WheelMyLogBean>observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }
}
