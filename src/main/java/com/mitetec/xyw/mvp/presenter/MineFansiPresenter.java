/*
 * Requests a page of the user's direct fans through MineFansiModel and passes the result to the
 * IFansiView. The caller builds the request parameters. The view is looked up from getMvpView the
 * first time it is needed and then reused.
 */
package com.mitetec.xyw.mvp.presenter;

import com.mitetec.xyw.bean.FansiDirectlyBean;
import com.mitetec.xyw.mvp.contract.MineFansiContract;
import com.mitetec.xyw.mvp.model.MineFansiModel;
import com.mitetec.xyw.net.base.BaseObserver;

import java.util.Map;

public class MineFansiPresenter extends BasePresenter<MineFansiContract.IFansiView> implements MineFansiContract.IFansiPresenter {

    private MineFansiContract.IFansiView view;
    private MineFansiModel model = new MineFansiModel();

    @Override
    public void obtainFansiHeadInfo(String token) {

    }

    @Override
    public void obtainDirectlyFansi(Map<String, Object> params) {


        if (view == null) {
            view = getMvpView();
        }

        // The view is passed to the observer's constructor as well as being used directly in
        // onSuccess.
        BaseObserver<FansiDirectlyBean> observer = new BaseObserver<FansiDirectlyBean>(view) {
            @Override
            public void onSuccess(FansiDirectlyBean fansiDirectlyBean) {
                // Only the success path notifies the view; a failure leaves the view without a
                // callback.
                view.obtainFansSuccess(fansiDirectlyBean);
            }

            @Override
            public void onFailure(String msg) {

            }
        };


        // The params map goes to the model as given, so its keys are whatever the caller put in.
        model.obtainDirectlyFansi(observer, params);
    }


}
