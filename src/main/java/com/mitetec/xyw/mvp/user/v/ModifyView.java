package com.mitetec.xyw.mvp.user.v;

import com.mitetec.xyw.mvp.view.MvpView;

/**
 * A screen that changes the user's info: changed, or why not.
 */
public interface ModifyView extends MvpView {

    void modifySuccess(String msg);

    void modifyFailure(String msg);
}
