/*
 * Lifecycle contract for presenters bound to an MvpView: attach, detach and destroy.
 */
package com.mitetec.xyw.mvp.presenter;

import com.mitetec.xyw.mvp.view.MvpView;

/**
 * MVP中的P
 */

public interface MvpPresenter<V extends MvpView> {

    void attachView(V view);

    void detachView();

    void onDestroy();
}
