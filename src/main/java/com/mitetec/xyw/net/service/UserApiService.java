package com.mitetec.xyw.net.service;

import com.mitetec.xyw.bean.ListNullBean;
import com.mitetec.xyw.bean.ModifyPersonalBean;
import com.mitetec.xyw.net.base.BaseResponse;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The older version's user API: SMS codes and the user's info; each path is api/user/ and the
 * method's name.
 */
public interface UserApiService {

    @FormUrlEncoded @POST("api/user/obtainCode")
    Observable<BaseResponse<ListNullBean>> obtainCode(@Field("phone") String phone, @Field("scene") int scene);

    @FormUrlEncoded @POST("api/user/modifyPersonal")
    Observable<BaseResponse<ModifyPersonalBean>> modifyPersonal(@FieldMap Map<String, Object> params);
}
