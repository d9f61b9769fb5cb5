/*
 * Binds a nickname-setting view and presenter to the shared modify types, so all behaviour comes
 * from ModifyView and ModifyMvpPresenter.
 */
package com.mitetec.xyw.mvp.contract;

import com.mitetec.xyw.mvp.user.p.ModifyMvpPresenter;
import com.mitetec.xyw.mvp.user.v.ModifyView;

public interface SettingNickNameContract {
    interface ISettingView  extends ModifyView{

    }
    interface  ISettingPresenter extends ModifyMvpPresenter<ISettingView> {
    }
}
