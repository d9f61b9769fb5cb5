/*
 * Pairs a presenter with a view for paged log queries: the presenter takes a detail code and
 * paging values, and the view receives a LogRecordingBean or an error string.
 */
package com.mitetec.xyw.mvp.contract;

import com.mitetec.xyw.bean.LogRecordingBean;
import com.mitetec.xyw.mvp.presenter.MvpPresenter;
import com.mitetec.xyw.mvp.view.MvpView;

/**
 * @类说明 查询日志契约类
 */
public interface LogRecordingContract {

    interface IRecordingPresenter extends MvpPresenter<IRecordingView> {
        /**
         * The page size comes before the page number, and both are plain ints.
         */
        void obtainLogRecording(String detailCode, int pageSize ,int pageNo);
    }

    interface IRecordingView extends MvpView {
        void obtainLogRecordingSuccess(LogRecordingBean dayActivityListBean);

        void obtainLogRecordingFailure(String msgError);
    }
}
