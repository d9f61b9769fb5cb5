package com.mitetec.xyw.mvp.contract;

/**
 * The cash withdrawal page, a withdrawal page of its own.
 */
public interface TixianWithdrawalContract extends BalanceWithdrawalContract {
}
