/*
 * Sends a change of the user's info through a ModifyModel supplied by the caller and reports the
 * outcome to a ModifyView, whose loading state BaseObserver shows for the length of the request.
 */
package com.mitetec.xyw.mvp.user.p;

import com.mitetec.xyw.bean.ModifyPersonalBean;
import com.mitetec.xyw.mvp.presenter.BasePresenter;
import com.mitetec.xyw.mvp.user.m.ModifyModel;
import com.mitetec.xyw.mvp.user.v.ModifyView;
import com.mitetec.xyw.net.base.BaseObserver;

import java.util.Map;

/**
 * Sends the user's changed info through ModifyModel and tells the view.
 */
public class BaseModifyPresenter<V extends ModifyView> extends BasePresenter<V> {

    public void modifyPersonal(ModifyModel model, Map<String, Object> params) {
        V view = getMvpView();
        model.modifyPersonal(new BaseObserver<ModifyPersonalBean>(view) {
            @Override
            public void onSuccess(ModifyPersonalBean bean) {
                // The bean is not read, so a successful answer without data, delivered as
                // onSuccess(null), still ends in the fixed success message.
                view.modifySuccess("修改成功");
            }

            @Override
            public void onFailure(String msg) {
                view.modifyFailure(msg);
            }
        }, params);
    }
}
