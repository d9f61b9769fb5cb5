/*
 * Tells the server when the app starts and stops, and registers the device's push token, all
 * through InfomationModel. Start and stop results go to the MenuContract view. The token
 * registration only writes a log line. Each method fills the cached view field from getMvpView
 * when it is still null.
 */
package com.mitetec.xyw.mvp.presenter;

import android.util.Log;

import com.mitetec.xyw.bean.StartAppBean;
import com.mitetec.xyw.bean.StopAppBean;
import com.mitetec.xyw.bean.StoreTokenBean;
import com.mitetec.xyw.mvp.contract.MenuContract;
import com.mitetec.xyw.mvp.model.InfomationModel;
import com.mitetec.xyw.net.base.BaseObserver;

import java.util.HashMap;
import java.util.Map;

public class MenuPresenter extends BasePresenter<MenuContract.IMenuView> implements MenuContract.IMenuPresenter {

    private MenuContract.IMenuView view;

    private InfomationModel model = new InfomationModel();

    @Override
    public void onStartApp(String token) {

        if (view == null) {
            view = getMvpView();
        }


        // Declared as a raw BaseObserver, so the generic type is not checked at the model call.
        BaseObserver observer = new BaseObserver<StartAppBean>() {
            @Override
            public void onSuccess(StartAppBean startAppBean) {
                // The response bean is not used; the view always gets an empty string on success.
                view.onStartAppSuccess("");
            }

            @Override
            public void onFailure(String msg) {
                view.onStartAppFailure(msg);
            }
        };
        model.onStartApp(observer, token);
    }

    @Override
    public void onStopApp(String token) {

        if (view == null) {
            view = getMvpView();
        }


        BaseObserver observer = new BaseObserver<StopAppBean>() {
            @Override
            public void onSuccess(StopAppBean stopAppBean) {
                // As with start, the view gets an empty string and the response is ignored.
                view.onStopAppSuccess("");

            }

            @Override
            public void onFailure(String msg) {
                view.onStopAppFailure(msg);
            }
        };
        model.onStopApp(observer, token);
    }

    /**
     * Sends the user token and device token together with the fixed system value "Android". The
     * result never reaches the view; success and failure are only logged.
     */
    public void storeToken(String token, String teviceToken) {

        if (view == null) {
            view = getMvpView();
        }

        Map<String, Object> param = new HashMap<>();
        param.put("token", token);
        param.put("device_token", teviceToken);
        param.put("system", "Android");

        BaseObserver<StoreTokenBean> observer = new BaseObserver<StoreTokenBean>() {
            @Override
            public void onSuccess(StoreTokenBean storeTokenBean) {
                Log.d("绑定成功!","");
            }

            @Override
            public void onFailure(String msg) {
                Log.d("绑定失败!","");
            }
        };

        model.storeToken(observer,param);
    }
}
