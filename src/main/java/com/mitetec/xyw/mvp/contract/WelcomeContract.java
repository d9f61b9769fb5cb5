package com.mitetec.xyw.mvp.contract;

import com.mitetec.xyw.bean.SystemStateBean;
import com.mitetec.xyw.mvp.view.MvpView;

/**
 * The older start: the server's system state, or its failure.
 */
public interface WelcomeContract extends MvpView {

    void systemStateSuccess(SystemStateBean bean);

    void systemStateFailure();
}
