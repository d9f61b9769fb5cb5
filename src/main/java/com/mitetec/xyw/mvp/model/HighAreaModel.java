/*
 * Fetches one page of the high-area list through HighAreService and hands the HighAreaListBean to
 * the caller's observer.
 */
package com.mitetec.xyw.mvp.model;

import com.mitetec.xyw.app.BaseApplication;
import com.mitetec.xyw.bean.HighAreaListBean;
import com.mitetec.xyw.net.base.BaseObserver;
import com.mitetec.xyw.net.helper.RxHelper;
import com.mitetec.xyw.net.http.HttpManager;
import com.mitetec.xyw.net.service.HighAreService;

public class HighAreaModel extends BaseModel{
/**
 * Page 3 is sent as getHighAreaList(token, 3, 10), because the third argument is fixed at 10 and
 * cannot be chosen by callers.
 */
public void getHighAreaList(BaseObserver<HighAreaListBean>observer, String token,int page){
    HttpManager.newInstance().createService(HighAreService.class)
            .getHighAreaList(token,page,10)
            .compose(RxHelper.<HighAreaListBean>observableIO2Main(BaseApplication.getAppContext()))
            .subscribe(observer);
}
}
