/*
 * Fetches a page of leaderboard records for a keyword, page number and range through
 * BulletinRecordingModel. It reports the LeaderboardBean or the error message to the recording
 * view. The view is cached from getMvpView() on the first call and is also passed into the
 * observer's constructor.
 */
package com.mitetec.xyw.mvp.presenter;

import com.mitetec.xyw.bean.LeaderboardBean;
import com.mitetec.xyw.mvp.contract.BulletinRecordingContract;
import com.mitetec.xyw.mvp.model.BulletinRecordingModel;
import com.mitetec.xyw.net.base.BaseObserver;

public class BulletinRecordingPresenter extends BasePresenter<BulletinRecordingContract.IRecordingView> implements BulletinRecordingContract.IRecordingPresenter {
    private BulletinRecordingModel model = new BulletinRecordingModel();

    private BulletinRecordingContract.IRecordingView view;

    @Override
    public void obtainRecording(String keyword, int pageNo, int range) {
        if (view == null) {
            view = getMvpView();
        }
        BaseObserver observer = new BaseObserver<LeaderboardBean>(view) {
            @Override
            public void onSuccess(LeaderboardBean bean) {
                view.obtainRecordingSuccess(bean);
            }

            @Override
            public void onFailure(String errorMsg) {
                view.obtainRecordingFailure(errorMsg);
            }
        };
        model.obtainRecording(observer, keyword, pageNo, range);
    }
}
