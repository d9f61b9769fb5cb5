/*
 * Fetches dividend data for an open id through DividendModel: one call loads the detail and the
 * other loads a list for a given date. Each builds a BaseObserver that forwards the bean to the
 * matching success method, or the error message to the matching failure method. The view is cached
 * from getMvpView() on the first call of either method.
 */
package com.mitetec.xyw.mvp.presenter;

import com.mitetec.xyw.bean.DividedDragonDetailBean;
import com.mitetec.xyw.bean.DividedDragonListBean;
import com.mitetec.xyw.mvp.contract.DividendContract;
import com.mitetec.xyw.mvp.model.DividendModel;
import com.mitetec.xyw.net.base.BaseObserver;

public class DividendPresenter extends BasePresenter<DividendContract.IDividendView> implements DividendContract.IDividendPresenter {
    private DividendModel model = new DividendModel();

    private DividendContract.IDividendView view;

    @Override
    public void getDragonDetail(String openId) {
        if (view == null) {
            view = getMvpView();
        }
        BaseObserver observer = new BaseObserver<DividedDragonDetailBean>() {
            @Override
            public void onSuccess(DividedDragonDetailBean bean) {
                view.getDragonDetailSuccess(bean);
            }

            @Override
            public void onFailure(String errorMsg) {
                view.getDragonDetailFailure(errorMsg);
            }
        };
        model.getDividedDragonDetail(observer, openId);
    }

    @Override
    public void getDragonList(String openId, int date) {
        if (view == null) {
            view = getMvpView();
        }
        BaseObserver observer = new BaseObserver<DividedDragonListBean>() {
            @Override
            public void onSuccess(DividedDragonListBean bean) {
                view.getDragonListSuccess(bean);
            }

            @Override
            public void onFailure(String errorMsg) {
                view.getDragonListFailure(errorMsg);
            }
        };
        // The int date is passed straight to the model, with no validation or conversion in this
        // class.
        model.getDividedDragonList(observer, openId, date);
    }
}
