/*
 * Holds only a view interface, which receives a MyMoneyCashBean or a failure message; no presenter
 * type is declared here.
 */
package com.mitetec.xyw.mvp.contract;

import com.mitetec.xyw.bean.MyMoneyCashBean;
import com.mitetec.xyw.mvp.view.MvpView;

public interface MineContract {

    interface IMineView extends MvpView {

        void showMyMoneyCash(MyMoneyCashBean myMoneyCashBean);
        void onFailure(String message);
    }

}
