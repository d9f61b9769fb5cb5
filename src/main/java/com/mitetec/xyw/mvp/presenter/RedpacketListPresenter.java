/*
 * bagList and receiveBag each read the attached view and start a SendBagModel request. Success
 * goes to showBagList or receiveBagSuccess, and any error goes to onFailure, so both failures
 * share one view method.
 */
package com.mitetec.xyw.mvp.presenter;

import com.mitetec.xyw.bean.BagListBean;
import com.mitetec.xyw.bean.ReceiveBagBean;
import com.mitetec.xyw.mvp.contract.RedpacketListContract;
import com.mitetec.xyw.mvp.model.SendBagModel;
import com.mitetec.xyw.net.base.BaseObserver;

import java.util.HashMap;
import java.util.Map;

/**
 * The red packets others sent, and opening one.
 */
public class RedpacketListPresenter extends BasePresenter<RedpacketListContract> {

    private final SendBagModel model = new SendBagModel();

    public void bagList(String token) {
        RedpacketListContract view = getMvpView();
        // The list request takes a map that holds only the token.
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        model.bagList(new BaseObserver<BagListBean>(view) {
            @Override
            public void onSuccess(BagListBean bean) {
                view.showBagList(bean);
            }

            @Override
            public void onFailure(String msg) {
                view.onFailure(msg);
            }
        }, map);
    }

    /**
     * The view learns which packet was opened only through the returned ReceiveBagBean; the id is
     * not passed back.
     */
    public void receiveBag(String token, String id) {
        RedpacketListContract view = getMvpView();
        // The model receives id before token, the reverse of this method's parameters.
        model.receiveBag(new BaseObserver<ReceiveBagBean>(view) {
            @Override
            public void onSuccess(ReceiveBagBean bean) {
                view.receiveBagSuccess(bean);
            }

            @Override
            public void onFailure(String msg) {
                view.onFailure(msg);
            }
        }, id, token);
    }
}
