/*
 * View callbacks for the game-play screen, each loaded result arriving as its own bean or list,
 * with failure messages routed to onFailure, startPrizeOnFailure, failureOpratePop or
 * showLimitBuyFailure. It declares no presenter, so whatever drives it calls these methods
 * directly.
 */
package com.mitetec.xyw.mvp.contract;

import com.mitetec.xyw.bean.GameTiyanInfoBean;
import com.mitetec.xyw.bean.IsBonusBean;
import com.mitetec.xyw.bean.LimitBuyBean;
import com.mitetec.xyw.bean.NewStartTiyanBean;
import com.mitetec.xyw.bean.PopupBean;
import com.mitetec.xyw.bean.PrizeBean;
import com.mitetec.xyw.bean.TuiInfoBean;
import com.mitetec.xyw.bean.VideoAwardBean;
import com.mitetec.xyw.bean.WheelListBean;
import com.mitetec.xyw.mvp.pay.OrderPayView;

import java.util.List;

/**
 * Extends OrderPayView, so an implementer must also supply that interface's order-payment
 * callbacks besides these.
 */
public interface PlayGameContract extends OrderPayView {
    void playLuckDrawFinished();

    void onFailure(String msg);

    /**
     * Kept apart from onFailure so a failure to start a prize can be handled differently from
     * other errors.
     */
    void startPrizeOnFailure(String msg);

    void showWheelList(WheelListBean data);

    void showIsBonus(IsBonusBean data);

    void showPrizeBean(PrizeBean data);

    void getBonusSuccess(String msg);

    void showVideoAward(VideoAwardBean data);
    /**
     * Receives a list of PopupBean, so an implementer should cope with an empty list;
     * failureOpratePop is its error path.
     */
    void showOpratePop(List<PopupBean> list);
    void failureOpratePop(String msg);

    void showNewStartTiyanBean(NewStartTiyanBean data);
    void showTuiInfo(TuiInfoBean data);
    void showLimitBuySuccess(LimitBuyBean data);
    void showLimitBuyFailure(String msg);
    void showGameTiyanInfo(GameTiyanInfoBean tiyanInfoBean);
}
