package com.mitetec.xyw.mvp.contract;

import com.mitetec.xyw.mvp.user.p.ModifyMvpPresenter;
import com.mitetec.xyw.mvp.user.v.ModifyView;

import java.util.Map;

/**
 * Binding an Alipay account: the account and real name go in as the user's info.
 */
public interface BindingAlipayContract {

    interface IBindingPresenter extends ModifyMvpPresenter<IBindingView> {
        void modifyPersonal(Map<String, Object> params);
    }

    interface IBindingView extends ModifyView {
    }
}
