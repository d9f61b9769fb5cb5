/*
 * Backs the main game screen. It requests promotion info, limited-time offers, pay orders, popups,
 * the carousel list, prize draws, video and trial rewards and bonus state, and forwards each
 * result or failure message to a matching PlayGameContract method. Most requests go through
 * MainMenuModel with a fresh BaseObserver per call. The trial-info request posts a form with
 * OkHttp itself and returns to the UI thread through the Activity passed in. All requests share
 * one lazily cached view; the remaining methods are stateless helpers mapping response data to
 * text, images, wheel angles and level thresholds, plus a shake animation.
 */
package com.mitetec.xyw.mvp.presenter;

import android.app.Activity;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.RotateAnimation;

import com.google.gson.Gson;
import com.mitetec.xyw.R;
import com.mitetec.xyw.bean.AlipayBean;
import com.mitetec.xyw.bean.GameTiyanInfoBean;
import com.mitetec.xyw.bean.GetBonusBean;
import com.mitetec.xyw.bean.IsBonusBean;
import com.mitetec.xyw.bean.LimitBuyBean;
import com.mitetec.xyw.bean.NewStartTiyanBean;
import com.mitetec.xyw.bean.PopupBean;
import com.mitetec.xyw.bean.PrizeBean;
import com.mitetec.xyw.bean.TuiInfoBean;
import com.mitetec.xyw.bean.VideoAwardBean;
import com.mitetec.xyw.bean.WeChatPayBean;
import com.mitetec.xyw.bean.WheelListBean;
import com.mitetec.xyw.mvp.contract.PlayGameContract;
import com.mitetec.xyw.mvp.model.MainMenuModel;
import com.mitetec.xyw.net.base.BaseObserver;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

public class PlayGamePresenter extends BasePresenter<PlayGameContract> {

    private MainMenuModel model;
    /**
     * Set from getMvpView by the first request. Every callback reads it when its response arrives,
     * so all of them report to the same view reference.
     */
    private PlayGameContract view;
    /**
     * Holds the last parsed trial-info bean; it is written on an OkHttp worker thread inside
     * gameTiyanInfo.
     */
    private GameTiyanInfoBean info;
    /**
     * Set by gameTiyanInfo before its request is sent, so postFailure and the success path can
     * post to the UI thread; null until then.
     */
    private Activity mActivity;

    public PlayGamePresenter() {
        model = new MainMenuModel();
    }

    //推广信息
    public void tuiInfo(String token) {
        if (view == null) {
            view = getMvpView();
        }
        // This observer, like most in this class, is given the view; the limit-buy, payment and
        // popup observers are built without it.
        BaseObserver<TuiInfoBean> observer = new BaseObserver<TuiInfoBean>(view) {
            @Override
            public void onSuccess(TuiInfoBean tuiInfoBean) {
                view.showTuiInfo(tuiInfoBean);
            }

            @Override
            public void onFailure(String message) {
                view.onFailure(message);
            }
        };
        model.tuiInfo(observer, token);
    }

    //限时趴
    public void limitBuy(String token) {
        if (view == null) {
            view = getMvpView();
        }
        BaseObserver<LimitBuyBean> observer = new BaseObserver<LimitBuyBean>() {
            @Override
            public void onSuccess(LimitBuyBean limitBuyBean) {
                view.showLimitBuySuccess(limitBuyBean);
            }

            @Override
            public void onFailure(String message) {
                view.showLimitBuyFailure(message);
            }
        };
        model.limitBuy(observer, token);
    }

    //微信支付
    public void chargeJingyanWx(String token, int type, int number) {
        if (view == null) {
            view = getMvpView();
        }
        // The count goes to the server under the key "num", not under the parameter name number;
        // the Alipay request below builds the same three keys.
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("type", type);
        map.put("num", number);
        BaseObserver<WeChatPayBean> observer = new BaseObserver<WeChatPayBean>() {
            @Override
            public void onSuccess(WeChatPayBean payBean) {
                view.onWeChatPay(payBean);
            }

            @Override
            public void onFailure(String message) {
                // Both payment methods share this failure callback.
                view.onOrderCreateFailure(message);
            }
        };
        model.chargeJingyanWx(observer, map);
    }

