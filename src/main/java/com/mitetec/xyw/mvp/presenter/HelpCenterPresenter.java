/*
 * Loads the help center list for its view. onGetImgList caches the view from getMvpView on first
 * use, then asks HelpCenterModel for the data with an observer whose callbacks send the list to
 * onGetImgListSuccess or the error text to onGetImgListFailure.
 */
package com.mitetec.xyw.mvp.presenter;

import com.mitetec.xyw.bean.HelpCenterBean;
import com.mitetec.xyw.mvp.contract.HelpCenterContract;
import com.mitetec.xyw.mvp.model.HelpCenterModel;
import com.mitetec.xyw.net.base.BaseObserver;

import java.util.List;

/**
 * 帮助中心列表逻辑处理
 */

public class HelpCenterPresenter extends BasePresenter<HelpCenterContract.IHelpCenterView> implements HelpCenterContract.IHelpCenterPresenter {

    private HelpCenterContract.IHelpCenterView view;
    private HelpCenterModel model = new HelpCenterModel();

    @Override
    public void onGetImgList(String token, int page) {
        if (view == null) {
            view = getMvpView();
        }
        // The observer passes the view to BaseObserver's constructor.
        BaseObserver<List<HelpCenterBean>> baseObserver = new BaseObserver<List<HelpCenterBean>>(view) {

            @Override
            public void onSuccess(List<HelpCenterBean> bean) {
                view.onGetImgListSuccess(bean);
            }

            @Override
            public void onFailure(String msg) {
                view.onGetImgListFailure(msg);
            }
        };
        model.onGetImgList(baseObserver);
    }
}
