/*
 * View callbacks for QQ login: success delivers a QqLoginBean, failure a message.
 */
package com.mitetec.xyw.mvp.contract;

import com.mitetec.xyw.bean.QqLoginBean;
import com.mitetec.xyw.mvp.view.MvpView;

//login-qq
public interface QqLoginContract extends MvpView {

    void qqLoginSuccess(QqLoginBean data);

    void qqLoginFaiure(String msg);
}
