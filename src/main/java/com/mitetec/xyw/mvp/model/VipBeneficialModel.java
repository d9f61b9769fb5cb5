/*
 * Claims a VIP member activity for a user through InviteApiService and reports the
 * ReceiveMemberActiveBean to the caller's observer.
 */
package com.mitetec.xyw.mvp.model;

import com.mitetec.xyw.app.BaseApplication;
import com.mitetec.xyw.bean.ReceiveMemberActiveBean;
import com.mitetec.xyw.net.base.BaseObserver;
import com.mitetec.xyw.net.helper.RxHelper;
import com.mitetec.xyw.net.http.HttpManager;
import com.mitetec.xyw.net.service.InviteApiService;

public class VipBeneficialModel extends BaseModel {

    /*领取Vip会员活动*/
    public void receiveMemberActive(BaseObserver<ReceiveMemberActiveBean> observable,String userId){
        // Only the userId is sent, so which activity is claimed is decided by the server.
        HttpManager.newInstance().createService(InviteApiService.class)
                .receiveMemberActive(userId)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observable);
    }
}
