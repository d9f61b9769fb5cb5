/*
 * Each method builds an InfoApiService through HttpManager, composes the call with RxHelper's
 * observableIO2Main transformer bound to the application context, and subscribes the caller's
 * observer. Results and errors reach only that observer, and nothing is returned or kept.
 */
package com.mitetec.xyw.mvp.model;

import com.mitetec.xyw.app.BaseApplication;
import com.mitetec.xyw.bean.ArticleNewBean;
import com.mitetec.xyw.bean.HelpCenterBean;
import com.mitetec.xyw.net.base.BaseObserver;
import com.mitetec.xyw.net.helper.RxHelper;
import com.mitetec.xyw.net.http.HttpManager;
import com.mitetec.xyw.net.service.InfoApiService;

import java.util.List;

/**
 * The help centre's pictures, for HelpCenterPresenter, and the revenue broadcast's articles.
 */
public class HelpCenterModel extends BaseModel {

    public void onGetImgList(BaseObserver<List<HelpCenterBean>> observer) {
        HttpManager.newInstance().createService(InfoApiService.class).helpImgList()
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }

    /**
     * The page number goes to the service unchanged; RevenueBroadcastPrsenter passes its own page
     * here.
     */
    public void articleNew(BaseObserver<List<ArticleNewBean>> observer, int page) {
        HttpManager.newInstance().createService(InfoApiService.class).articleNew(page)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observer);
    }
}
