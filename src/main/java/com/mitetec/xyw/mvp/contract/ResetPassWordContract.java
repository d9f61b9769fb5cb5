/*
 * Binds a password-reset view and presenter to the verification-code types, so resetting uses the
 * shared code-request flow.
 */
package com.mitetec.xyw.mvp.contract;

import com.mitetec.xyw.mvp.vercode.ObtainCodeMvpPresenter;
import com.mitetec.xyw.mvp.vercode.ObtainCodeView;

public interface ResetPassWordContract {
    interface IResetView extends ObtainCodeView{
    }

    interface IResetPresenter extends ObtainCodeMvpPresenter<IResetView> {
        @Override
        void obtainCode(String phone,int type);
    }
}
