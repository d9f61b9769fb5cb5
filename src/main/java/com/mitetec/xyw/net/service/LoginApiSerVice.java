package com.mitetec.xyw.net.service;

import com.mitetec.xyw.bean.WeChatLoginBean;
import com.mitetec.xyw.net.base.BaseResponse;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The older version's login API: the WeChat auth code in, the user's token out.
 */
public interface LoginApiSerVice {

    @FormUrlEncoded @POST("api/login/weChatLogin")
    Observable<BaseResponse<WeChatLoginBean>> weChatLogin(@Field("code") String openId);

    @FormUrlEncoded @POST("api/login/weChatBinding")
    Observable<BaseResponse<List>> weChatBinding(@Field("token") String userId, @Field("code") String version);
}
