/*
 * Fetches system state for the welcome page from CommissionService by type and version, and
 * delivers the SystemStateBean to the caller's observer.
 */
package com.mitetec.xyw.mvp.model;

import com.mitetec.xyw.app.BaseApplication;
import com.mitetec.xyw.bean.SystemStateBean;
import com.mitetec.xyw.net.base.BaseObserver;
import com.mitetec.xyw.net.helper.RxHelper;
import com.mitetec.xyw.net.http.HttpManager;
import com.mitetec.xyw.net.service.CommissionService;

/**
 * 描述：欢迎页的 Model
 */

public class WelcomeModel extends BaseModel {

    /*系统信息*/
    public void systemState(BaseObserver<SystemStateBean> observable, String type, String version) {
        // type and version are sent as given; how the server uses the version value is not decided
        // here.
        HttpManager.newInstance().createService(CommissionService.class)
                .systemState(type, version)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observable);
    }



}
