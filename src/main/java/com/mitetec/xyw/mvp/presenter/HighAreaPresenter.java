/*
 * Requests one page of the high area game list and routes the reply to the view. getHighAreaList
 * caches the view on first use, then passes the token, the page and an observer to HighAreaModel;
 * the observer's callbacks call getHighAreaListSuccess or getHighAreaListFailure.
 */
package com.mitetec.xyw.mvp.presenter;

import com.mitetec.xyw.bean.HighAreaListBean;
import com.mitetec.xyw.mvp.contract.HighAreaContract;
import com.mitetec.xyw.mvp.model.HighAreaModel;
import com.mitetec.xyw.net.base.BaseObserver;

/**
 * 高额赛区界面功能逻辑
 */

public class HighAreaPresenter extends BasePresenter<HighAreaContract.IHighAreaView> implements HighAreaContract.IHighAreaPresenter {


    private HighAreaContract.IHighAreaView view;
    private HighAreaModel model = new HighAreaModel();



    /**
     * 获取高额赛区游戏列表
     * @param token
     * @param page
     */
    @Override
    public void getHighAreaList(String token, int page) {
        if (view == null) {
            view = getMvpView();
        }
        BaseObserver<HighAreaListBean> baseObserver = new BaseObserver<HighAreaListBean>() {

            @Override
            public void onSuccess(HighAreaListBean bean) {
                view.getHighAreaListSuccess(bean);
            }

            @Override
            public void onFailure(String msg) {

                view.getHighAreaListFailure(msg);
            }
        };
        // The page number is passed through as given; this presenter keeps no paging state of its
        // own.
        model.getHighAreaList(baseObserver,token,page);
    }
}
