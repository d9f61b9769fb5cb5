package com.mitetec.xyw.mvp.contract;

/**
 * @类说明 红包提现契约类
 */
public interface HongbaoWithdrawalContract extends BalanceWithdrawalContract {

}
