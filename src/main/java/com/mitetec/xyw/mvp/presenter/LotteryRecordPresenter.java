/*
 * wheelMyLog reads the attached view and asks MainMenuModel for that page of records. It passes
 * the WheelMyLogBean to showWheelMyLog, or the error text to onFailure.
 */
package com.mitetec.xyw.mvp.presenter;

import com.mitetec.xyw.bean.WheelMyLogBean;
import com.mitetec.xyw.mvp.contract.LotteryRecordContract;
import com.mitetec.xyw.mvp.model.MainMenuModel;
import com.mitetec.xyw.net.base.BaseObserver;

/**
 * The user's lucky-draw records, a page at a time.
 */
public class LotteryRecordPresenter extends BasePresenter<LotteryRecordContract> {

    private final MainMenuModel model = new MainMenuModel();

    /**
     * The page goes through unchanged and no page size is sent from here; whether rows are
     * appended or replaced is left to the view.
     */
    public void wheelMyLog(String token, int page) {
        LotteryRecordContract view = getMvpView();
        model.wheelMyLog(new BaseObserver<WheelMyLogBean>(view) {
            @Override
            public void onSuccess(WheelMyLogBean bean) {
                view.showWheelMyLog(bean);
            }

            @Override
            public void onFailure(String msg) {
                view.onFailure(msg);
            }
        }, token, page);
    }
}
