package com.mitetec.xyw.mvp.contract;

import com.mitetec.xyw.bean.WithdrawRecordBean;
import com.mitetec.xyw.mvp.view.MvpView;

/**
 * The withdrawal history: a page of records, or a failure.
 */
public interface WithdrawalDetailContract extends MvpView {

    void showWithdrawRecordNew(WithdrawRecordBean info);

    void onFailure(String msg);
}
