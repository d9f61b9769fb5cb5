/*
 * Loads the online-service info for a token through OnLineServiceModel and passes the bean or the
 * failure message to the view. It also hands file downloads to the inherited download logic, using
 * the same model instance.
 */
package com.mitetec.xyw.mvp.presenter;

import com.mitetec.xyw.bean.OnLineServiceBean;
import com.mitetec.xyw.mvp.contract.OnLineServiceContract;
import com.mitetec.xyw.mvp.model.OnLineServiceModel;
import com.mitetec.xyw.net.base.BaseObserver;
import com.mitetec.xyw.net.download.BaseDownloadPresenter;

public class OnLineServicePresenter extends BaseDownloadPresenter<OnLineServiceContract.IOnLineServiceView> implements OnLineServiceContract.IOnLineServicePresenter{

    private OnLineServiceContract.IOnLineServiceView  view;
    private OnLineServiceModel  model;

    public OnLineServicePresenter(){
        model = new OnLineServiceModel();
    }

    @Override
    public void getOnLineServiceInfo(String token) {
        // The view is fetched from getMvpView only while this field is still null, and the
        // callbacks below read the cached field when the response arrives.
        if (view == null) {
            view = getMvpView();
        }
        BaseObserver<OnLineServiceBean> observer = new BaseObserver<OnLineServiceBean>() {
            @Override
            public void onSuccess(OnLineServiceBean onLineServiceBean) {
                view.getOnLineServiceInfoSuccess(onLineServiceBean);
            }

            @Override
            public void onFailure(String message) {
                view.getOnLineServiceInfoFailure(message);
            }
        };
        model.getOnLineServiceInfo(observer, token);
    }

    @Override
    public void onDownloadFile(String url) {
        // Passes the model created in the constructor to the inherited download routine, so
        // downloads and the info request share one model.
        super.onDownloadFile(model, url);
    }
}
