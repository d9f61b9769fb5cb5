/*
 * Drives the H5 game view's server requests and shapes data for it. Each request method fills the
 * cached view from getMvpView() if it is still null, builds a BaseObserver whose success and
 * failure callbacks forward to view methods, then passes the observer and request arguments to
 * H5GameModel or, for red-packet purchases, SendBagModel, so results reach the view only through
 * those callbacks. Payment requests report errors through onOrderCreateFailure, all others through
 * onFailure. getMapData, getBackJson and getData do no network work: they flatten a JSON object to
 * a string map, build a JSON reply for a payment result, and split bonus data into three stage
 * rows.
 */
package com.mitetec.xyw.mvp.presenter;

import android.util.Log;

import com.mitetec.xyw.bean.AlipayBean;
import com.mitetec.xyw.bean.BonusInfo;
import com.mitetec.xyw.bean.BonusInfoBean;
import com.mitetec.xyw.bean.BonusSignBean;
import com.mitetec.xyw.bean.CommonTaskListBean;
import com.mitetec.xyw.bean.GameInitBean;
import com.mitetec.xyw.bean.GetCommonTaskAwardBean;
import com.mitetec.xyw.bean.NewGameBean;
import com.mitetec.xyw.bean.SepecialTaskBean;
import com.mitetec.xyw.bean.SignBean;
import com.mitetec.xyw.bean.SignListBean;
import com.mitetec.xyw.bean.WeChatPayBean;
import com.mitetec.xyw.mvp.contract.H5GameContract;
import com.mitetec.xyw.mvp.model.H5GameModel;
import com.mitetec.xyw.mvp.model.SendBagModel;
import com.mitetec.xyw.net.base.BaseObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class H5GamePresenter extends BasePresenter<H5GameContract> {

    /**
     * Cached view shared by all callbacks. Every request method sets it from getMvpView() only
     * while it is still null, so once a non-null view is obtained, later callbacks keep using that
     * same instance.
     */
    private H5GameContract view;
    /**
     * Backs every request in this class except the two red-packet purchases, which go through
     * sendBagModel instead.
     */
    private H5GameModel model = new H5GameModel();
    private SendBagModel sendBagModel = new SendBagModel();

    /**
     *分红游戏统计信息
     */
    public void bonusInfo(String token) {
        if (view == null) {
            view = getMvpView();
        }

        // The observer's callbacks are the only route for the result, since bonusInfo itself
        // returns nothing; the bean is handed to the view whole.
        BaseObserver baseObserver = new BaseObserver<BonusInfoBean>() {

            @Override
            public void onSuccess(BonusInfoBean bonusInfoBean) {
                view.showBonusInfo(bonusInfoBean);
            }

            @Override
            public void onFailure(String msg) {
                view.onFailure(msg);
            }
        };
        // The observer is passed first and the request arguments after it; every model call in
        // this class keeps that order.
        model.bonusInfo(baseObserver,token);
    }

    /**
     * 游戏初始化信息
     * @param token
     */
    public void gameInit(String token ,String channel_game_id ) {
        if (view == null) {
            view = getMvpView();
        }

        BaseObserver baseObserver = new BaseObserver<GameInitBean>() {

            @Override
            public void onSuccess(GameInitBean gameInitBean) {
                view.showGameInfo(gameInitBean);
            }

            @Override
            public void onFailure(String msg) {
                view.onFailure(msg);
            }
        };
        model.gameInit(baseObserver,token,channel_game_id);
    }

    /**
     * 获取签到列表
     * @param token
     */

    public void signList(String token) {
        if (view == null) {
            view = getMvpView();
        }
        BaseObserver baseObserver = new BaseObserver<SignListBean>() {

            @Override
            public void onSuccess(SignListBean signListBean) {
                view.showSignListBean(signListBean);
            }

            @Override
            public void onFailure(String msg) {
                view.onFailure(msg);
            }
        };
        model.signList(baseObserver,token);
    }
    /**
     * 签到
     */
    public void sign(String token) {
        if (view == null) {
            view = getMvpView();
        }

        BaseObserver baseObserver = new BaseObserver<SignBean>() {

            @Override
            public void onSuccess(SignBean signBean) {
                view.signSuccess(signBean);
            }

            @Override
            public void onFailure(String msg) {
                view.onFailure(msg);
            }
        };
        model.sign(baseObserver,token);

    }

    /**
     * 在线领取奖励
     */
    public void onlineAward(String token) {
        if (view == null) {
            view = getMvpView();
        }

        BaseObserver baseObserver = new BaseObserver<SignBean>() {

            @Override
            public void onSuccess(SignBean signBean) {
                // Uses the same SignBean response type as sign, but delivers it to
                // onlineAwardSuccess rather than signSuccess.
                view.onlineAwardSuccess(signBean);
            }

            @Override
            public void onFailure(String msg) {
                view.onFailure(msg);
            }
        };
        model.onlineAward(baseObserver,token);
    }

    public void newGameLink() {
        if (view == null) {
            view = getMvpView();
        }

        BaseObserver baseObserver = new BaseObserver<NewGameBean>() {

            @Override
            public void onSuccess(NewGameBean newGameBean) {
                // Only the game URL is read from the response and passed to the view to load.
                view.onLoadUrl(newGameBean.getGame_url());
            }
            @Override
            public void onFailure(String msg) {
                view.onFailure(msg);
            }
        };
        model.newGameLink(baseObserver);
    }

    /**
     * Flattens the top level of a JSON object into a map of strings. Each value is read with
     * optString, so {"a":1,"b":"x"} gives a="1" and b="x", and a nested object or array arrives as
     * its JSON text rather than as a sub-map.
     */
    public Map<String,Object> getMapData(String jsonData) {
        
        Map<String,Object> result = new HashMap<>();
        
        try {
            JSONObject json = new JSONObject(jsonData);
            Iterator it = json.keys();
            while(it.hasNext()) {
                String t = (String)it.next();
                result.put(t,json.optString(t));
            }
        }catch (JSONException e) {
            // Malformed text or a top-level array fails in the JSONObject constructor before any
            // key is added. Together with the Throwable branch, this means every call returns a
            // map, which is empty when parsing fails, instead of throwing.
            e.printStackTrace();
        }catch (Throwable t) {

        }
        
        return result;
    }

    /**
     * @params handle 回调更改游戏属性方法
     * @params order 订单号
     * @params result 支付结果
     * @params msg 错误信息
     */
    public String getBackJson(String handle,String order,String result,String msg,Map<String,Object> props) {

        // Builds {"data":{handle,msg,order,result}} plus the props as extra top-level keys. For
        // example, handle "h", order "9", result "1", msg "" and props {uid="7"} give
        // {"data":{"handle":"h","msg":"","order":"9","result":"1"},"uid":"7"}; key order is not
        // fixed because HashMaps are used.
        Map<String,Object> data = new HashMap<>();
        data.put("handle",handle);
        data.put("msg",msg);
        data.put("order",order);
        data.put("result",result);

        Map<String,Object> backData = new HashMap<>();
        backData.put("data",data);
        // props must be non-null because its size is read. Since putAll runs after "data" is
        // stored, a props entry named "data" replaces the wrapped result.
        if (props.size() > 0) {
            backData.putAll(props);
        }
        // JSONObject turns the nested data map into a nested JSON object, so the caller receives
        // one JSON string.
        JSONObject jsonObject = new JSONObject(backData);
        String josnVale = jsonObject.toString();
        // The whole reply, including every props value, is written to the error log on each call.
        Log.e("返回至json=",josnVale);
        return josnVale;
    }


    /**
     * 查询微信充值
     */
    public void commonGameChargeWeixin(Map<String, Object> map) {
        if (view == null) {
            view = getMvpView();
        }

        // Unlike the sign-in and task requests, both charge observers pass the view to
        // BaseObserver's constructor.
        BaseObserver baseObserver = new BaseObserver<WeChatPayBean>(view) {

            @Override
            public void onSuccess(WeChatPayBean wxPay) {
                view.onWeChatPay(wxPay);
            }

            @Override
            public void onFailure(String msg) {
                // Charge failures go to onOrderCreateFailure, not onFailure, keeping
                // order-creation errors on their own view path.
                view.onOrderCreateFailure(msg);
            }
        };


        model.commonGameChargeWeixin(baseObserver,map);
    }

    /**
     * 查询支付宝充值
     */

    public void commonGameChargeAlipay(Map<String, Object> map) {
        if (view == null) {
            view = getMvpView();
        }

        BaseObserver baseObserver = new BaseObserver<AlipayBean>(view) {

            @Override
            public void onSuccess(AlipayBean alipayBean) {
                    // A null bean is skipped, so in that case neither onAliPay nor any failure
                    // callback runs.
                    if (alipayBean != null) {
                        // The view receives the order id and the Alipay message string as separate
                        // arguments, not the bean.
                        view.onAliPay(alipayBean.getOrder_id(), alipayBean.getAlipay_message());
                    }
            }

            @Override
            public void onFailure(String msg) {
                view.onOrderCreateFailure(msg);
            }
        };


        model.commonGameChargeAlipay(baseObserver,map);
    }

    /**
     * Converts a BonusInfoBean into exactly three BonusInfo rows, one per stage, for the adapter.
     * It needs at least three entries in fenhong and bonus, at least two in each of title groups
     * _$1 to _$3, and one in _$4; otherwise a get call throws IndexOutOfBoundsException. List
     * groups may be empty.
     */
    public List<BonusInfo> getData(BonusInfoBean bonusInfoBean) {
        //这里进度条是按小关卡来，所以手动更改
        String startPro = "100";
        // firProg and secProg end up on the first and second rows, and startPro, declared above,
        // on the third. The switch below sets them from the level.
        String firProg = "0";
        String secProg = "0";
        // Stages before the level show "100", the level's own stage shows active, and later stages
        // keep "0". For example, level 2 with active "40" gives "100", "40", "0". Level 4 sets all
        // three to "100", and any other level sets all three to empty strings.
        switch (bonusInfoBean.getLevel()) {
            case 1:
                firProg = bonusInfoBean.getActive();
                startPro = "0";
                firProg = bonusInfoBean.getActive();
                break;
            case 2:
                firProg = "100";
                secProg = bonusInfoBean.getActive();
                startPro = "0";
                break;
            case 3:
                //这里动画设置的bug需要前二个阶段为100，最后一个为0~100
                secProg = "100";
                firProg = "100";
                startPro = bonusInfoBean.getActive();
                break;
            case 4:
                secProg = "100";
                startPro = "100";
                firProg = "100";
                break;
            default:
                startPro = "";
                firProg = "";
                secProg = "";
                break;
        }
        List<BonusInfo> bonusInfos = new ArrayList<>();
        BonusInfo bonusInfo = new BonusInfo();
        bonusInfo.setJianduanName("第一阶段任务");
        // Each row's people and total come from the fenhong entry at the row's index, and its
        // bonus amount from bonus at that same index.
        bonusInfo.setPeople(bonusInfoBean.getFenhong().get(0).getPeople());
        bonusInfo.setTotal(bonusInfoBean.getFenhong().get(0).getTotal());
        bonusInfo.setBonusAmount(bonusInfoBean.getBonus().get(0));
        // Start and end names come from the first and second entries of the stage's own title
        // group. The start image uses that group's second entry, and the end image uses the first
        // entry of the next group, which is _$2 for stage one.
        bonusInfo.setStartLeaveName(bonusInfoBean.getTitle().get_$1().get(0).getName());
        bonusInfo.setEndLeaveName(bonusInfoBean.getTitle().get_$1().get(1).getName());
        bonusInfo.setStartLeaveImgUrl(bonusInfoBean.getTitle().get_$1().get(1).getUrl());
        bonusInfo.setEndLeaveImgUrl(bonusInfoBean.getTitle().get_$2().get(0).getUrl());
        bonusInfo.setActive_progress(firProg);

        //这里的list是我自己加的结构体为了适配 adapter
        List<BonusInfo.InfoBean> infoBeans = new ArrayList<>();
        // Copies each task in list group _$1 field by field into the adapter's InfoBean; an empty
        // group gives an empty task list.
        for (int i = 0;i < bonusInfoBean.getList().get_$1().size(); i++) {
            BonusInfo.InfoBean infoBean = new BonusInfo.InfoBean();
            BonusInfoBean.ListBean._$1BeanX dataBean = bonusInfoBean.getList().get_$1().get(i);
            infoBean.setName(dataBean.getName());
            infoBean.setLimit(dataBean.getLimit());
            infoBean.setNow(dataBean.getNow());
            infoBean.setIs_finish(dataBean.getIs_finish());
            infoBean.setType(dataBean.getType());
            infoBeans.add(infoBean);
        }
        bonusInfo.setListBean(infoBeans);
        bonusInfos.add(bonusInfo);

        // Stage two repeats the same mapping with index 1, title groups _$2 and _$3, list group
        // _$2, and secProg.
        BonusInfo bonusInfo2 = new BonusInfo();
        bonusInfo2.setPeople(bonusInfoBean.getFenhong().get(1).getPeople());
        bonusInfo2.setTotal(bonusInfoBean.getFenhong().get(1).getTotal());
        bonusInfo2.setJianduanName("第二阶段任务");
        bonusInfo2.setBonusAmount(bonusInfoBean.getBonus().get(1));
        bonusInfo2.setStartLeaveName(bonusInfoBean.getTitle().get_$2().get(0).getName());
        bonusInfo2.setEndLeaveName(bonusInfoBean.getTitle().get_$2().get(1).getName());
        bonusInfo2.setStartLeaveImgUrl(bonusInfoBean.getTitle().get_$2().get(1).getUrl());
        bonusInfo2.setEndLeaveImgUrl(bonusInfoBean.getTitle().get_$3().get(0).getUrl());
        bonusInfo2.setActive_progress(secProg);
        List<BonusInfo.InfoBean> infoBeans2 = new ArrayList<>();
        for (int i = 0;i < bonusInfoBean.getList().get_$2().size(); i++) {
            BonusInfo.InfoBean infoBean = new BonusInfo.InfoBean();
            BonusInfoBean.ListBean._$2BeanX dataBean = bonusInfoBean.getList().get_$2().get(i);
            infoBean.setName(dataBean.getName());
            infoBean.setLimit(dataBean.getLimit());
            infoBean.setNow(dataBean.getNow());
            infoBean.setIs_finish(dataBean.getIs_finish());
            infoBean.setType(dataBean.getType());
            infoBeans2.add(infoBean);
        }
        bonusInfo2.setListBean(infoBeans2);
        bonusInfos.add(bonusInfo2);

        // Stage three uses index 2, title groups _$3 and _$4, list group _$3, and startPro as its
        // progress.
        List<BonusInfo.InfoBean> infoBeans3 = new ArrayList<>();
        BonusInfo bonusInfo3 = new BonusInfo();
        bonusInfo3.setJianduanName("第三阶段任务");
        bonusInfo3.setPeople(bonusInfoBean.getFenhong().get(2).getPeople());
        bonusInfo3.setTotal(bonusInfoBean.getFenhong().get(2).getTotal());
        bonusInfo3.setBonusAmount(bonusInfoBean.getBonus().get(2));
        bonusInfo3.setStartLeaveName(bonusInfoBean.getTitle().get_$3().get(0).getName());
        bonusInfo3.setEndLeaveName(bonusInfoBean.getTitle().get_$3().get(1).getName());
        bonusInfo3.setStartLeaveImgUrl(bonusInfoBean.getTitle().get_$3().get(1).getUrl());
        bonusInfo3.setEndLeaveImgUrl(bonusInfoBean.getTitle().get_$4().get(0).getUrl());
        bonusInfo3.setActive_progress(startPro);
        for (int i = 0;i < bonusInfoBean.getList().get_$3().size(); i++) {
            BonusInfo.InfoBean infoBean = new BonusInfo.InfoBean();
            BonusInfoBean.ListBean._$3BeanX dataBean = bonusInfoBean.getList().get_$3().get(i);
            infoBean.setName(dataBean.getName());
            infoBean.setLimit(dataBean.getLimit());
            infoBean.setNow(dataBean.getNow());
            infoBean.setIs_finish(dataBean.getIs_finish());
            infoBean.setType(dataBean.getType());
            infoBeans3.add(infoBean);
        }
        bonusInfo3.setListBean(infoBeans3);
        bonusInfos.add(bonusInfo3);
        return bonusInfos;
    }


    /**
     * 分红签到
     */
    public void bonusSign(String token) {
        if (view == null) {
            view = getMvpView();
        }

        BaseObserver baseObserver = new BaseObserver<BonusSignBean>() {

            @Override
            public void onSuccess(BonusSignBean bonusSignBean) {
                // The view receives the fixed text 签到成功 rather than any field of BonusSignBean.
                view.bonusSignSuccess("签到成功");
            }

            @Override
            public void onFailure(String msg) {
                view.onFailure(msg);
            }
        };
        model.bonusSign(baseObserver,token);

    }

    /**
     * 特殊游戏任务（游戏黄金任务）
     *
     */
    public void sepecialTask(String token,String task_game_id) {
        if (view == null) {
            view = getMvpView();
        }

        BaseObserver baseObserver = new BaseObserver<SepecialTaskBean>() {

            @Override
            public void onSuccess(SepecialTaskBean sepecialTaskBean) {
                view.showSepecialTask(sepecialTaskBean);
            }

            @Override
            public void onFailure(String msg) {
                view.onFailure(msg);
            }
        };
        model.sepecialTask(baseObserver,token,task_game_id);

    }

    /**
     * 通用游戏任务列表
     *
     */
    public void commonTaskList(String token,String task_game_id) {
        if (view == null) {
            view = getMvpView();
        }

        BaseObserver baseObserver = new BaseObserver<CommonTaskListBean>() {

            @Override
            public void onSuccess(CommonTaskListBean commonTaskListBean) {
                view.showCommonTaskList(commonTaskListBean);
            }

            @Override
            public void onFailure(String msg) {
                view.onFailure(msg);
            }
        };
        model.commonTaskList(baseObserver,token,task_game_id);

    }

    /**
     * 领取任务奖励
     *
     */
    public void getCommonTaskAward(String token,String taskId) {
        if (view == null) {
            view = getMvpView();
        }

        BaseObserver baseObserver = new BaseObserver<GetCommonTaskAwardBean>() {

            @Override
            public void onSuccess(GetCommonTaskAwardBean getCommonTaskAwardBean) {
                // As in bonusSign, success passes a fixed message rather than fields of the
                // response bean.
                view.getCommonTaskAwardSuccess("领取成功！");
            }

            @Override
            public void onFailure(String msg) {
                view.onFailure(msg);
            }
        };
        model.getCommonTaskAward(baseObserver,token,taskId);

    }

    /**
     * 支付宝领取红包
     * @param token
     * @param money
     * @param number
     */
    public void sendBagAlipay(String token,String money,String number){
        // All request parameters travel in this map. payType "1" is what distinguishes this call
        // from sendBagWeChat, which sends "2" with the same other keys.
        Map<String, Object> payParams = new HashMap<>();
        payParams.put("token", token);
        payParams.put("money", money);
        payParams.put("payType", "1");
        payParams.put("number", number);

        if (view==null){
            view = (H5GameContract) getMvpView();
        }

        BaseObserver<AlipayBean> baseObserver = new BaseObserver<AlipayBean>() {
            @Override
            public void onSuccess(AlipayBean bean) {
                // Delivers to the same onAliPay and onOrderCreateFailure view methods that
                // commonGameChargeAlipay uses.
                view.onAliPay(bean.getOrder_id(), bean.getAlipay_message());
            }

            @Override
            public void onFailure(String msg) {
                view.onOrderCreateFailure(msg);
            }
        };
        sendBagModel.sendBagAlipay(baseObserver, payParams);
    }

    /**
     * 微信领取红包
     * @param token
     * @param money
     * @param number
     */
    public void sendBagWeChat(String token,String money,String number){
        if (view==null){
            view = (H5GameContract) getMvpView();
        }

        Map<String, Object> payParams = new HashMap<>();
        payParams.put("token", token);
        payParams.put("money", money);
        payParams.put("payType", "2");
        payParams.put("number", number);

        BaseObserver<WeChatPayBean> baseObserver = new BaseObserver<WeChatPayBean>() {
            @Override
            public void onSuccess(WeChatPayBean bean) {
                // Shares onWeChatPay and onOrderCreateFailure with commonGameChargeWeixin.
                view.onWeChatPay(bean);
            }

            @Override
            public void onFailure(String msg) {
                view.onOrderCreateFailure(msg);
            }
        };
        sendBagModel.sendBagWeChat(baseObserver, payParams);
    }


}
