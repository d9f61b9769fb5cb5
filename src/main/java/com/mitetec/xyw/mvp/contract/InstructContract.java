/*
 * Pairs a presenter with a view: instruct() takes no arguments, its result arrives as a plain
 * string in instructSuccess, and errors arrive in instructFailure.
 */
package com.mitetec.xyw.mvp.contract;

import com.mitetec.xyw.mvp.presenter.MvpPresenter;
import com.mitetec.xyw.mvp.view.MvpView;

/**
 * @类说明 使用说明契约类
 */
public interface InstructContract {

    interface IInstructPresenter extends MvpPresenter<IInstructView> {
        void instruct();
    }

    interface IInstructView extends MvpView {
        void instructSuccess(String instructBean);

        void instructFailure(String msgError);
    }
}
