/*
 * Supports order confirmation. Order creation and order-status checks are delegated to the shared
 * order presenter with this class's ConfirmOrderModel, while the default shipping address is
 * fetched here directly. Only getDefaultAddress reads the cached view field, filling it from
 * getMvpView() on first use.
 */
package com.mitetec.xyw.mvp.presenter;

import com.mitetec.xyw.bean.DefaultAddressBean;
import com.mitetec.xyw.mvp.contract.ConfirmOrderContract;
import com.mitetec.xyw.mvp.model.ConfirmOrderModel;
import com.mitetec.xyw.mvp.pay.BaseOrderPresenter;
import com.mitetec.xyw.net.base.BaseObserver;

import java.util.Map;

public class ConfirmOrderPresenter extends BaseOrderPresenter<ConfirmOrderContract.IOrderView> implements ConfirmOrderContract.IOrderPresenter {
    private ConfirmOrderModel model = new ConfirmOrderModel();

    private ConfirmOrderContract.IOrderView view;

    @Override
    public void onOrderCreate(Map<String, Object> params, int tag) {
        // The tag is forwarded unchanged together with the model and the order parameters.
        super.onOrderCreate(model, params, tag);
    }

    @Override
    public void checkOrderStatus(String orderNo, String id) {
        // The order number and id go to the superclass together with this model, and the
        // status-check logic runs there.
        super.checkOrderStatus(model, orderNo, id);
    }

    /**
     * 获取默认地址
     */
    @Override
    public void getDefaultAddress(String openId) {
        if (view == null) {
            view = getMvpView();
        }
        BaseObserver<DefaultAddressBean> observer = new BaseObserver<DefaultAddressBean>() {
            @Override
            public void onSuccess(DefaultAddressBean bean) {
                view.getDefaultAddressSuccess(bean);
            }

            @Override
            public void onFailure(String errorMsg) {
                view.getDeafaultAddressFailure(errorMsg);
            }
        };
        model.getDefaultAddress(observer, openId);
    }
}
