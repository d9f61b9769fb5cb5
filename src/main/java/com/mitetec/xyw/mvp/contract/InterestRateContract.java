/*
 * Pairs a presenter with a view for rate data: obtainRate sends a detail code, and the view gets
 * an InterestRateBean on success or an error message on failure.
 */
package com.mitetec.xyw.mvp.contract;

import com.mitetec.xyw.bean.InterestRateBean;
import com.mitetec.xyw.mvp.presenter.MvpPresenter;
import com.mitetec.xyw.mvp.view.MvpView;

/**
 * @类说明 利率契约类
 */
public interface InterestRateContract {

    interface IRatePresenter extends MvpPresenter<IRateView> {
        void obtainRate(String detailCode);
    }

    interface IRateView extends MvpView {
        void obtainRateSuccess(InterestRateBean dayActivityListBean);

        void obtainRateFailure(String msgError);
    }
}
