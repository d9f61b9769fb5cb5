/*
 * Pairs a presenter with a view for paged records: getLotteryRecording takes a session cookie and
 * a page number, and getRecordingSuccess or getRecordingFailure answers it.
 */
package com.mitetec.xyw.mvp.contract;

import com.mitetec.xyw.bean.LotteryRecordingBean;
import com.mitetec.xyw.mvp.presenter.MvpPresenter;
import com.mitetec.xyw.mvp.view.MvpView;

/**
 * @类说明 抽奖记录契约类
 */
public interface LotteryRecordingContract {

    /**
     * This is bound to the IRecordingView nested in this file, which is a different type from the
     * same-named interface in LogRecordingContract.
     */
    interface ILotteryPresenter extends MvpPresenter<IRecordingView> {
        void getLotteryRecording(String sessionCookie, int pageNo);
    }

    interface IRecordingView extends MvpView {
        void getRecordingSuccess(LotteryRecordingBean lotteryRecordingBean);

        void getRecordingFailure(String msgError);
    }
}
