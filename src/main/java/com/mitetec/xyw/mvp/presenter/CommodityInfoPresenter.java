/*
 * Loads details for one commodity id through CommodityInfoModel and passes the CommodityInfoBean
 * or the error message to the commodity view. The view is taken from getMvpView() on the first
 * request and cached.
 */
package com.mitetec.xyw.mvp.presenter;

import com.mitetec.xyw.bean.CommodityInfoBean;
import com.mitetec.xyw.mvp.contract.CommodityInfoContract;
import com.mitetec.xyw.mvp.model.CommodityInfoModel;
import com.mitetec.xyw.net.base.BaseObserver;

public class CommodityInfoPresenter extends BasePresenter<CommodityInfoContract.ICommodityInfoView> implements CommodityInfoContract.ICommodityInfoPresenter {
    private CommodityInfoModel model = new CommodityInfoModel();

    private CommodityInfoContract.ICommodityInfoView view;

    @Override
    public void obtainInfo(int commodityId) {
        if (view == null) {
            view = getMvpView();
        }
        // The view is given to the observer's constructor as well as being used directly in the
        // callbacks.
        BaseObserver<CommodityInfoBean> observer = new BaseObserver<CommodityInfoBean>(view) {
            @Override
            public void onSuccess(CommodityInfoBean infoBean) {
                view.obtainInfoSuccess(infoBean);
            }

            @Override
            public void onFailure(String errorMsg) {
                view.obtainInfoFailure(errorMsg);
            }
        };
        model.obtainCommodityInfo(observer, commodityId);
    }
}
