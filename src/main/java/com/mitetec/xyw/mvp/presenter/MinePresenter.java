/*
 * Fetches the user's cash balance with MyDepositModel and shows it on the IMineView. On failure it
 * passes the error message to the view's onFailure. The view is fetched once from getMvpView and
 * cached in a field.
 */
package com.mitetec.xyw.mvp.presenter;

import com.mitetec.xyw.bean.MyMoneyCashBean;
import com.mitetec.xyw.mvp.contract.MineContract;
import com.mitetec.xyw.mvp.model.MyDepositModel;
import com.mitetec.xyw.net.base.BaseObserver;

public class MinePresenter extends BasePresenter<MineContract.IMineView> {

    private MineContract.IMineView view;

    private MyDepositModel model = new MyDepositModel();

    public void myMoneyCash(String token) {

        if (view == null) {
            view = getMvpView();
        }

        // The view also goes into the BaseObserver constructor.
        BaseObserver<MyMoneyCashBean> observer = new BaseObserver<MyMoneyCashBean>(view) {
            @Override
            public void onSuccess(MyMoneyCashBean myMoneyCash) {
                view.showMyMoneyCash(myMoneyCash);
            }

            @Override
            public void onFailure(String msg) {
                view.onFailure(msg);
            }
        };

        model.myMoneyCash(observer, token);
    }
}
