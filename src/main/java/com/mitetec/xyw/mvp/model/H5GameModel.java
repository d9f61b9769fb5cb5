/*
 * Wraps the HTTP requests made by the H5 game screens, with one void method per endpoint that
 * hands its parsed response only to the BaseObserver the caller passes in. Every method follows
 * the same chain: it gets a service from HttpManager.newInstance(), calls one endpoint with the
 * caller's arguments unchanged, applies RxHelper.observableIO2Main with the application context,
 * then subscribes the observer. The class keeps no fields, so calls share no state here and can be
 * made in any order. Only the loading-image request uses GameApiService; every other method goes
 * through CommissionService.
 */
package com.mitetec.xyw.mvp.model;

import com.mitetec.xyw.app.BaseApplication;
import com.mitetec.xyw.bean.AlipayBean;
import com.mitetec.xyw.bean.BonusInfoBean;
import com.mitetec.xyw.bean.BonusSignBean;
import com.mitetec.xyw.bean.CommonTaskListBean;
import com.mitetec.xyw.bean.GameInitBean;
import com.mitetec.xyw.bean.GetCommonTaskAwardBean;
import com.mitetec.xyw.bean.GetFinalWelfareBean;
import com.mitetec.xyw.bean.GetWelfareBean;
import com.mitetec.xyw.bean.NewGameBean;
import com.mitetec.xyw.bean.PhoneExchangeBean;
import com.mitetec.xyw.bean.PhoneLogBean;
import com.mitetec.xyw.bean.PhonePrizeBean;
import com.mitetec.xyw.bean.PhoneWheelBean;
import com.mitetec.xyw.bean.SepecialTaskBean;
import com.mitetec.xyw.bean.SignBean;
import com.mitetec.xyw.bean.SignListBean;
import com.mitetec.xyw.bean.StoneWheelBean;
import com.mitetec.xyw.bean.StoneWheelExtraBean;
import com.mitetec.xyw.bean.StoneWheelPrizeBean;
import com.mitetec.xyw.bean.WeChatPayBean;
import com.mitetec.xyw.bean.WelfareBean;
import com.mitetec.xyw.bean.WithdrawRecordBean;
import com.mitetec.xyw.mvp.pay.OrderPayModel;
import com.mitetec.xyw.net.base.BaseObserver;
import com.mitetec.xyw.net.helper.RxHelper;
import com.mitetec.xyw.net.http.HttpManager;
import com.mitetec.xyw.net.service.CommissionService;
import com.mitetec.xyw.net.service.GameApiService;

import java.util.Map;

/**
 * Extends OrderPayModel rather than BaseModel, so whoever holds this model also gets the
 * superclass's members alongside the endpoint methods below.
 */
public class H5GameModel extends OrderPayModel {

