/*
 * Pairs a scan-award screen with its presenter; the presenter claims an award for a user and
 * record id, and the view gets a ScanBean or a message.
 */
package com.mitetec.xyw.mvp.contract;

import com.mitetec.xyw.bean.ScanBean;
import com.mitetec.xyw.mvp.presenter.MvpPresenter;
import com.mitetec.xyw.mvp.view.MvpView;

public interface ScanContract {
    interface IScanView extends MvpView{
        void scanAwardSuccess(ScanBean bean);
        void scanAwardFailure(String msg);
    }
    interface IScanPresenter extends MvpPresenter<IScanView>{
        /**
         * Both ids are strings, passed as scanned or stored, with no numeric form expected.
         */
        void scanAward(String userId,String recordId);
    }
}
