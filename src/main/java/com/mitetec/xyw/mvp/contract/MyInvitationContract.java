/*
 * Declares view callbacks for showing share image data and a share result; share errors go to
 * onShareFailure, which is kept apart from the general onFailure.
 */
package com.mitetec.xyw.mvp.contract;

import com.mitetec.xyw.bean.ShareAdBean;
import com.mitetec.xyw.bean.SharePicBean;
import com.mitetec.xyw.mvp.view.MvpView;

public interface MyInvitationContract extends MvpView {
    void showShareCode(SharePicBean sharePicBean);

    void shareSucceed(ShareAdBean message);

    void onShareFailure(String message);

    void onFailure(String message);

}
