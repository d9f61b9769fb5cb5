/*
 * Drives commission withdrawal: it loads withdrawal info, loads check-in status, performs a
 * check-in and submits a withdrawal, all against one CommissionWithdrawModel. The first three
 * methods build an observer that forwards success or failure to the view cached from getMvpView()
 * on first use. withdraw instead hands the parameters and this model to the shared withdraw logic
 * in the superclass.
 */
package com.mitetec.xyw.mvp.presenter;

import com.mitetec.xyw.R;
import com.mitetec.xyw.bean.CheckInInfoBean;
import com.mitetec.xyw.bean.CommissionWithdrawInfoBean;
import com.mitetec.xyw.config.Constant;
import com.mitetec.xyw.mvp.contract.CommissionWithdrawContract;
import com.mitetec.xyw.mvp.model.CommissionWithdrawModel;
import com.mitetec.xyw.mvp.withdraw.WithdrawBasePresenter;
import com.mitetec.xyw.net.base.BaseObserver;

import java.util.List;
import java.util.Map;

public class CommissionWithdrawPresenter extends WithdrawBasePresenter<CommissionWithdrawContract.IWithdrawView>
        implements CommissionWithdrawContract.IWithdrawPresenter {
    private CommissionWithdrawModel model = new CommissionWithdrawModel();

    private CommissionWithdrawContract.IWithdrawView view;

    @Override
    public void getWithdrawInfo(String openId) {
        if (view == null) {
            view = getMvpView();
        }
        // Unlike the two check-in observers below, this one is constructed with the view.
        BaseObserver observer = new BaseObserver<CommissionWithdrawInfoBean>(view) {
            @Override
            public void onSuccess(CommissionWithdrawInfoBean bean) {
                view.getWithdrawInfoSuccess(bean);
            }

            @Override
            public void onFailure(String errorMsg) {
                view.getWithdrawInfoFailure(errorMsg);
            }
        };
        model.getCommissionWithdrawInfo(observer, openId);
    }

    @Override
    public void getCheckInInfo(String openId) {
        if (view == null) {
            view = getMvpView();
        }
        BaseObserver<CheckInInfoBean> observer = new BaseObserver<CheckInInfoBean>() {
            @Override
            public void onSuccess(CheckInInfoBean bean) {
                view.getCheckInInfoSuccess(bean);
            }

            @Override
            public void onFailure(String errorMsg) {
                view.getCheckInInfoFailure(errorMsg);
            }
        };
        model.getCheckInInfo(observer, openId);
    }

    @Override
    public void checkIn(String openId) {
        if (view == null) {
            view = getMvpView();
        }
        // The check-in response is taken only as a raw List and discarded; on success the view
        // gets a localized message from the app's string resources.
        BaseObserver<List> observer = new BaseObserver<List>() {
            @Override
            public void onSuccess(List bean) {
                view.checkInSuccess(Constant.RESOURCES.getString(R.string.check_in_success));
            }

            @Override
            public void onFailure(String errorMsg) {
                view.checkInFailure(errorMsg);
            }
        };
        model.checkIn(observer, openId);
    }

    @Override
    public void withdraw(Map<String, Object> params) {
        // The same model used for the info and check-in requests is passed to the superclass,
        // which carries out the withdrawal.
        super.withdraw(params, model);
    }
}
