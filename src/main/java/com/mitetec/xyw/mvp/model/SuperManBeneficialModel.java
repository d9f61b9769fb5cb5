/*
 * Requests one page of the shopping list from TaoBaoApiService and delivers the SuperManBeneBean
 * to the caller's observer.
 */
package com.mitetec.xyw.mvp.model;

import com.mitetec.xyw.app.BaseApplication;
import com.mitetec.xyw.bean.SuperManBeneBean;
import com.mitetec.xyw.net.base.BaseObserver;
import com.mitetec.xyw.net.helper.RxHelper;
import com.mitetec.xyw.net.http.HttpManager;
import com.mitetec.xyw.net.service.TaoBaoApiService;

public class SuperManBeneficialModel extends BaseModel {

    public void getShoppingList(BaseObserver<SuperManBeneBean> observable, int page, int pageSize) {
        // page and pageSize are forwarded unchecked; the caller keeps track of which page to ask
        // for next.
        HttpManager.newInstance().createService(TaoBaoApiService.class)
                .getShoppingList(page, pageSize)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observable);
    }

}
