/*
 * gameInfo starts MainMenuModel's limitBuy request and hands the whole LimitBuyBean to
 * showGameInfo, or the error text to onFailure.
 */
package com.mitetec.xyw.mvp.presenter;

import com.mitetec.xyw.bean.LimitBuyBean;
import com.mitetec.xyw.mvp.contract.GameEntranceContract;
import com.mitetec.xyw.mvp.model.MainMenuModel;
import com.mitetec.xyw.net.base.BaseObserver;

/**
 * The game's entrance: its info (URL, background, notice, icons) is the limited-buy answer.
 */
public class GameEntrancePresenter extends BasePresenter<GameEntranceContract> {

    private MainMenuModel model = new MainMenuModel();

    public void gameInfo(String token) {
        GameEntranceContract view = getMvpView();
        // This observer is built without the view argument, unlike the other presenters'
        // observers. The view captured above still receives both outcomes.
        model.limitBuy(new BaseObserver<LimitBuyBean>() {
            @Override
            public void onSuccess(LimitBuyBean bean) {
                view.showGameInfo(bean);
            }

            @Override
            public void onFailure(String msg) {
                view.onFailure(msg);
            }
        }, token);
    }
}
