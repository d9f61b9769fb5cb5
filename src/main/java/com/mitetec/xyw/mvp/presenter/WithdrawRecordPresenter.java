/*
 * The three record methods share one parameter builder and one observer factory, and differ only
 * in which WithdrawRecordModel request they start. Each answer is a ShareRecordBean shown through
 * showShareRecord, so the view knows which record it asked for only from its own call.
 */
package com.mitetec.xyw.mvp.presenter;

import com.mitetec.xyw.bean.ShareRecordBean;
import com.mitetec.xyw.mvp.contract.WithdrawRecordContract;
import com.mitetec.xyw.mvp.model.WithdrawRecordModel;
import com.mitetec.xyw.net.base.BaseObserver;

import java.util.HashMap;
import java.util.Map;

/**
 * Withdrawal records, 20 a page: the promotion money's, the game red packets' and the balance's.
 */
public class WithdrawRecordPresenter extends BasePresenter<WithdrawRecordContract> {

    private final WithdrawRecordModel model = new WithdrawRecordModel();

    public void withdrawShareRecord(String token, int page) {
        model.withdrawShareRecord(observer(), params(token, page));
    }

    public void withdrawGameRecord(String token, int page) {
        model.withdrawGameRecord(observer(), params(token, page));
    }

    public void withdrawRecord(String token, int page) {
        model.withdrawRecord(observer(), params(token, page));
    }

    /**
     * Example: params("t", 2) gives token t, page 2 and pagesize 20 as an Integer.
     */
    private Map<String, Object> params(String token, int page) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("page", page);
        map.put("pagesize", 20);
        return map;
    }

    private BaseObserver<ShareRecordBean> observer() {
        // Each call makes a fresh observer that holds the view attached at that moment.
        WithdrawRecordContract view = getMvpView();
        return new BaseObserver<ShareRecordBean>(view) {
            @Override
            public void onSuccess(ShareRecordBean bean) {
                view.showShareRecord(bean);
            }

            @Override
            public void onFailure(String msg) {
                view.onFailure(msg);
            }
        };
    }
}
