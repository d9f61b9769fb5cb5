package com.mitetec.xyw.mvp.view;

/**
 * MVP中的V: every screen's contract extends it; BaseObserver shows and hides the loading state
 * through it.
 */
public interface MvpView {

    void showLoading();

    void dismissLoading();
}
