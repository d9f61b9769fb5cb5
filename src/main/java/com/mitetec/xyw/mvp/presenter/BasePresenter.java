package com.mitetec.xyw.mvp.presenter;

import com.mitetec.xyw.mvp.view.MvpView;

/**
 * Holds the view that MvpActivity or MvpFragment attaches, until it detaches it.
 */
public class BasePresenter<V extends MvpView> implements MvpPresenter<V> {

    private V mvpView;

    @Override
    public void attachView(V view) {
        mvpView = view;
    }

    @Override
    public void detachView() {
        mvpView = null;
    }

    @Override
    public void onDestroy() {
        detachView();
    }

    protected V getMvpView() {
        return mvpView;
    }
}
