/*
 * Password requests against UserApiService: change the login password, set the pay password, and
 * check whether a pay password exists. Each builds the call, applies RxHelper.observableIO2Main
 * with the application context, and subscribes the observer. Parameter order differs between
 * methods, so check the order at each call.
 */
package com.mitetec.xyw.mvp.model;

import com.mitetec.xyw.app.BaseApplication;
import com.mitetec.xyw.bean.IsSetPayPassword;
import com.mitetec.xyw.bean.ListNullBean;
import com.mitetec.xyw.net.base.BaseObserver;
import com.mitetec.xyw.net.helper.RxHelper;
import com.mitetec.xyw.net.http.HttpManager;
import com.mitetec.xyw.net.service.UserApiService;

import java.util.Map;

public class SettingPassWordModel extends BaseModel{

    /**设置登录密码*/
    public void setUserLoginPassWord(String userId,BaseObserver<ListNullBean> observable, String oldPassword,String newPassword) {
        // userId comes first and the observer second, unlike the other two methods. The old and
        // new passwords go to the service in that order.
        HttpManager.newInstance().createService(UserApiService.class)
                .setUserLoginPassWord(userId,oldPassword,newPassword)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observable);
    }

    /**设置支付密码*/
    public void setUserPayPassword(Map<String, Object> map,BaseObserver<ListNullBean> observable) {
        // All fields for the pay password travel in the map, and the observer comes last.
        HttpManager.newInstance().createService(UserApiService.class)
                .setUserPayPassword(map)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observable);
    }

    /**检测是否设置支付密码*/
    public void isSetPayPassword(String userId, BaseObserver<IsSetPayPassword> observable) {
        // The answer arrives as an IsSetPayPassword bean for the given userId.
        HttpManager.newInstance().createService(UserApiService.class)
                .isSetPayPassword(userId)
                .compose(RxHelper.observableIO2Main(BaseApplication.getAppContext()))
                .subscribe(observable);
    }

}
