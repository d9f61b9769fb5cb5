/*
 * Pairs a presenter with a view for two matching operations, start and stop, each taking a login
 * code.
 */
package com.mitetec.xyw.mvp.contract;

import com.mitetec.xyw.mvp.presenter.MvpPresenter;
import com.mitetec.xyw.mvp.view.MvpView;

public interface MenuContract {

    interface IMenuPresenter extends MvpPresenter<IMenuView> {
        void onStartApp(String loginCode);
        void onStopApp(String loginCode);
    }

    /**
     * Start and stop each have their own success and failure callback, and every callback carries
     * a message string.
     */
    interface IMenuView extends MvpView {
        void onStartAppSuccess(String message);
        void onStartAppFailure(String message);

        void onStopAppSuccess(String message);
        void onStopAppFailure(String message);
    }
}
