/*
 * Sends a change of the user's personal info by passing the caller's parameters to UserApiService,
 * unwrapping the server's envelope with RxHelper's transformer and delivering the result to the
 * caller's observer on the main thread.
 */
package com.mitetec.xyw.mvp.user.m;

import com.mitetec.xyw.app.BaseApplication;
import com.mitetec.xyw.bean.ModifyPersonalBean;
import com.mitetec.xyw.mvp.model.BaseModel;
import com.mitetec.xyw.net.base.BaseObserver;
import com.mitetec.xyw.net.helper.RxHelper;
import com.mitetec.xyw.net.http.HttpManager;
import com.mitetec.xyw.net.service.UserApiService;

import java.util.Map;

/**
 * The modify-personal-info request.
 */
public class ModifyModel extends BaseModel {

    public void modifyPersonal(BaseObserver<ModifyPersonalBean> observer, Map<String, Object> params) {
        // Subscribing starts the request at once; the observer's onSubscribe runs on the calling
        // thread before the work moves to the io threads.
        HttpManager.newInstance().createService(UserApiService.class).modifyPersonal(params)
                .compose(RxHelper.<ModifyPersonalBean>observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }
}
