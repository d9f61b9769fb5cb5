package com.mitetec.xyw.mvp.contract;

import com.mitetec.xyw.bean.BlanceBean;
import com.mitetec.xyw.mvp.view.MvpView;

/**
 * The balance screen: the user's balance by kind, or the reason it could not be had.
 */
public interface BalanceContract {
    interface IBalanceView extends MvpView {
        void obtainBalanceSuccess(BlanceBean blance);

        void obtainBalanceFailure(String errorMsg);
    }
}
