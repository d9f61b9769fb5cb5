/*
 * Search presenter that asks SearchModel for hot search terms and for a user's history records,
 * then passes each result or failure message to the view. The view comes from getMvpView() on the
 * first request and is kept in the view field, so later callbacks use that stored reference.
 */
package com.mitetec.xyw.mvp.model;

import com.mitetec.xyw.bean.HistoryRecordingBean;
import com.mitetec.xyw.bean.SearchHotBean;
import com.mitetec.xyw.mvp.contract.SearchContract;
import com.mitetec.xyw.mvp.presenter.BasePresenter;
import com.mitetec.xyw.net.base.BaseObserver;

public class SearchPresenter extends BasePresenter<SearchContract.ISearchView> implements SearchContract.ISearchPresenter {
    /**
     * Set on the first request and reused by every callback after that.
     */
    private SearchContract.ISearchView view;

    private SearchModel model = new SearchModel();

    @Override
    public void getSearchHot() {
        if (view == null) view = getMvpView();
        BaseObserver<SearchHotBean> baseObserver = new BaseObserver<SearchHotBean>() {
            @Override
            public void onSuccess(SearchHotBean searchHotBean) {
                // A null hot-search bean is dropped, so the view gets neither a success nor a
                // failure call; the history callback below passes its bean on without this check.
                if (searchHotBean != null) view.getSearchHotSuccess(searchHotBean);
            }

            @Override
            public void onFailure(String msg) {
                view.getSearchHotFailure(msg);
            }
        };
        model.getSearchHot(baseObserver);
    }

    @Override
    public void getHistoryRecording(String userId) {
        if (view == null) view = getMvpView();
        BaseObserver<HistoryRecordingBean> baseObserver = new BaseObserver<HistoryRecordingBean>() {
            @Override
            public void onSuccess(HistoryRecordingBean recordingBean) {
                view.getHistoryRecordingSuccess(recordingBean);
            }

            @Override
            public void onFailure(String msg) {
                view.getHistoryRecordingFailure(msg);
            }
        };
        // Here the observer comes before userId, while the model's other request takes only the
        // observer.
        model.getHistoryRecording(baseObserver, userId);
    }
}
