/*
 * Pairs a presenter with a view for a paged list: getHighAreaList takes a session cookie and a
 * page number, and the result returns through the view's success or failure callback.
 */
package com.mitetec.xyw.mvp.contract;

import com.mitetec.xyw.bean.HighAreaListBean;
import com.mitetec.xyw.mvp.presenter.MvpPresenter;
import com.mitetec.xyw.mvp.view.MvpView;

/**
 * @类说明 金卷高区专区契约类
 */
public interface HighAreaContract {

    interface IHighAreaPresenter extends MvpPresenter<IHighAreaView> {
        void getHighAreaList(String sessionCookie, int page);
    }

    interface IHighAreaView extends MvpView {
        void getHighAreaListSuccess(HighAreaListBean highAreaListBean);

        void getHighAreaListFailure(String msgError);
    }
}
