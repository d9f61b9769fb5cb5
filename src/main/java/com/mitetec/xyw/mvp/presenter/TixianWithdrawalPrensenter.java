/*
 * Requests go through WithDrawModel and report to the view read at call time. A withdrawal and the
 * sign-in task both end in withdrawOrSignSuccess with a fixed message, so only that text tells
 * them apart. The list helpers work in place on WithdrawListBean's beans: one marks the first fast
 * amount as chosen, the reset methods clear every choice, and the second getFastData picks out the
 * tasks an amount requires.
 */
package com.mitetec.xyw.mvp.presenter;

import com.mitetec.xyw.bean.WithdrawBean;
import com.mitetec.xyw.bean.WithdrawListBean;
import com.mitetec.xyw.bean.WithdrawSignBean;
import com.mitetec.xyw.mvp.contract.TixianWithdrawalContract;
import com.mitetec.xyw.mvp.model.WithDrawModel;
import com.mitetec.xyw.net.base.BaseObserver;

import java.util.List;
import java.util.Map;

/**
 * The cash withdrawal tab: its amounts, the tasks each requires, a withdrawal and the sign-in task.
 */
public class TixianWithdrawalPrensenter extends BasePresenter<TixianWithdrawalContract> {

    private final WithDrawModel model = new WithDrawModel();

    public void withdrawList(String token) {
        TixianWithdrawalContract view = getMvpView();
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

    public void withdraw(Map<String, Object> map) {
        TixianWithdrawalContract view = getMvpView();
        model.withdraw(new BaseObserver<WithdrawBean>(view) {
            @Override
            public void onSuccess(WithdrawBean bean) {
                // The WithdrawBean is not read; the same fixed message is sent for any success.
                view.withdrawOrSignSuccess("提现申请成功");
            }

            @Override
            public void onFailure(String msg) {
                view.onFailure(msg);
            }
        }, map);
    }

    public void withdrawSign(String token) {
        TixianWithdrawalContract view = getMvpView();
        model.withdrawSign(new BaseObserver<WithdrawSignBean>(view) {
            @Override
            public void onSuccess(WithdrawSignBean bean) {
                view.withdrawOrSignSuccess("签到成功");
            }

            @Override
            public void onFailure(String msg) {
                view.onFailure(msg);
            }
        }, token);
    }

    /** The fast amounts, the first one chosen. */
    public List<WithdrawListBean.FastBean> getFastData(List<WithdrawListBean.FastBean> list) {
        // Example: four fast amounts become statuses 1, 0, 0, 0; the same list is changed and
        // returned.
        for (int i = 0; i < list.size(); i++) list.get(i).setSeletedStatus(i == 0 ? 1 : 0);
        return list;
    }

    /** The tasks that an amount requires, by their types. */
    public List<WithdrawListBean.TasksBean> getFastData(List<WithdrawListBean.TasksBean> tasks, List<String> task) {
        // A new list is built, so the input list is not changed, though the beans in it are
        // shared. Tasks keep their order from tasks. A null or empty task list gives an empty
        // result, and a type named twice still adds its task once.
        List<WithdrawListBean.TasksBean> result = new java.util.ArrayList<>();
        for (WithdrawListBean.TasksBean bean : tasks) if (task != null && task.contains(bean.getType())) result.add(bean);
        return result;
    }

    public void resetNormalData(List<WithdrawListBean.NormalBean> list) {
        for (WithdrawListBean.NormalBean bean : list) bean.setSeletedStatus(0);
    }

    public void resetFastData(List<WithdrawListBean.FastBean> list) {
        for (WithdrawListBean.FastBean bean : list) bean.setSeletedStatus(0);
    }
}
