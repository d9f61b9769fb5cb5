/*
 * Loads one page of share background images from ShareApiService and delivers the
 * ShareBackGroundBean to the caller's observer.
 */
package com.mitetec.xyw.mvp.model;

import com.mitetec.xyw.app.BaseApplication;
import com.mitetec.xyw.bean.ShareBackGroundBean;
import com.mitetec.xyw.net.base.BaseObserver;
import com.mitetec.xyw.net.helper.RxHelper;
import com.mitetec.xyw.net.http.HttpManager;
import com.mitetec.xyw.net.service.ShareApiService;

public class ShareBgModel extends BaseModel{

    public void getShareBackGround(BaseObserver<ShareBackGroundBean> observable, int page, int pageSize) {
        // page and pageSize are passed without checks, so range and base of the page number are
        // left to the server.
        HttpManager.newInstance().createService(ShareApiService.class)
                .getShareBackGround(page,pageSize)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observable);
    }
}
