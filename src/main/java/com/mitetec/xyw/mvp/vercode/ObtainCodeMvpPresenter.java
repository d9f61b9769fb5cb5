package com.mitetec.xyw.mvp.vercode;

import com.mitetec.xyw.mvp.presenter.MvpPresenter;

/**
 * Sends an SMS code to a phone, for a scene (1: binding the phone).
 */
public interface ObtainCodeMvpPresenter<V extends ObtainCodeView> extends MvpPresenter<V> {

    void obtainCode(String phone, int scene);
}
