package com.mitetec.xyw.net.service;

import com.mitetec.xyw.bean.ArticleNewBean;
import com.mitetec.xyw.bean.HelpCenterBean;
import com.mitetec.xyw.net.base.BaseResponse;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The older version's help centre (its pictures) and revenue broadcast (its articles); each path is api/info/ and the method's name.
 */
public interface InfoApiService {

    @POST("api/info/helpImgList")
    Observable<BaseResponse<List<HelpCenterBean>>> helpImgList();

    @FormUrlEncoded @POST("api/info/articleNew")
    Observable<BaseResponse<List<ArticleNewBean>>> articleNew(@Field("page") int page);
}
