package com.mitetec.xyw.mvp.contract;

import com.mitetec.xyw.bean.ShareRecordBean;
import com.mitetec.xyw.mvp.view.MvpView;

/**
 * Withdrawal records of one kind: a page of them, or a failure.
 */
public interface WithdrawRecordContract extends MvpView {

    void showShareRecord(ShareRecordBean bean);

    void onFailure(String msg);
}
