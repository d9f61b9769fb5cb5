/*
 * Declares view callbacks for a wheel screen: the wheel data, the prize from a draw, a separate
 * signal that the draw finished, and a failure message.
 */
package com.mitetec.xyw.mvp.contract;

import com.mitetec.xyw.bean.StoneWheelBean;
import com.mitetec.xyw.bean.StoneWheelPrizeBean;
import com.mitetec.xyw.mvp.view.MvpView;

/**
 * @类说明 宝石转盘契约类
 */
public interface LuckDrawContract extends MvpView {

    void showStoneWheel(StoneWheelBean stoneWheelBean);

    void showStoneWheelPrize(StoneWheelPrizeBean result);

    /**
     * Carries no data and is declared apart from showStoneWheelPrize.
     */
    void playLuckDrawFinished();

    void onFailure(String result);

}
