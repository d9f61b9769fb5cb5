/*
 * superActorsList reads the attached view and starts MainMenuModel's request for the list. It
 * gives the SuperActorsListBean to showSuperActorsList, or the error text to onFailure.
 */
package com.mitetec.xyw.mvp.presenter;

import com.mitetec.xyw.bean.SuperActorsListBean;
import com.mitetec.xyw.mvp.contract.SuperPlayerBonusContract;
import com.mitetec.xyw.mvp.model.MainMenuModel;
import com.mitetec.xyw.net.base.BaseObserver;

/**
 * The super players' bonus list.
 */
public class SuperPlayerBonusPresenter extends BasePresenter<SuperPlayerBonusContract> {

    private final MainMenuModel model = new MainMenuModel();

    public void superActorsList(String token) {
        // The view is read once and captured, so the callbacks use the view that was attached when
        // the request began. A view must be attached when this is called.
        SuperPlayerBonusContract view = getMvpView();
        model.superActorsList(new BaseObserver<SuperActorsListBean>(view) {
            @Override
            public void onSuccess(SuperActorsListBean bean) {
                view.showSuperActorsList(bean);
            }

            @Override
            public void onFailure(String msg) {
                view.onFailure(msg);
            }
        }, token);
    }
}
