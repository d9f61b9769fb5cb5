/*
 * A successful login stores the user's fields first and only then asks WelcomeModel for the state,
 * so the state request runs after the token is saved. Either state outcome ends in loginSuccess,
 * with is_show or 0 stored. loginFailure is reached only when the WeChat login itself fails.
 */
package com.mitetec.xyw.mvp.presenter;

import com.blankj.utilcode.util.AppUtils;
import com.mitetec.xyw.app.BaseApplication;
import com.mitetec.xyw.bean.SystemStateBean;
import com.mitetec.xyw.bean.WeChatLoginBean;
import com.mitetec.xyw.mvp.contract.WeChatLoginContract;
import com.mitetec.xyw.mvp.model.WeChatLoginModel;
import com.mitetec.xyw.mvp.model.WelcomeModel;
import com.mitetec.xyw.mvp.view.activity.MvpActivity;
import com.mitetec.xyw.net.base.BaseObserver;

/**
 * Signs in with WeChat's code: the server's user is stored, then the system state is fetched and
 * stored as WelcomeActivity does, so that the login routes as the start would.
 */
public class WeChatLoginPresenter extends BasePresenter<WeChatLoginContract> {

    private final WeChatLoginModel model = new WeChatLoginModel();
    private final WelcomeModel welcomeModel = new WelcomeModel();

    public void weChatLogin(String code) {
        WeChatLoginContract view = getMvpView();
        model.weChatLogin(new BaseObserver<WeChatLoginBean>(view) {
            @Override
            public void onSuccess(WeChatLoginBean bean) {
                // Keys and values alternate: token, user_id, nick_name, headImg and game_account,
                // each paired with the bean's field of that name.
                MvpActivity.saveUserInfo(BaseApplication.getAppContext(), "token", bean.getToken(), "user_id", bean.getUser_id(),
                        "nick_name", bean.getNick_name(), "headImg", bean.getHeadImg(), "game_account", bean.getGame_account());
                systemState(view);
            }

            @Override
            public void onFailure(String msg) {
                view.loginFailure(msg);
            }
        }, code);
    }

    private void systemState(WeChatLoginContract view) {
        // This observer has no view argument; the view passed in still gets loginSuccess.
        welcomeModel.systemState(new BaseObserver<SystemStateBean>() {
            @Override
            public void onSuccess(SystemStateBean bean) {
                BaseApplication.setSystemState(bean.getIs_show());
                view.loginSuccess();
            }

            // A failed state request stores 0 instead, so the login still completes.
            @Override
            public void onFailure(String msg) {
                BaseApplication.setSystemState(0);
                view.loginSuccess();
            }
        }, "android", AppUtils.getAppVersionName());
    }
}
