/*
 * Pairs a presenter with a view for an income list: getMyIncomeList takes a detail code and a page
 * size but no page number, and the view receives a MyIncomeBean or an error.
 */
package com.mitetec.xyw.mvp.contract;

import com.mitetec.xyw.bean.MyIncomeBean;
import com.mitetec.xyw.mvp.presenter.MvpPresenter;
import com.mitetec.xyw.mvp.view.MvpView;

/**
 * @类说明 我的收益契约类
 */
public interface MyIncomeContract {

    interface IMyIncomePresenter extends MvpPresenter<IMyIncomeView> {
        void getMyIncomeList(String detailCode, int pageSize);
    }

    interface IMyIncomeView extends MvpView {
        void getMyIncomeListSuccess(MyIncomeBean dayActivityListBean);

        void getMyIncomeListFailure(String msgError);
    }
}
