package com.mitetec.xyw.net.service;

import com.mitetec.xyw.bean.HelpCenterBean;
import com.mitetec.xyw.bean.MyMoneyCashBean;
import com.mitetec.xyw.bean.StartAppBean;
import com.mitetec.xyw.bean.StopAppBean;
import com.mitetec.xyw.bean.StoreTokenBean;
import com.mitetec.xyw.net.base.BaseResponse;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The older version's app and account info: app start and stop, the push token, the user's cash
 * and the help pictures; each path is api/info/ and the method's name.
 */
public interface InfoApiService {

    @FormUrlEncoded @POST("api/info/onStartApp")
    Observable<BaseResponse<StartAppBean>> onStartApp(@Field("token") String token);

    @FormUrlEncoded @POST("api/info/onStopApp")
    Observable<BaseResponse<StopAppBean>> onStopApp(@Field("token") String token);

    @FormUrlEncoded @POST("api/info/storeToken")
    Observable<BaseResponse<StoreTokenBean>> storeToken(@FieldMap Map<String, Object> map);

    @FormUrlEncoded @POST("api/info/myMoneyCash")
    Observable<BaseResponse<MyMoneyCashBean>> myMoneyCash(@Field("token") String token);

    @POST("api/info/helpImgList")
    Observable<BaseResponse<List<HelpCenterBean>>> helpImgList();
}
