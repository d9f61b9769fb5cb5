/*
 * Submits personal-profile changes by handing the given parameter map to the shared modify
 * presenter. A new ModifyModel is created on every call and passed along with the map.
 */
package com.mitetec.xyw.mvp.presenter;

import com.mitetec.xyw.mvp.contract.BindingAlipayContract;
import com.mitetec.xyw.mvp.user.m.ModifyModel;
import com.mitetec.xyw.mvp.user.p.BaseModifyPresenter;

import java.util.Map;

public class BindingAlipayPresenter extends BaseModifyPresenter<BindingAlipayContract.IBindingView> implements BindingAlipayContract.IBindingPresenter {

    @Override
    public void modifyPersonal(Map<String, Object> params) {
        super.modifyPersonal(new ModifyModel(), params);
    }

}
