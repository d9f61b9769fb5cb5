/*
 * Shows the activity_copy_test layout and calls setStatusBar in initView. Clicks, loading and the
 * start/stop callbacks do nothing, and onDestroy unregisters from the EventBus before calling the
 * base class.
 */
package com.mitetec.xyw.shop.activity;

import android.os.Build;
import android.os.Bundle;
import androidx.annotation.RequiresApi;

import com.mitetec.xyw.R;
import com.mitetec.xyw.mvp.contract.MenuContract;
import com.mitetec.xyw.mvp.presenter.MenuPresenter;
import com.mitetec.xyw.mvp.view.activity.MvpActivity;

import org.greenrobot.eventbus.EventBus;
import org.xutils.view.annotation.ContentView;

@ContentView(R.layout.activity_copy_test)
public class TestActivity extends MvpActivity<MenuPresenter, MenuContract.IMenuView> implements MenuContract.IMenuView {
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    @Override
    protected void initView(Bundle savedInstanceState) {
        // setStatusBar is inherited, and nothing else is set up, so the screen shows only what the
        // layout defines.
        setStatusBar();
    }

    @Override
    protected void widgetClick(int view) {

    }

    @Override
    protected MenuPresenter CreatePresenter() {
        return new MenuPresenter();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onStopAppSuccess(String msg) {

    }

    @Override
    public void onStopAppFailure(String msg) {

    }

    @Override
    public void onStartAppSuccess(String msg) {

    }

    @Override
    public void onStartAppFailure(String msg) {

    }
}