    /**
     * Unlike the rest of the class, this request takes no token or other argument, and the
     * observer receives the response as a plain String rather than a bean.
     */
    public void onGetLoadingImg(BaseObserver<String> observer) {
        HttpManager.newInstance()
                .createService(GameApiService.class)
                .onGetGameLoadingImg()
                .compose(RxHelper.<String>observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }

    /**
     * 新游链接
     *
     * @param observer
     */
    public void newGameLink(BaseObserver<NewGameBean> observer) {
        // The endpoint is always called with a fixed empty-string argument instead of any caller
        // value, so every invocation sends the same request.
        HttpManager.newInstance().createService(CommissionService.class).newGameLink("")
                .compose(RxHelper.<NewGameBean>observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }

    /**
     * The map goes to the endpoint as given, with no keys added or checked here, so the caller
     * must already have put in every field the charge request needs.
     */
    public void commonGameChargeWeixin(BaseObserver<WeChatPayBean> observer, Map<String, Object> map) {
        HttpManager.newInstance().createService(CommissionService.class).commonGameChargeWeixin(map)
                .compose(RxHelper.<WeChatPayBean>observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }

    /**
     * Follows the same contract as the WeChat charge above: the map is passed through unmodified,
     * but the response is mapped to AlipayBean.
     */
    public void commonGameChargeAlipay(BaseObserver<AlipayBean> observer, Map<String, Object> map) {
        HttpManager.newInstance().createService(CommissionService.class).commonGameChargeAlipay(map)
                .compose(RxHelper.<AlipayBean>observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }

    /**
     * Both Strings are passed in the order token, then template; a call site that swaps them still
     * compiles, because the types match.
     */
    public void gameInit(BaseObserver<GameInitBean> observer, String token, String template) {
        HttpManager.newInstance().createService(CommissionService.class).gameInit(token, template)
                .compose(RxHelper.<GameInitBean>observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }

    /**
     * Each of the three stone-wheel calls carries the token; only stoneWheelExtra below sends a
     * second value, draw, after the token.
     */
    public void stoneWheel(BaseObserver<StoneWheelBean> observer, String token) {
        HttpManager.newInstance().createService(CommissionService.class).stoneWheel(token)
                .compose(RxHelper.<StoneWheelBean>observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }

    public void stoneWheelPrize(BaseObserver<StoneWheelPrizeBean> observer, String token) {
        HttpManager.newInstance().createService(CommissionService.class).stoneWheelPrize(token)
                .compose(RxHelper.<StoneWheelPrizeBean>observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }

    public void stoneWheelExtra(BaseObserver<StoneWheelExtraBean> observer, String token, String draw) {
        HttpManager.newInstance().createService(CommissionService.class).stoneWheelExtra(token, draw)
                .compose(RxHelper.<StoneWheelExtraBean>observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }

    /**
     * signList and sign each take only the token, and nothing in this model requires one to run
     * before the other.
     */
    public void signList(BaseObserver<SignListBean> observer, String token) {
        HttpManager.newInstance().createService(CommissionService.class).signList(token)
                .compose(RxHelper.<SignListBean>observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }

    public void sign(BaseObserver<SignBean> observer, String token) {
        HttpManager.newInstance().createService(CommissionService.class).sign(token)
                .compose(RxHelper.<SignBean>observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }

    /**
     * Reports through the same SignBean type as sign, so a single observer type can serve both,
     * although the endpoint called is onlineAward.
     */
    public void onlineAward(BaseObserver<SignBean> observer, String token) {
        HttpManager.newInstance().createService(CommissionService.class).onlineAward(token)
                .compose(RxHelper.<SignBean>observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }

    /**
     * As with the charge methods, the map goes straight to the endpoint, so any parameter the
     * request expects must already be in it, token included, since the method has no token
     * parameter.
     */
    public void withdrawRecordNew(BaseObserver<WithdrawRecordBean> observer, Map<String, Object> map) {
        HttpManager.newInstance().createService(CommissionService.class).withdrawRecordNew(map)
                .compose(RxHelper.<WithdrawRecordBean>observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }

    /**
     * bonusInfo and bonusSign each need only the token, and each maps its response to its own bean
     * type.
     */
    public void bonusInfo(BaseObserver<BonusInfoBean> observer, String token) {
        HttpManager.newInstance().createService(CommissionService.class).bonusInfo(token)
                .compose(RxHelper.<BonusInfoBean>observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }

    public void bonusSign(BaseObserver<BonusSignBean> observer, String token) {
        HttpManager.newInstance().createService(CommissionService.class).bonusSign(token)
                .compose(RxHelper.<BonusSignBean>observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }

    /**
     * type is a String sent after the token; commonTaskList below uses the same token-then-type
     * order.
     */
    public void sepecialTask(BaseObserver<SepecialTaskBean> observer, String token, String type) {
        HttpManager.newInstance().createService(CommissionService.class).sepecialTask(token, type)
                .compose(RxHelper.<SepecialTaskBean>observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }

    public void commonTaskList(BaseObserver<CommonTaskListBean> observer, String token, String type) {
        HttpManager.newInstance().createService(CommissionService.class).commonTaskList(token, type)
                .compose(RxHelper.<CommonTaskListBean>observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }

    /**
     * taskId is passed as a String after the token, so a numeric identifier has to be turned into
     * text by the caller first.
     */
    public void getCommonTaskAward(BaseObserver<GetCommonTaskAwardBean> observer, String token, String taskId) {
        HttpManager.newInstance().createService(CommissionService.class).getCommonTaskAward(token, taskId)
                .compose(RxHelper.<GetCommonTaskAwardBean>observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }

    /**
     * welfare and getFinalWelfare take only the token, while getWelfare adds an index String after
     * it; each result goes to its own bean type.
     */
    public void welfare(BaseObserver<WelfareBean> observer, String token) {
        HttpManager.newInstance().createService(CommissionService.class).welfare(token)
                .compose(RxHelper.<WelfareBean>observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }

    public void getWelfare(BaseObserver<GetWelfareBean> observer, String token, String index) {
        HttpManager.newInstance().createService(CommissionService.class).getWelfare(token, index)
                .compose(RxHelper.<GetWelfareBean>observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }

    public void getFinalWelfare(BaseObserver<GetFinalWelfareBean> observer, String token) {
        HttpManager.newInstance().createService(CommissionService.class).getFinalWelfare(token)
                .compose(RxHelper.<GetFinalWelfareBean>observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }

    /**
     * The phone calls differ in their arguments: phoneWheel and phonePrize take the token,
     * phoneExchange takes the token and then the phone, and phoneLog takes a map built by the
     * caller.
     */
    public void phoneWheel(BaseObserver<PhoneWheelBean> observer, String token) {
        HttpManager.newInstance().createService(CommissionService.class).phoneWheel(token)
                .compose(RxHelper.<PhoneWheelBean>observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }

    /**
     * There is no token parameter, so any token the endpoint needs has to be put into the map by
     * the caller.
     */
    public void phoneLog(BaseObserver<PhoneLogBean> observer, Map<String, Object> map) {
        HttpManager.newInstance().createService(CommissionService.class).phoneLog(map)
                .compose(RxHelper.<PhoneLogBean>observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }

    public void phoneExchange(BaseObserver<PhoneExchangeBean> observer, String token, String phone) {
        HttpManager.newInstance().createService(CommissionService.class).phoneExchange(token, phone)
                .compose(RxHelper.<PhoneExchangeBean>observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }

    public void phonePrize(BaseObserver<PhonePrizeBean> observer, String token) {
        HttpManager.newInstance().createService(CommissionService.class).phonePrize(token)
                .compose(RxHelper.<PhonePrizeBean>observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }
}
