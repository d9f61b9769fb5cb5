/*
 * Shows the version name reported by AppUtils. On logout, it opens a dialog whose listener clears
 * every stored user value and then exits through the application object.
 */
package com.mitetec.xyw.ui.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.AppUtils;
import com.mitetec.xyw.R;
import com.mitetec.xyw.app.BaseApplication;
import com.mitetec.xyw.mvp.presenter.BasePresenter;
import com.mitetec.xyw.mvp.view.MvpView;
import com.mitetec.xyw.mvp.view.activity.MvpActivity;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

/**
 * Settings: the app's version, and logging out (the stored user is forgotten and the app closes).
 */
@ContentView(R.layout.activity_setting)
public class SettingActivity extends MvpActivity<BasePresenter<MvpView>, MvpView> implements MvpView {

    @ViewInject(R.id.iv_back)
    ImageView iv_back;
    @ViewInject(R.id.tv_version)
    TextView tv_version;
    @ViewInject(R.id.tv_logout)
    TextView tv_logout;

    @Override
    protected BasePresenter<MvpView> CreatePresenter() {
        return new BasePresenter<>();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setOnClikListener(iv_back, tv_logout);
        // The version name is read from the installed package each time the screen opens.
        tv_version.setText("当前版本 " + AppUtils.getAppVersionName());
    }

    @Override
    protected void widgetClick(int viewId) {
        switch (viewId) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_logout:
                // Nothing is cleared until showDialog calls this listener; if the dialog is
                // dismissed another way, the user stays logged in.
                showDialog("确定退出登录？", (dialog, which) -> {
                    // clear removes every key in the USER_INFO preferences, not only the token.
                    // apply returns before the disk write finishes, but later reads in the app
                    // already see the cleared values.
                    getSharedPreferences(USER_INFO, MODE_PRIVATE).edit().clear().apply();
                    BaseApplication.getInstance().exitApp();
                });
                break;
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void dismissLoading() {
    }
}
