/*
 * Requests one page of the user's income records through MyIncomeModel. It reports the bean or the
 * failure message to the IMyIncomeView. The view is fetched from getMvpView on first use and kept.
 */
package com.mitetec.xyw.mvp.presenter;

import com.mitetec.xyw.bean.MyIncomeBean;
import com.mitetec.xyw.mvp.contract.MyIncomeContract;
import com.mitetec.xyw.mvp.model.MyIncomeModel;
import com.mitetec.xyw.net.base.BaseObserver;

public class MyIncomePresenter extends BasePresenter<MyIncomeContract.IMyIncomeView> implements MyIncomeContract.IMyIncomePresenter {

    private MyIncomeContract.IMyIncomeView view;

    private MyIncomeModel model = new MyIncomeModel();

    @Override
    public void getMyIncomeList(String token, int page) {

        if (view == null) {
            view = getMvpView();
        }

        BaseObserver<MyIncomeBean> observer = new BaseObserver<MyIncomeBean>() {
            @Override
            public void onSuccess(MyIncomeBean myIncomeBean) {

                view.getMyIncomeListSuccess(myIncomeBean);

            }

            @Override
            public void onFailure(String msg) {
                view.getMyIncomeListFailure(msg);

            }
        };
        // The token and page number go to the model unchanged; paging is decided by the caller.
        model.getMyIncomeList(observer, token, page);
    }
}
