package com.mitetec.xyw.net.service;

import com.mitetec.xyw.net.base.BaseResponse;

import io.reactivex.Observable;
import retrofit2.http.POST;

/**
 * The game's loading picture, from the same API as CommissionService.
 */
public interface GameApiService {

    @POST("api/game/onGetGameLoadingImg")
    Observable<BaseResponse<String>> onGetGameLoadingImg();
}
