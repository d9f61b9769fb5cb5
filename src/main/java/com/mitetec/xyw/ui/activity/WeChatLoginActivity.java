/*
 * Signs the user in with WeChat. A tap sends the auth request. The code that comes back arrives
 * over EventBus and goes to the presenter, whose result returns through the contract callbacks
 * loginSuccess or loginFailure. The EventBus registration in initView and the unregistration in
 * onDestroy bound the time in which codes reach this screen. The one loading dialog is built in
 * initView and shared by showLoading and dismissLoading.
 */
package com.mitetec.xyw.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.mitetec.xyw.R;
import com.mitetec.xyw.event.MessageEvent;
import com.mitetec.xyw.mvp.contract.WeChatLoginContract;
import com.mitetec.xyw.mvp.presenter.WeChatLoginPresenter;
import com.mitetec.xyw.mvp.view.activity.MvpActivity;
import com.mitetec.xyw.ui.dialog.LoadingDialog;
import com.mitetec.xyw.ui.popupwindow.game.GameEntranceActivity;
import com.mitetec.xyw.utils.AppUtils;
import com.mitetec.xyw.utils.WeChatUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

/**
 * The older login: WeChat's auth, whose code WXEntryActivity hands back as MessageEvent
 * OLDER_LOGIN; the server signs the user in, and the login goes on as WelcomeActivity does: the
 * game's entrance when approved, else ui.activity.MainActivity (the shop).
 */
@ContentView(R.layout.activity_wechat_login)
public class WeChatLoginActivity extends MvpActivity<WeChatLoginPresenter, WeChatLoginContract> implements WeChatLoginContract {

    @ViewInject(R.id.tv_wechat_login)
    TextView tv_wechat_login;

    private LoadingDialog loadingDialog;

    @Override
    protected WeChatLoginPresenter CreatePresenter() {
        return new WeChatLoginPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Registering before any tap is possible makes sure the code posted after the WeChat round
        // trip finds this subscriber.
        EventBus.getDefault().register(this);
        setOnClikListener(tv_wechat_login);
        // showLoading and dismissLoading use this dialog, so they need initView to have run first.
        loadingDialog = new LoadingDialog.Build(this).setLoadingText(R.string.loading).build();
    }

    @Override
    protected void widgetClick(int viewId) {
        // This only sends the request; the result comes back later and on its own, through
        // onMessageEvent.
        if (viewId == R.id.tv_wechat_login) WeChatUtils.sendWeChatLoginRequest(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Events of any other type are ignored; MAIN mode delivers the event on the UI thread, so
        // the presenter is called there.
        if (event.getType() == WeChatUtils.OLDER_LOGIN) mPresenter.weChatLogin(event.getMessage());
    }

    @Override
    public void loginSuccess() {
        startActivity(new Intent(this, AppUtils.isApproved() ? GameEntranceActivity.class : MainActivity.class));
        // Finishing removes the login screen, so back from the next screen does not return to it.
        finish();
    }

    @Override
    public void loginFailure(String msg) {
        showOnlyConfirmDialog(msg);
    }

    @Override
    public void showLoading() {
        loadingDialog.showLoadingDialog();
    }

    @Override
    public void dismissLoading() {
        loadingDialog.dismissLoadingDialog();
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops events from reaching a screen that is being
        // torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
