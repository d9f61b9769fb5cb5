package com.mitetec.xyw.net.base;

import com.mitetec.xyw.mvp.view.MvpView;

import java.io.IOException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Receives one request's result: the unwrapped data in onSuccess (null for an answer without
 * data), a message in onFailure. Given a view, it shows its loading state for the length of the
 * request.
 */
public abstract class BaseObserver<T> implements Observer<T> {

    private MvpView view;
    private boolean delivered;

    public BaseObserver() {
    }

    public BaseObserver(MvpView view) {
        this.view = view;
    }

    public abstract void onSuccess(T t);

    public abstract void onFailure(String msg);

    @Override
    public void onSubscribe(Disposable d) {
        if (view != null) view.showLoading();
    }

    @Override
    public void onNext(T t) {
        delivered = true;
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        if (view != null) view.dismissLoading();
        onFailure(e instanceof IOException ? "网络连接失败,请检查网络" : e.getMessage());
    }

    @Override
    public void onComplete() {
        if (view != null) view.dismissLoading();
        if (!delivered) onSuccess(null);
    }
}
