package com.mitetec.xyw.mvp.presenter;

import com.mitetec.xyw.mvp.contract.BalanceWithdrawalContract;

/**
 * The withdrawal host's presenter; its two tabs request through their own presenters.
 */
public class BalanceWithdrawalPresenter extends BasePresenter<BalanceWithdrawalContract> {
}
