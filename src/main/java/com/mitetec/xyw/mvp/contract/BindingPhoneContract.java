/*
 * Binds the SMS-code presenter and view to this screen's view type without adding any methods.
 */
package com.mitetec.xyw.mvp.contract;

import com.mitetec.xyw.mvp.vercode.ObtainCodeMvpPresenter;
import com.mitetec.xyw.mvp.vercode.ObtainCodeView;

/**
 * Binding a phone: its SMS code.
 */
public interface BindingPhoneContract {

    interface IBindingPresenter extends ObtainCodeMvpPresenter<IBindingView> {
    }

    interface IBindingView extends ObtainCodeView {
    }
}
