package com.mitetec.xyw.mvp.contract;

import com.mitetec.xyw.bean.LimitBuyBean;
import com.mitetec.xyw.mvp.view.MvpView;

/**
 * The game's entrance: its info, or a failure message.
 */
public interface GameEntranceContract extends MvpView {

    void onFailure(String errorMsg);

    void showGameInfo(LimitBuyBean bean);
}