    //支付宝支付
    public void chargeJingyanAlipay(String token, int type, int num) {
        if (view == null) {
            view = getMvpView();
        }
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("type", type);
        map.put("num", num);
        BaseObserver<AlipayBean> observer = new BaseObserver<AlipayBean>() {
            @Override
            public void onSuccess(AlipayBean payBean) {
                // Only the order id and the Alipay message are passed on; the rest of the bean is
                // not used.
                view.onAliPay(payBean.getOrder_id(), payBean.getAlipay_message());
            }

            @Override
            public void onFailure(String message) {
                view.onOrderCreateFailure(message);
            }
        };
        model.chargeJingyanAlipay(observer, map);
    }

    //气泡信息
    public void popup(String token) {
        if (view == null) {
            view = getMvpView();
        }
        BaseObserver<List<PopupBean>> observer = new BaseObserver<List<PopupBean>>() {
            @Override
            public void onSuccess(List<PopupBean> list) {
                view.showOpratePop(list);
            }

            @Override
            public void onFailure(String msg) {
                view.failureOpratePop(msg);
            }
        };
        model.popup(observer, token);
    }

    //操作数据列表展示的数据
    public PopupBean getOprateData(List<PopupBean> list) {
        // Returns the first bean whose is_show is 1, in list order. An empty list, or one with no
        // such bean, gives null, so callers must check for null before use.
        for (PopupBean bean : list) {
            if (bean.getIs_show() == 1) {
                return bean;
            }
        }
        return null;
    }

    public String getAwardNum(PopupBean bean) {
        String contentText = "";
        // Builds amount plus unit, e.g. type "jingyan" with number 30 gives "30经验". An unknown
        // type returns the empty string, and a null type throws NullPointerException from the
        // string switch.
        switch (bean.getType()) {
            case "money":
                contentText = bean.getNumber() + "现金";
                break;
            case "yuanbao":
                contentText = bean.getNumber() + "元宝";
                break;
            case "jingyan":
                contentText = bean.getNumber() + "经验";
                break;
        }
        return contentText;
    }

    public int getAwardRes(PopupBean bean) {
        // The default is the same image as the "yuanbao" case, so unknown types show the yuanbao
        // icon.
        int contentText = R.mipmap.provize_result_d;
        switch (bean.getType()) {
            case "money":
                contentText = R.mipmap.crash;
                break;
            case "yuanbao":
                contentText = R.mipmap.provize_result_d;
                break;
            case "jingyan":
                contentText = R.mipmap.provize_result_f;
                break;
        }
        return contentText;
    }

