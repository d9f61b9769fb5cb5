/*
 * Pairs a profit-record screen with its presenter; the presenter's single request ends in the
 * view's success callback with a ProfitRecordingBean or its failure callback with a message.
 */
package com.mitetec.xyw.mvp.contract;

import com.mitetec.xyw.bean.ProfitRecordingBean;
import com.mitetec.xyw.mvp.presenter.MvpPresenter;
import com.mitetec.xyw.mvp.view.MvpView;

public interface ProfitRecordingContract {
    interface IRecordingView extends MvpView{
        void getProfitRecordingSuccess(ProfitRecordingBean bean);
        void getProfitRecordingFailure(String msg);
    }
    interface IRecordingPresenter extends MvpPresenter<IRecordingView>{
        /**
         * tag is an int passed alongside the user id, selecting the record request's variant.
         */
        void getProfitRecording(String userId,int tag);
    }
}
