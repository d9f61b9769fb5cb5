/*
 * systemState reads the attached view and asks WelcomeModel for the state of platform "android" at
 * this app's version name, taken from AppUtils. The whole SystemStateBean goes to
 * systemStateSuccess.
 */
package com.mitetec.xyw.mvp.presenter;

import com.blankj.utilcode.util.AppUtils;
import com.mitetec.xyw.bean.SystemStateBean;
import com.mitetec.xyw.mvp.contract.WelcomeContract;
import com.mitetec.xyw.mvp.model.WelcomeModel;
import com.mitetec.xyw.net.base.BaseObserver;

/**
 * The older start: asks the server for the system state of this app's version.
 */
public class WelcomePresenter extends BasePresenter<WelcomeContract> {

    private WelcomeModel model = new WelcomeModel();

    public void systemState() {
        WelcomeContract view = getMvpView();
        model.systemState(new BaseObserver<SystemStateBean>() {
            @Override
            public void onSuccess(SystemStateBean bean) {
                view.systemStateSuccess(bean);
            }

            @Override
            public void onFailure(String msg) {
                // The error text is dropped; the view learns only that the request failed.
                view.systemStateFailure();
            }
        }, "android", AppUtils.getAppVersionName());
    }
}