    //试玩信息
    public void gameTiyanInfo(String token, Activity activity) {
        if (view == null) {
            view = getMvpView();
        }
        // Stored before the request so both callbacks can reach the UI thread through it.
        mActivity = activity;
        // Bypasses the model: a new OkHttpClient posts the token as a form field, and enqueue runs
        // the callbacks on an OkHttp worker thread, not the UI thread.
        OkHttpClient client = new OkHttpClient();
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("token", token);
        Request request = new Request.Builder()
                .url("https://game-api.example/api/game/gameTiyanInfo")
                .post(builder.build())
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NotNull Call call, @NotNull IOException e) {
                // Every failure path, here and below, posts the same fixed network-error message
                // to view.onFailure on the UI thread.
                postFailure("网络错误");
            }
            @Override
            public void onResponse(@NotNull Call call, @NotNull Response response) throws IOException {
                // isSuccessful is true only for HTTP codes 200 to 299; other codes take the else
                // branch.
                if (response.isSuccessful()){
                    String responseStr;
                    try {
                        // string() reads the whole body and closes it, so this path needs no
                        // separate close.
                        responseStr = response.body().string();
                    } catch (IOException e) {
                        postFailure("网络错误");
                        return;
                    }
                    try {
                       // The parsed bean goes into the field info, and the Runnable reads a final
                       // copy of it later on the UI thread.
                       info = new Gson().fromJson(responseStr, GameTiyanInfoBean.class);
                       final GameTiyanInfoBean parsed = info;
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                view.showGameTiyanInfo(parsed);
                            }
                        });
                    } catch (Exception e) {
                        // Also catches Gson parse errors, so a malformed body is reported the same
                        // way as a network failure.
                        e.printStackTrace();
                        postFailure("网络错误");
                    }

                } else {
                    // Closing releases the connection on a non-2xx response, since the body is
                    // never read there.
                    response.close();
                    postFailure("网络错误");
                }
            }
        });
    }

    /**
     * Relies on mActivity having been set by gameTiyanInfo; only that request's callbacks call it.
     */
    private void postFailure(final String message) {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                view.onFailure(message);
            }
        });
    }

    public String getMinMoney(List<GameTiyanInfoBean.DataBean.LeveInfoBean> list, int level) {
        String min = "";
        // Level brackets map to list positions: [0,10) to 0, [10,30) to 1, [30,50) to 2, [50,80)
        // to 3, [80,100) to 4, [100,120) to 5, [120,150) to 6. Level 45 returns
        // list.get(2).getMin(). A negative level, or one of 150 or more, returns the empty string.
        // The list needs an entry at every position a level can reach.
        if ((level >= 0) && (level < 10)) {
            min = list.get(0).getMin();
        } else if ((level >= 10) && (level < 30)) {
            min = list.get(1).getMin();
        } else if ((level >= 30) && (level < 50)) {
            min = list.get(2).getMin();
        } else if ((level >= 50) && (level < 80)) {
            min = list.get(3).getMin();
        } else if ((level >= 80) && (level < 100)) {
            min = list.get(4).getMin();
        } else if ((level >= 100) && (level < 120)) {
            min = list.get(5).getMin();
        } else if ((level >= 120) && (level < 150)) {
            min = list.get(6).getMin();
        }
        return min;
    }

    public int getNextLeave(List<GameTiyanInfoBean.DataBean.LeveInfoBean> list, int current) {
        int nextLeve = 0;
        // Uses the same brackets as getMinMoney but returns the entry's level, e.g. current 12
        // reads list.get(1).getLevel(); out-of-range values give 0.
        if ((current >= 0) && (current < 10)) {
            nextLeve = list.get(0).getLevel();
        } else if ((current >= 10) && (current < 30)) {
            nextLeve = list.get(1).getLevel();
        } else if ((current >= 30) && (current < 50)) {
            nextLeve = list.get(2).getLevel();
        } else if ((current >= 50) && (current < 80)) {
            nextLeve = list.get(3).getLevel();
        } else if ((current >= 80) && (current < 100)) {
            nextLeve = list.get(4).getLevel();
        } else if ((current >= 100) && (current < 120)) {
            nextLeve = list.get(5).getLevel();
        } else if ((current >= 120) && (current < 150)) {
            nextLeve = list.get(6).getLevel();
        }
        return nextLeve;
    }

    //轮播信息
    public void wheelList(String token) {
        if (view == null) {
            view = getMvpView();
        }
        BaseObserver<WheelListBean> observer = new BaseObserver<WheelListBean>(view) {
            @Override
            public void onSuccess(WheelListBean wheelListBean) {
                view.showWheelList(wheelListBean);
            }

            @Override
            public void onFailure(String message) {
                view.onFailure(message);
            }
        };
        model.wheelList(observer, token);
    }

    //领取奖励
    public void startPrize(String token) {
        if (view == null) {
            view = getMvpView();
        }
        // Prize-draw failures go to their own view method rather than the shared onFailure.
        BaseObserver<PrizeBean> observer = new BaseObserver<PrizeBean>(view) {
            @Override
            public void onSuccess(PrizeBean prizeBean) {
                view.showPrizeBean(prizeBean);
            }

            @Override
            public void onFailure(String message) {
                view.startPrizeOnFailure(message);
            }
        };
        model.startPrize(observer, token);
    }

    //看视频领奖励
    public void videoAward(String token) {
        if (view == null) {
            view = getMvpView();
        }
        BaseObserver<VideoAwardBean> observer = new BaseObserver<VideoAwardBean>(view) {
            @Override
            public void onSuccess(VideoAwardBean bean) {
                view.showVideoAward(bean);
            }

            @Override
            public void onFailure(String message) {
                view.onFailure(message);
            }
        };
        model.videoAward(observer, token);
    }

    //试玩抽奖
    public void newStartTiyan(String token, String id) {
        if (view == null) {
            view = getMvpView();
        }
        BaseObserver<NewStartTiyanBean> observer = new BaseObserver<NewStartTiyanBean>(view) {
            @Override
            public void onSuccess(NewStartTiyanBean bean) {
                view.showNewStartTiyanBean(bean);
            }

            @Override
            public void onFailure(String message) {
                view.onFailure(message);
            }
        };
        model.newStartTiyan(observer, token, id);
    }

    public float getDrawValue(int index) {
        float num = 0f;
        // Fixed stop angles 36 degrees apart, of the form 18 + 36k, one per listed index; index 3
        // gives 234, and an index with no case returns 0.
        switch (index) {
            case 1:
                num = 90f;
                break;
            case 2:
                num = 54f;
                break;
            case 3:
                num = 234f;
                break;
            case 4:
                num = 198f;
                break;
            case 5:
                num = 126f;
                break;
            case 6:
                num = 162f;
                break;
            case 7:
                num = 270f;
                break;
            case 9:
                num = 342f;
                break;
            case 10:
                num = 306f;
                break;
            case 11:
                num = 18f;
                break;
        }
        return num;
    }

    public int getPrizeResultRes(PrizeBean prizeBean) {
        int resId = R.mipmap.provize_result_i;
        // Maps the prize id to its result image; ids without a case fall back to provize_result_i.
        switch (prizeBean.getId()) {
            case 1:
                resId = R.mipmap.provize_result_g;
                break;
            case 2:
                resId = R.mipmap.provize_result_b;
                break;
            case 3:
                resId = R.mipmap.provize_result_h;
                break;
            case 4:
                resId = R.mipmap.provize_result_d;
                break;
            case 6:
                resId = R.mipmap.provize_result_f;
                break;
            case 7:
                resId = R.mipmap.provize_result_c;
                break;
            case 9:
                resId = R.mipmap.provize_result_a;
                break;
            case 11:
                resId = R.mipmap.provize_result_e;
                break;
        }
        return resId;
    }

    public void getBonus(String token) {
        if (view == null) {
            view = getMvpView();
        }
        BaseObserver<GetBonusBean> observer = new BaseObserver<GetBonusBean>(view) {
            @Override
            public void onSuccess(GetBonusBean bean) {
                // The bean is not read; the view only gets a fixed success text.
                view.getBonusSuccess("领取成功！");
            }

            @Override
            public void onFailure(String message) {
                view.onFailure(message);
            }
        };
        model.getBonus(observer, token);
    }

    public void isBonus(String token) {
        if (view == null) {
            view = getMvpView();
        }
        BaseObserver<IsBonusBean> observer = new BaseObserver<IsBonusBean>(view) {
            @Override
            public void onSuccess(IsBonusBean bean) {
                view.showIsBonus(bean);
            }

            @Override
            public void onFailure(String message) {
            }
        };
        model.isBonus(observer, token);
    }

    // 晃动动画
    public Animation shakeAnimation_a(int count) {
        // Swings about the view centre. CycleInterpolator(count) maps progress to sin(2π·count·t),
        // so the angle runs between -20 and +20 degrees count times in each 3000 ms pass. INFINITE
        // repeats keep it going until the caller cancels or clears it.
        Animation translateAnimation =  new RotateAnimation(0f,20f,Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF,0.5f);
        translateAnimation.setInterpolator(new CycleInterpolator(count));
        translateAnimation.setRepeatCount(Animation.INFINITE);
        translateAnimation.setDuration(3000);
        return translateAnimation;
    }

}
