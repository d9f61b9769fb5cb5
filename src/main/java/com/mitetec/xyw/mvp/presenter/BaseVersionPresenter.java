/*
 * Requests the app's current version through a caller-supplied model and forwards the bean or the
 * error message to the version view. The view is taken from getMvpView() on the first request and
 * reused after that.
 */
package com.mitetec.xyw.mvp.presenter;

import com.mitetec.xyw.bean.CurrentVersionBean;
import com.mitetec.xyw.mvp.model.VersionModel;
import com.mitetec.xyw.mvp.view.VersionView;
import com.mitetec.xyw.net.base.BaseObserver;

public class BaseVersionPresenter<V extends VersionView> extends BasePresenter<V> {

    private V view;

    protected void getAppCurrentVersion(VersionModel model) {
        if (view == null) {
            view = getMvpView();
        }
        model.getAppCurrentVersion(new BaseObserver<CurrentVersionBean>() {
            @Override
            public void onSuccess(CurrentVersionBean bean) {
                view.getAppCurrentVersionSuccess(bean);
            }

            @Override
            public void onFailure(String errorMsg) {
                view.getAppCurrentVersionFailure(errorMsg);
            }
        });
    }
}
