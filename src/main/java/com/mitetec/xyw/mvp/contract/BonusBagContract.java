package com.mitetec.xyw.mvp.contract;

import com.mitetec.xyw.bean.BonusInfoBean;
import com.mitetec.xyw.mvp.view.MvpView;

/**
 * The bonus-bag page: its stages, a bonus sign-in's success, or a failure.
 */
public interface BonusBagContract extends MvpView {

    void onFailure(String msg);

    void showBonusInfo(BonusInfoBean bonusInfoBean);

    void bonusSignSuccess(String msg);
}
