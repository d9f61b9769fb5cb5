/*
 * Fetches one product's details by id through MerchandiseDetailModel. It reports either the detail
 * bean or the failure message to the IDetailView. The view is taken from getMvpView on first use
 * and then cached.
 */
package com.mitetec.xyw.mvp.presenter;

import com.mitetec.xyw.bean.MerchandiseDetailBean;
import com.mitetec.xyw.mvp.contract.MerchandiseDetailContract;
import com.mitetec.xyw.mvp.model.MerchandiseDetailModel;
import com.mitetec.xyw.net.base.BaseObserver;

public class MerchandiseDetailPresenter extends BasePresenter<MerchandiseDetailContract.IDetailView> implements MerchandiseDetailContract.IDetailPresenter {


    private MerchandiseDetailContract.IDetailView view;

    private MerchandiseDetailModel model = new MerchandiseDetailModel();


    @Override
    public void getProductDetail(long id) {

        if (view == null) {
            view = getMvpView();
        }

        // Unlike some other presenters here, the view is also handed to the BaseObserver
        // constructor.
        BaseObserver<MerchandiseDetailBean> observer = new BaseObserver<MerchandiseDetailBean>(view) {
            @Override
            public void onSuccess(MerchandiseDetailBean merchandiseDetailBean) {

                view.getProductDetailSuccess(merchandiseDetailBean);
            }

            @Override
            public void onFailure(String msg) {
                view.getProductDetailFailure(msg);

            }
        };
        // The id is passed through unchanged; the model builds the request.
        model.getProductDetail(observer, id);
    }
}
