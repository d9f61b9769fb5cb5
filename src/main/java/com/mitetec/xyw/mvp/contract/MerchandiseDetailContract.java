/*
 * Pairs a presenter with a view for a single product's detail: getProductDetail takes a long id,
 * and the view receives a MerchandiseDetailBean or an error message.
 */
package com.mitetec.xyw.mvp.contract;

import com.mitetec.xyw.bean.MerchandiseDetailBean;
import com.mitetec.xyw.mvp.presenter.MvpPresenter;
import com.mitetec.xyw.mvp.view.MvpView;

/**
 * @类说明 商品详情契约类
 */
public interface MerchandiseDetailContract {

    interface IDetailPresenter extends MvpPresenter<IDetailView> {
        void getProductDetail(long id);
    }

    interface IDetailView extends MvpView {
        void getProductDetailSuccess(MerchandiseDetailBean dayActivityListBean);

        void getProductDetailFailure(String msgError);
    }
}
