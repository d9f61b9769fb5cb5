/*
 * Shows the game entrance screen. It requests game info from the presenter on start and on each
 * pull-to-refresh, and the presenter answers through showGameInfo or onFailure. showGameInfo keeps
 * the bean in gameInfo, fills the background, the first icon and the start button text, and then
 * starts a pulse animation. Taps route through widgetClick, which opens H5GameActivity or
 * ProtocolActivity with URLs read from gameInfo, so those taps depend on an earlier successful
 * load.
 */
package com.mitetec.xyw.ui.popupwindow.game;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.mitetec.xyw.R;
import com.mitetec.xyw.app.BaseApplication;
import com.mitetec.xyw.bean.LimitBuyBean;
import com.mitetec.xyw.imgloader.GlideImgManager;
import com.mitetec.xyw.mvp.contract.GameEntranceContract;
import com.mitetec.xyw.mvp.presenter.GameEntrancePresenter;
import com.mitetec.xyw.mvp.view.activity.MvpActivity;
import com.mitetec.xyw.ui.activity.H5GameActivity;
import com.mitetec.xyw.ui.activity.ProtocolActivity;
import com.mitetec.xyw.ui.activity.SettingActivity;
import com.mitetec.xyw.utils.ToastUtils;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_gameentrance)
public class GameEntranceActivity extends MvpActivity<GameEntrancePresenter, GameEntranceContract> implements GameEntranceContract {

    @ViewInject(R.id.sft_playgame)      SmartRefreshLayout sft_playgame;
    @ViewInject(R.id.iv_bj)             ImageView iv_bj;
    @ViewInject(R.id.iv_set)            ImageView iv_set;
    @ViewInject(R.id.iv_newJiaocheng)   ImageView iv_newJiaocheng;
    @ViewInject(R.id.tv_start_game)     TextView tv_start_game;

    /**
     * Last bean delivered by showGameInfo. It stays null until the first successful load, and the
     * start button checks it before opening the game.
     */
    private LimitBuyBean gameInfo;
    /**
     * Time in milliseconds of the last back press that showed the exit hint. It starts at 0, so
     * the first press always shows the hint.
     */
    private long firstPressedTime;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBar();
        // Registers these three views so that their clicks reach widgetClick with the view id.
        setOnClikListener(tv_start_game,iv_set,iv_newJiaocheng);
        mPresenter.gameInfo(getAppToken());
        // The refresh indicator is closed on a fixed 1000 ms timer, whether or not the request has
        // returned, and the game info is requested again.
        sft_playgame.setOnRefreshListener(refreshLayout -> {
            refreshLayout.finishRefresh(1000);
            mPresenter.gameInfo(getAppToken());
        });
    }


    @Override
    protected GameEntrancePresenter CreatePresenter() {
        return new GameEntrancePresenter();
    }

    @Override
    protected void widgetClick(int view) {
        switch (view){
            case R.id.tv_start_game:
                // With no bean loaded there is no game URL, so a dialog asks the user to pull to
                // refresh and retry.
                if(gameInfo != null){
                    Intent intent = new Intent(this, H5GameActivity.class);
                    intent.putExtra("game_url",gameInfo.getGame_url());
                    startActivity(intent);
                }else {
                    showOnlyConfirmDialog("下拉刷新后重试!");
                }
                break;
            case R.id.iv_set:
                $startActivity(SettingActivity.class);
                break;
            case R.id.iv_newJiaocheng:
                Bundle bundleTeach = new Bundle();
                bundleTeach.putInt("webview_content_type", 5);
                bundleTeach.putString("web_view_url", gameInfo.getIcons().get(0).getWeb_url());
                $startActivity(ProtocolActivity.class, bundleTeach);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Example: a press at 10000 ms stores that time. A second press at 11500 gives 1500 <
        // 2000, so the app exits. A second press at 12500 gives 2500, so the hint shows again and
        // the timer restarts.
        if(System.currentTimeMillis() - firstPressedTime < 2000){
            //双击退出
            BaseApplication.getInstance().exitApp();
            super.onBackPressed();
        }else{
            ToastUtils.info(getResources().getString(R.string.drop_out_app));
            firstPressedTime = System.currentTimeMillis();
        }
    }

    /**
     * The loading callbacks are empty, so no progress UI appears during requests.
     */
    @Override
    public void dismissLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void onFailure(String errorMsg) {
        showOnlyConfirmDialog(errorMsg);
    }

    @Override
    public void showGameInfo(LimitBuyBean bean) {
        // Stored before the views update, so that later taps use the newest bean.
        gameInfo = bean;
        // The background loads only when the URL is non-empty; otherwise iv_bj keeps what it
        // showed.
        if(!TextUtils.isEmpty(bean.getGame_background())){
            GlideImgManager.loadImg(this,bean.getGame_background(),iv_bj);
        }
        // The tutorial icon shows only when the list has at least one entry and the first entry's
        // is_show equals 1. Any other case sets it to GONE, so it takes no layout space.
        if(bean.getIcons() != null && bean.getIcons().size() > 0 && bean.getIcons().get(0).getIs_show() ==1){
            iv_newJiaocheng.setVisibility(View.VISIBLE);
            GlideImgManager.loadImg(this,bean.getIcons().get(0).getImg_url(),iv_newJiaocheng);
        }else {
            iv_newJiaocheng.setVisibility(View.GONE);
        }
        tv_start_game.setText(bean.getNotice());
        playAnimation(tv_start_game);

    }


    /**
     * Plays two scale stages around the view's center. First it grows from 0 to 1.1 times size
     * over 300 ms. When that ends, it pulses between 1.0 and 1.1 every 500 ms, reversing on each
     * repeat, without end. The parameter shadows the field of the same name.
     */
    private void playAnimation(View tv_start_game){
        ScaleAnimation animation = new ScaleAnimation(0f, 1.1f, 0f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(300);
        animation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation arg0) {
            }

            @Override
            public void onAnimationRepeat(Animation arg0) {
            }

            @Override
            public void onAnimationEnd(Animation arg0) {
                // Created when the first stage ends, so each call to playAnimation starts again
                // from the pop-in stage.
                ScaleAnimation animationA = new ScaleAnimation(1f, 1.1f, 1f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                animationA.setDuration(500);
                animationA.setRepeatMode(Animation.REVERSE);
                animationA.setRepeatCount(Animation.INFINITE);
                tv_start_game.setAnimation(animationA);
                tv_start_game.startAnimation(tv_start_game.getAnimation());
            }
        });
        tv_start_game.startAnimation(animation);

    }
}
