package com.mitetec.xyw.mvp.vercode;

import com.mitetec.xyw.mvp.view.MvpView;

/**
 * A screen that asks for an SMS code: sent, or why not.
 */
public interface ObtainCodeView extends MvpView {

    void obtainCodeSuccess(String msg);

    void obtainCodeFailure(String msg);
}
