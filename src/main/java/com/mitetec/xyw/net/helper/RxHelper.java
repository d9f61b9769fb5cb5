package com.mitetec.xyw.net.helper;

import android.content.Context;
import android.content.Intent;

import com.mitetec.xyw.net.base.BaseResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs a request on the io threads, unwraps the server's envelope and delivers on the main thread;
 * an expired token also sends the login broadcast.
 */
public class RxHelper {

    /** Sent when the server says the token has expired (401); the screens' LoginBroadcastReceiver opens the login. */
    public static final String LOGIN_ACTION = "com.wuxiantao.receiver.login";

    public static <T> ObservableTransformer<BaseResponse<T>, T> observableIO2Main(Context context) {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .flatMap(response -> {
                    // An answer without data (a plain action) completes empty; BaseObserver then calls onSuccess(null).
                    if (response.getCode() == 200) return response.getData() == null ? Observable.<T>empty() : Observable.just(response.getData());
                    if (response.getCode() == 401) context.sendBroadcast(new Intent(LOGIN_ACTION).setPackage(context.getPackageName()));
                    return Observable.<T>error(new RuntimeException(response.getMsg()));
                })
                .observeOn(AndroidSchedulers.mainThread());
    }
}
