/*
 * Acts as the launch screen: it asks for storage and coarse location permissions, then asks the
 * presenter for a system state, stores the result on BaseApplication, and forwards the user to
 * another screen before finishing itself. Control runs from initView to the permission callback,
 * loadSplashAd, mPresenter.systemState, then one of the two systemState callbacks, and both
 * callbacks end in goToMainActivity. Back and Home key presses are consumed while this screen is
 * showing.
 */
package com.mitetec.xyw.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.mitetec.xyw.R;
import com.mitetec.xyw.app.BaseApplication;
import com.mitetec.xyw.bean.SystemStateBean;
import com.mitetec.xyw.listener.PermissionListener;
import com.mitetec.xyw.mvp.contract.WelcomeContract;
import com.mitetec.xyw.mvp.presenter.WelcomePresenter;
import com.mitetec.xyw.mvp.view.activity.MvpActivity;
import com.mitetec.xyw.ui.popupwindow.game.GameEntranceActivity;
import com.mitetec.xyw.utils.AppUtils;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_welcome)
public class WelcomeActivity extends MvpActivity<WelcomePresenter,WelcomeContract> implements WelcomeContract {
    @ViewInject(R.id.welcome_adsRl)
    FrameLayout welcome_adsRl;

    @ViewInject(R.id.welcome_img)
    ImageView welcome_img;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    protected WelcomePresenter CreatePresenter() {
        return new WelcomePresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // loadSplashAd runs once the permission request is answered, whether granted or
        // denied, so the screen always moves on.
        requestPermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_COARSE_LOCATION},
                new PermissionListener() {
                    @Override
                    public void permissinSucceed() {
                        loadSplashAd();
                    }

                    @Override
                    public void permissionFailing(String[] permissions) {
                        loadSplashAd();
                    }
                });
    }

    private void setMissionBoard(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // enable the substantial parts of edge to edge UI
            // like the status bar color and the button bar color
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_VISIBLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            getWindow().setNavigationBarColor(Color.TRANSPARENT);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
         }
    }

    private void loadSplashAd() {
        // The presenter answers through systemStateSuccess or systemStateFailure, and only those
        // two methods call goToMainActivity, so navigation waits for that reply.
        mPresenter.systemState();

    }

    /**
     * The login check comes first: a non-empty token leads to GameEntranceActivity when
     * AppUtils.isApproved() is true and to MainActivity otherwise, while a null or empty token,
     * which TextUtils.isEmpty treats alike, leads to WeChatLoginActivity.
     */
    private void goToMainActivity() {
        //根据Token判断是否登陆
        if (!TextUtils.isEmpty(getAppToken()))
            //根据状态值判断进入哪个页面
            startActivity(new Intent(this, AppUtils.isApproved() ? GameEntranceActivity.class : MainActivity.class));
        else
        //跳转到登录界面
            startActivity(new Intent(WelcomeActivity.this, WeChatLoginActivity.class));
        //清除Ads资源,释放内存
        welcome_adsRl.removeAllViews();
        // Finishing removes the launch screen from the back stack, so pressing back on the next
        // screen does not return here.
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true marks the key as handled, so the default back behaviour, which would
        // finish this activity, is skipped; every other key goes to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            //不做任何动作
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }



    @Override
    public void systemStateSuccess(SystemStateBean bean) {
        // The server's is_show value is stored before navigating, so it is already set when the
        // next activity starts.
        BaseApplication.setSystemState(bean.getIs_show());
        goToMainActivity();
    }

    @Override
    public void systemStateFailure() {
        // On failure the stored state falls back to 0 and the user is still forwarded, so a failed
        // request does not leave the app on this screen.
        BaseApplication.setSystemState(0);
        goToMainActivity();
    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void showLoading() {

    }
}
