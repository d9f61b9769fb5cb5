/*
 * Asks the server to send a verification code to a phone for a given scene, calling UserApiService
 * directly through RxHelper's transformer and reporting to an ObtainCodeView whose loading state
 * spans the request.
 */
package com.mitetec.xyw.mvp.vercode;

import com.mitetec.xyw.app.BaseApplication;
import com.mitetec.xyw.bean.ListNullBean;
import com.mitetec.xyw.mvp.presenter.BasePresenter;
import com.mitetec.xyw.net.base.BaseObserver;
import com.mitetec.xyw.net.helper.RxHelper;
import com.mitetec.xyw.net.http.HttpManager;
import com.mitetec.xyw.net.service.UserApiService;

/**
 * Asks the server to send an SMS code.
 */
public class BaseObtainCodePresenter<V extends ObtainCodeView> extends BasePresenter<V> {

    public void obtainCode(String phone, int scene) {
        V view = getMvpView();
        HttpManager.newInstance().createService(UserApiService.class).obtainCode(phone, scene)
                .compose(RxHelper.<ListNullBean>observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(new BaseObserver<ListNullBean>(view) {
                    @Override
                    public void onSuccess(ListNullBean bean) {
                        // The answer's body is not read: code 200 ends here with the fixed message
                        // whether or not it carries data.
                        view.obtainCodeSuccess("验证码已发送");
                    }

                    @Override
                    public void onFailure(String msg) {
                        // Network errors arrive here with a fixed connection message, and any
                        // non-200 code arrives with the server's message; a 401 has also sent the
                        // login broadcast.
                        view.obtainCodeFailure(msg);
                    }
                });
    }
}
