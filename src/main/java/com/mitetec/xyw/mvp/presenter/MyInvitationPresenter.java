/*
 * Loads the share picture and claims the share reward through MyInvitationCodeModel. Each result
 * goes to the MyInvitationContract view. Share failures use onShareFailure, while picture failures
 * use the general onFailure, so the view can tell the two apart. The view field is filled from
 * getMvpView when null and reused afterwards.
 */
package com.mitetec.xyw.mvp.presenter;

import com.mitetec.xyw.bean.ShareAdBean;
import com.mitetec.xyw.bean.SharePicBean;
import com.mitetec.xyw.mvp.contract.MyInvitationContract;
import com.mitetec.xyw.mvp.model.MyInvitationCodeModel;
import com.mitetec.xyw.net.base.BaseObserver;

public class MyInvitationPresenter extends BasePresenter<MyInvitationContract> {


    private MyInvitationContract view;

    private MyInvitationCodeModel model = new MyInvitationCodeModel();

    public void getSharePic(String token) {

        if (view == null) {
            view = getMvpView();
        }

        BaseObserver<SharePicBean> observer = new BaseObserver<SharePicBean>() {
            @Override
            public void onSuccess(SharePicBean sharePicBean) {
                // The bean is passed as is; the view decides how to show the code or picture.
                view.showShareCode(sharePicBean);
            }

            @Override
            public void onFailure(String msg) {
                view.onFailure(msg);
            }
        };

        model.getSharePic(observer, token);

    }

    public void getShareAward(String token) {

        if (view == null) {
            view = getMvpView();
        }

        BaseObserver<ShareAdBean> observer = new BaseObserver<ShareAdBean>() {
            @Override
            public void onSuccess(ShareAdBean shareAdBean) {
                // The reward response is handed to the view so it can report the result of
                // sharing.
                view.shareSucceed(shareAdBean);
            }

            @Override
            public void onFailure(String msg) {
                view.onShareFailure(msg);
            }
        };

        model.getShareAward(observer, token);

    }


}
