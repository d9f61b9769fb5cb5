/*
 * Pairs a presenter that asks for one page of help pictures, given a token and a page number, with
 * a view that receives either the pictures or a failure message.
 */
package com.mitetec.xyw.mvp.contract;

import com.mitetec.xyw.bean.HelpCenterBean;
import com.mitetec.xyw.mvp.presenter.MvpPresenter;
import com.mitetec.xyw.mvp.view.MvpView;

import java.util.List;

public interface HelpCenterContract {

    interface IHelpCenterPresenter extends MvpPresenter<IHelpCenterView> {
        void onGetImgList(String token, int page);
    }

    interface IHelpCenterView extends MvpView {
        void onGetImgListSuccess(List<HelpCenterBean> list);

        void onGetImgListFailure(String message);
    }
}
