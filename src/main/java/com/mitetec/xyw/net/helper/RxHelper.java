package com.mitetec.xyw.net.helper;

import android.content.Context;

import com.mitetec.xyw.net.base.BaseResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs a request on the io threads, unwraps the server's envelope and delivers on the main thread.
 */
public class RxHelper {

    public static <T> ObservableTransformer<BaseResponse<T>, T> observableIO2Main(Context context) {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .flatMap(response -> response.getCode() == 200
                        ? Observable.just(response.getData())
                        : Observable.<T>error(new RuntimeException(response.getMsg())))
                .observeOn(AndroidSchedulers.mainThread());
    }
}
