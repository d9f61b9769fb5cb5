/*
 * withdrawList and withdraw go through WithDrawModel and report to the view read at call time, and
 * getRedpackageData marks a default choice on the list the view shows. A successful withdrawal
 * shows a fixed message and ignores the WithdrawBean, so nothing the server returns beyond success
 * is shown.
 */
package com.mitetec.xyw.mvp.presenter;

import com.mitetec.xyw.bean.WithdrawBean;
import com.mitetec.xyw.bean.WithdrawListBean;
import com.mitetec.xyw.mvp.contract.HongbaoWithdrawalContract;
import com.mitetec.xyw.mvp.model.WithDrawModel;
import com.mitetec.xyw.net.base.BaseObserver;

import java.util.List;
import java.util.Map;

/**
 * The red-packet withdrawal tab: its amounts and a withdrawal.
 */
public class HongbaoWithdrawalPresenter extends BasePresenter<HongbaoWithdrawalContract> {

    private final WithDrawModel model = new WithDrawModel();

    public void withdrawList(String token) {
        HongbaoWithdrawalContract view = getMvpView();
        model.withdrawList(new BaseObserver<WithdrawListBean>(view) {
            @Override
            public void onSuccess(WithdrawListBean bean) {
                view.showWithdrawList(bean);
            }

            @Override
            public void onFailure(String msg) {
                view.onFailure(msg);
            }
        }, token);
    }

    /**
     * The map is forwarded as the caller built it; this presenter adds no token or amount.
     */
    public void withdraw(Map<String, Object> map) {
        HongbaoWithdrawalContract view = getMvpView();
        model.withdraw(new BaseObserver<WithdrawBean>(view) {
            @Override
            public void onSuccess(WithdrawBean bean) {
                view.withdrawOrSignSuccess("提现申请成功");
            }

            @Override
            public void onFailure(String msg) {
                view.onFailure(msg);
            }
        }, map);
    }

    /** The red-packet amounts, the first one chosen. */
    public List<WithdrawListBean.RedpackageBean> getRedpackageData(List<WithdrawListBean.RedpackageBean> list) {
        // The status is set in place, so the caller's own list is changed and returned. Three
        // items become 1, 0, 0; an empty list comes back unchanged.
        for (int i = 0; i < list.size(); i++) list.get(i).setSeletedStatus(i == 0 ? 1 : 0);
        return list;
    }
}
