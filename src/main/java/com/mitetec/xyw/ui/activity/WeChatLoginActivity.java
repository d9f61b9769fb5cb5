package com.mitetec.xyw.ui.activity;

import com.mitetec.xyw.mvp.presenter.BasePresenter;
import com.mitetec.xyw.mvp.view.MvpView;
import com.mitetec.xyw.mvp.view.activity.MvpActivity;

/**
 * The older login screen is part 1's (its WeChat login); this plain screen stands in its place on this
 * branch so that the shop and LoginBroadcastReceiver, which open it, build. Part 1's file replaces it.
 */
public class WeChatLoginActivity extends MvpActivity<BasePresenter<MvpView>, MvpView> implements MvpView {
    @Override
    protected BasePresenter<MvpView> CreatePresenter() {
        return new BasePresenter<>();
    }

    @Override
    protected void widgetClick(int viewId) {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void dismissLoading() {
    }
}
