/*
 * userBalance reads the attached view and starts MainMenuModel's balance request. The answer goes
 * to obtainBalanceSuccess and an error to obtainBalanceFailure.
 */
package com.mitetec.xyw.mvp.presenter;

import com.mitetec.xyw.bean.BlanceBean;
import com.mitetec.xyw.mvp.contract.BalanceContract;
import com.mitetec.xyw.mvp.model.MainMenuModel;
import com.mitetec.xyw.net.base.BaseObserver;

/**
 * The user's balance: total, promotion, game dividend and other money.
 */
public class BalancePresenter extends BasePresenter<BalanceContract.IBalanceView> {

    private final MainMenuModel model = new MainMenuModel();

    public void userBalance(String token) {
        // The view is read once and captured by the observer, so the callbacks reach this view
        // even if detachView runs first. A view must be attached before the call.
        BalanceContract.IBalanceView view = getMvpView();
        model.userBalance(new BaseObserver<BlanceBean>(view) {
            @Override
            public void onSuccess(BlanceBean bean) {
                view.obtainBalanceSuccess(bean);
            }

            @Override
            public void onFailure(String msg) {
                view.obtainBalanceFailure(msg);
            }
        }, token);
    }
}
