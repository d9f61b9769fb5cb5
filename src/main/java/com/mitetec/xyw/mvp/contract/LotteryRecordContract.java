/*
 * Declares view callbacks that deliver a WheelMyLogBean of wheel records, or a failure message.
 */
package com.mitetec.xyw.mvp.contract;

import com.mitetec.xyw.bean.WheelMyLogBean;
import com.mitetec.xyw.mvp.view.MvpView;

public interface LotteryRecordContract extends  MvpView{

    void showWheelMyLog(WheelMyLogBean wheelMyLogwhlBean);
    void onFailure(String message);
}
