/*
 * Requests one page of the withdrawal history: the presenter builds the form parameters, passes
 * them with an observer to its H5GameModel, and the observer routes the decoded bean or the
 * failure message back to the view.
 */
package com.mitetec.xyw.mvp.presenter;

import com.mitetec.xyw.bean.WithdrawRecordBean;
import com.mitetec.xyw.mvp.contract.WithdrawalDetailContract;
import com.mitetec.xyw.mvp.model.H5GameModel;
import com.mitetec.xyw.net.base.BaseObserver;

import java.util.HashMap;
import java.util.Map;

/**
 * The withdrawal history, 20 records a page.
 */
public class WithdrawalDetailPresenter extends BasePresenter<WithdrawalDetailContract> {

    private final H5GameModel model = new H5GameModel();

    public void withdrawRecordNew(String token, int page) {
        WithdrawalDetailContract view = getMvpView();
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("page", page);
        // The page size is fixed here, so every caller pages in steps of the same size and only
        // chooses the page number.
        map.put("pagesize", 20);
        // The view is read once before the request starts, and both callbacks report to that same
        // instance, even when the answer arrives later.
        model.withdrawRecordNew(new BaseObserver<WithdrawRecordBean>(view) {
            @Override
            public void onSuccess(WithdrawRecordBean bean) {
                view.showWithdrawRecordNew(bean);
            }

            @Override
            public void onFailure(String msg) {
                view.onFailure(msg);
            }
        }, map);
    }
}
