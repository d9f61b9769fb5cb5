/*
 * initView reads three stored user values by key and puts them in the avatar, nickname and ID
 * views; no presenter method is called, so the screen never refreshes from the network.
 */
package com.mitetec.xyw.ui.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.mitetec.xyw.R;
import com.mitetec.xyw.imgloader.GlideImgManager;
import com.mitetec.xyw.mvp.presenter.BasePresenter;
import com.mitetec.xyw.mvp.view.MvpView;
import com.mitetec.xyw.mvp.view.activity.MvpActivity;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

/**
 * The user's profile as the login stored it: avatar, nickname and ID.
 */
@ContentView(R.layout.activity_myinformation)
public class MyInformationActivity extends MvpActivity<BasePresenter<MvpView>, MvpView> implements MvpView {

    @ViewInject(R.id.iv_back)
    ImageView iv_back;
    @ViewInject(R.id.iv_header)
    ImageView iv_header;
    @ViewInject(R.id.tv_nickname)
    TextView tv_nickname;
    @ViewInject(R.id.tv_user_id)
    TextView tv_user_id;

    @Override
    protected BasePresenter<MvpView> CreatePresenter() {
        return new BasePresenter<>();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setOnClikListener(iv_back);
        // The avatar URL comes from the stored headImg value and is drawn as a circle by
        // GlideImgManager.
        GlideImgManager.loadCircleImg(this, getUserInfo("headImg"), iv_header);
        tv_nickname.setText(getUserInfo("nick_name"));
        // The stored user_id value is shown after the fixed ID: prefix.
        tv_user_id.setText("ID:" + getUserInfo("user_id"));
    }

    @Override
    protected void widgetClick(int viewId) {
        // Only the back button is registered, and the id check keeps any other click from closing
        // the screen.
        if (viewId == R.id.iv_back) finish();
    }

    /**
     * These are left empty, because this screen starts no presenter work that would call them.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void dismissLoading() {
    }
}
