/*
 * Presenter for requesting a verification code; it adds no logic and passes obtainCode to
 * BaseObtainCodePresenter.
 */
package com.mitetec.xyw.mvp.presenter;

import com.mitetec.xyw.mvp.contract.ObtainCodeContract;
import com.mitetec.xyw.mvp.vercode.BaseObtainCodePresenter;

/**
 * 获取验证码Presenter实现类
 */

public class ObtainCodePresenter extends BaseObtainCodePresenter<ObtainCodeContract.IObtainView> implements ObtainCodeContract.IObtainPresenter {

    @Override
    public void obtainCode(String account, int type) {
        // The account and type go unchanged to the base class, which does the work.
        super.obtainCode(account, type);
    }

}
