package com.mitetec.xyw.mvp.contract;

import com.mitetec.xyw.bean.WithdrawListBean;
import com.mitetec.xyw.mvp.view.MvpView;

/**
 * A withdrawal page: its amounts, a withdrawal's or sign-in's success, or a failure.
 */
public interface BalanceWithdrawalContract extends MvpView {

    void showWithdrawList(WithdrawListBean withdrawListBean);

    void withdrawOrSignSuccess(String msg);

    void onFailure(String msg);
}
