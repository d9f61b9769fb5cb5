/*
 * Sends a verification-code request for a phone number and scene by delegating unchanged to the
 * shared obtain-code presenter logic.
 */
package com.mitetec.xyw.mvp.presenter;

import com.mitetec.xyw.mvp.contract.BindingPhoneContract;
import com.mitetec.xyw.mvp.vercode.BaseObtainCodePresenter;

public class BindNumberPresenter extends BaseObtainCodePresenter<BindingPhoneContract.IBindingView> implements BindingPhoneContract.IBindingPresenter {

    @Override
    public void obtainCode(String phone, int scene) {
        super.obtainCode(phone, scene);
    }

}
