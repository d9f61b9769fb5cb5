package com.mitetec.xyw.mvp.user.p;

import com.mitetec.xyw.mvp.presenter.MvpPresenter;
import com.mitetec.xyw.mvp.user.v.ModifyView;

import java.util.Map;

/**
 * Changes the user's info: the fields to set, with the token.
 */
public interface ModifyMvpPresenter<V extends ModifyView> extends MvpPresenter<V> {

    void modifyPersonal(Map<String, Object> params);
}
