/*
 * Fetches the detail of one order, of either of two order kinds, by token and order id through
 * OrderDetailModel. Each result goes to the matching success or failure method of the view. Both
 * requests share one model made in the constructor and one lazily cached view reference. Each call
 * builds its own observer, and that observer is also given the view.
 */
package com.mitetec.xyw.mvp.presenter;

import com.mitetec.xyw.bean.TaoBaoOrderDetailBean;
import com.mitetec.xyw.bean.YouXuanOrderDetailBean;
import com.mitetec.xyw.mvp.contract.OrderDetailsContract;
import com.mitetec.xyw.mvp.model.OrderDetailModel;
import com.mitetec.xyw.net.base.BaseObserver;

public class OrderDetailPresenter extends BasePresenter<OrderDetailsContract.IOrderDetailsView> implements OrderDetailsContract.IOrderDetailsPresenter{

    private OrderDetailsContract.IOrderDetailsView view;
    private OrderDetailModel model;

    public OrderDetailPresenter(){
        model = new OrderDetailModel();
    }

    @Override
    public void getYouXuanOrderDetail(String token, int orderId) {
        // Fetched only while null; later calls reuse the cached view, and both callbacks read this
        // field when the response comes back.
        if (view == null) {
            view = getMvpView();
        }
        BaseObserver<YouXuanOrderDetailBean> observer = new BaseObserver<YouXuanOrderDetailBean>(view) {
            @Override
            public void onSuccess(YouXuanOrderDetailBean youXuanOrderDetailBean) {
                view.getYouXuanOrderDetailSuccess(youXuanOrderDetailBean);
            }

            @Override
            public void onFailure(String message) {
                view.getYouXuanOrderDetailFailure(message);
            }
        };
        model.getOrderYouXuanDeatailInfo(observer, token, orderId);
    }

    @Override
    public void getTaoBaoOrderDetail(String token, int orderId) {
        if (view == null) {
            view = getMvpView();
        }
        // Same flow as getYouXuanOrderDetail; only the bean type, the model method and the view
        // callbacks differ.
        BaseObserver<TaoBaoOrderDetailBean> observer = new BaseObserver<TaoBaoOrderDetailBean>(view) {
            @Override
            public void onSuccess(TaoBaoOrderDetailBean
                                             taobaoOrderDetailBean) {
                view.getTaoBaoOrderDetailSuccess(taobaoOrderDetailBean);
            }

            @Override
            public void onFailure(String message) {
                view.getTaoBaoOrderDetailFailure(message);
            }
        };
        model.getOrderTaoBaoDeatailInfo(observer, token, orderId);
    }
}
