/*
 * Runs a prize wheel: it loads the wheel image and remaining count, requests a prize on a start
 * tap, turns the wheel image to that prize and then shows it. stoneWheel feeds showStoneWheel,
 * which stores wheelInfo. A start tap calls stoneWheelPrize, whose result showStoneWheelPrize
 * stores in rewardInfo before passing the wheel view and this activity to the presenter's
 * setAnimation. playLuckDrawFinished then reloads the wheel and opens the reward popup two seconds
 * later. wheelInfo must be loaded before a prize arrives, and rewardInfo must be set before that
 * popup reads it.
 */
package com.mitetec.xyw.ui.activity.game;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kf5.sdk.system.utils.StatusBarUtil;
import com.mitetec.xyw.R;
import com.mitetec.xyw.bean.StoneWheelBean;
import com.mitetec.xyw.bean.StoneWheelPrizeBean;
import com.mitetec.xyw.imgloader.GlideImgManager;
import com.mitetec.xyw.mvp.contract.LuckDrawContract;
import com.mitetec.xyw.mvp.presenter.LuckDrawPresenter;
import com.mitetec.xyw.mvp.view.activity.MvpActivity;
import com.mitetec.xyw.ui.dialog.LoadingDialog;
import com.mitetec.xyw.ui.popupwindow.game.SignRewardPopwindow;
import com.mitetec.xyw.utils.DensityUtils;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

/**
 * Des : 幸运转盘
 */
@ContentView(R.layout.activity_luckdraw)
public class LuckDrawActivity extends MvpActivity<LuckDrawPresenter, LuckDrawContract> implements LuckDrawContract {

    @ViewInject(R.id.iv_start_luck_one)
    ImageView iv_start_luck_one;
    @ViewInject(R.id.iv_start_luck_two)
    ImageView iv_start_luck_two;
    @ViewInject(R.id.iv_zhuanpan)
    ImageView iv_zhuanpan;

    @ViewInject(R.id.iv_zhuanpan_content)
    ImageView iv_zhuanpan_content;
    @ViewInject(R.id.iv_open)
    ImageView iv_open;
    @ViewInject(R.id.rt_content)
    RelativeLayout rt_content;
    @ViewInject(R.id.view_close)
    View view_close;
    @ViewInject(R.id.tv_shengyu_num)
    TextView tv_shengyu_num;
    @ViewInject(R.id.tv_time)
    TextView tv_time;
    private LoadingDialog loadingDialog;
    /**
     * Last wheel response; its wheel_num is needed to turn a prize id into a rotation value.
     */
    private StoneWheelBean wheelInfo;
    /**
     * Prize from the latest draw, read later by the delayed popup.
     */
    private StoneWheelPrizeBean rewardInfo;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBar();
        // Places the content below the status bar with an extra 40 dp gap.
        DensityUtils.setMargins(rt_content, 0, StatusBarUtil.getStatusBarHeight(this) + DensityUtils.dip2px(40), 0, 0);
        setOnClikListener(iv_open, iv_start_luck_one, iv_start_luck_two, view_close);
        loadingDialog = new LoadingDialog.Build(this).build();
        mPresenter.stoneWheel(getAppToken());
    }

    @Override
    protected LuckDrawPresenter CreatePresenter() {
        return new LuckDrawPresenter();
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
    protected void widgetClick(int viewID) {
        switch (viewID) {
            case R.id.iv_start_luck_one:
            // Both start buttons share one action; showStoneWheel makes only one of them visible
            // at a time.
            case R.id.iv_start_luck_two:
                // Each draw builds a fresh dialog that replaces the one made in initView.
                loadingDialog = new LoadingDialog.Build(this).build();
                mPresenter.stoneWheelPrize(getAppToken());
                break;
            case R.id.view_close:
                finish();
                break;

        }
    }

    @Override
    public void playLuckDrawFinished() {
        // Reloads the wheel so the remaining count reflects the draw just made.
        mPresenter.stoneWheel(getAppToken());
        // The popup waits two seconds and reads rewardInfo only then, so a draw finishing in
        // between would show that newer prize.
        new Handler().postDelayed(() -> {
            new SignRewardPopwindow.Build(LuckDrawActivity.this, rewardInfo.getTitle(), rewardInfo.getImg_url()).builder().showPopupWindow();
        }, 2000);

    }

    @Override
    public void onFailure(String message) {
        showOnlyConfirmDialog(message);
    }

    @Override
    public void showStoneWheel(StoneWheelBean wheelInfo) {
        this.wheelInfo = wheelInfo;
        GlideImgManager.loadImg(this, wheelInfo.getWheel_url(), iv_zhuanpan);
        tv_shengyu_num.setText("剩余次数：" + wheelInfo.getQuan_num());
        tv_time.setText(wheelInfo.getText());
        // is_can_pay of exactly 1 shows the second button; any other value shows the first.
        if (wheelInfo.getIs_can_pay() == 1) {
            iv_start_luck_two.setVisibility(View.VISIBLE);
            iv_start_luck_one.setVisibility(View.GONE);
        } else {
            iv_start_luck_one.setVisibility(View.VISIBLE);
            iv_start_luck_two.setVisibility(View.GONE);
        }

    }

    @Override
    public void showStoneWheelPrize(StoneWheelPrizeBean rewardInfo) {
        Log.e("showStoneWheelPrizeid:", rewardInfo.getId() + "");
        this.rewardInfo = rewardInfo;
        // Rotates from 0 to the presenter's value for this prize id and wheel_num, plus a fixed
        // 22.5; it needs showStoneWheel to have run first, or wheelInfo is null here.
        mPresenter.setAnimation(iv_zhuanpan, 0f, mPresenter.getDrawValue(wheelInfo.getWheel_num() + "", rewardInfo.getId()) + 22.5f, this);
    }
}
