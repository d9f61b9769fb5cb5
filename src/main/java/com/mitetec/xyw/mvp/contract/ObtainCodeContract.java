/*
 * Names the code presenter and view types, binding IObtainPresenter to IObtainView; neither adds
 * methods beyond the inherited ObtainCodeMvpPresenter and ObtainCodeView.
 */
package com.mitetec.xyw.mvp.contract;

import com.mitetec.xyw.mvp.vercode.ObtainCodeMvpPresenter;
import com.mitetec.xyw.mvp.vercode.ObtainCodeView;

/**
 * @类说明 获取验证码契约类
 */
public interface ObtainCodeContract {

    interface IObtainPresenter extends ObtainCodeMvpPresenter<IObtainView> {
    }

    interface IObtainView extends ObtainCodeView {

    }
}
