/*
 * Declares view callbacks for showing welfare data, confirming a welfare request with a message,
 * and reporting failures.
 */
package com.mitetec.xyw.mvp.contract;

import com.mitetec.xyw.bean.WelfareBean;
import com.mitetec.xyw.mvp.view.MvpView;

public interface NewWelfareContract extends MvpView {

    void showWelfare(WelfareBean welfareBean);

    void getWelfareSuccess(String message);

    void onFailure(String message);
}
