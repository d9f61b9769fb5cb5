/*
 * View callbacks for a promotion screen: referral info, a charge-gift bean and a list of
 * ShouyiListBean each have a show method, and all failures share onFailure.
 */
package com.mitetec.xyw.mvp.contract;

import com.mitetec.xyw.bean.ChargeGiftBean;
import com.mitetec.xyw.bean.ShouyiListBean;
import com.mitetec.xyw.bean.TuiInfoBean;
import com.mitetec.xyw.mvp.view.MvpView;

import java.util.List;

public interface PromContract extends MvpView {

    void showTuiInfo(TuiInfoBean data);
    void showChargeGiftBean(ChargeGiftBean data);
    void showShouyiList(List<ShouyiListBean> list);
    void onFailure(String msg);
}
