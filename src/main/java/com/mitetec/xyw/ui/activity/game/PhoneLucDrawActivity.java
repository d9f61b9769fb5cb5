/*
 * Lays out the phone lucky-wheel screen and forwards taps. The title is pushed down by the status
 * bar height, pull-to-refresh only closes itself after one second, and the prize grid is filled
 * with six empty entries. Tapping iv_open_luckdraw asks the presenter to animate
 * iv_start_zhuanpan. The playLuckDrawFinished callback opens a reward popup. The rule and record
 * buttons open their own popups, and the loading, failure and wheel-data callbacks are empty.
 */
package com.mitetec.xyw.ui.activity.game;

import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.mitetec.xyw.R;
import com.mitetec.xyw.adapter.recview.game.PhoneLucDrawAdapter;
import com.mitetec.xyw.bean.PhoneWheelBean;
import com.mitetec.xyw.mvp.contract.PhoneLuckDrawContract;
import com.mitetec.xyw.mvp.presenter.PhoneLuckDrawPresenter;
import com.mitetec.xyw.mvp.view.activity.MvpActivity;
import com.mitetec.xyw.ui.custom.recyclerview.NestRecyclerView;
import com.mitetec.xyw.ui.popupwindow.game.GuizePopwindow;
import com.mitetec.xyw.ui.popupwindow.game.LuckdrawSuccessRewardPopwindow;
import com.mitetec.xyw.ui.popupwindow.game.RewardRecordPopwindow;
import com.mitetec.xyw.utils.DensityUtils;
import com.mitetec.xyw.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

/**
 * 手机大转盘
 */
@ContentView(R.layout.activity_iphonelucdraw)
public class PhoneLucDrawActivity extends MvpActivity<PhoneLuckDrawPresenter, PhoneLuckDrawContract> implements PhoneLuckDrawContract {
    @ViewInject(R.id.iv_start_zhuanpan)
    ImageView iv_start_zhuanpan;
    @ViewInject(R.id.sft_refresh)
    SmartRefreshLayout sft_refresh;
    @ViewInject(R.id.nrv_lucdraw)
    NestRecyclerView nrv_lucdraw;
    @ViewInject(R.id.rt_zhuanpan)
    RelativeLayout rt_zhuanpan;
    @ViewInject(R.id.lt_top)
    LinearLayout lt_top;
    @ViewInject(R.id.iv_open_luckdraw)
    ImageView iv_open_luckdraw;
    @ViewInject(R.id.iv_guige)
    ImageView iv_guige;
    @ViewInject(R.id.iv_back)
    ImageView iv_back;
    @ViewInject(R.id.iv_reward)
    ImageView iv_reward;
    @ViewInject(R.id.tv_title_desc)
    TextView tv_title_desc;
    @ViewInject(R.id.tv_huodong_time)
    TextView tv_huodong_time;
    @ViewInject(R.id.tv_luckdraw_num)
    TextView tv_luckdraw_num;

    @Override
    protected PhoneLuckDrawPresenter CreatePresenter() {
        return new PhoneLuckDrawPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setStatusBar();
        // A top margin equal to the status bar height keeps the title below the bar.
        DensityUtils.setMargins(tv_title_desc,0, StatusBarUtil.getStatusBarHeight(this),0,0);
        setOnClikListener(iv_back,iv_guige,iv_reward,iv_start_zhuanpan, iv_open_luckdraw);
        // Refresh loads nothing; it only ends the spinner after 1000 ms.
        sft_refresh.setOnRefreshListener(refreshLayout -> {
            refreshLayout.finishRefresh(1000);
        });

        // Two columns with six entries give three rows of two cells; every entry is an empty
        // string.
        GridLayoutManager manager = new GridLayoutManager(this,2);
        nrv_lucdraw.setLayoutManager(manager);
        List<String> list = new ArrayList<>();
        list.add("");
        list.add("");
        list.add("");
        list.add("");
        list.add("");
        list.add("");
        PhoneLucDrawAdapter adapter = new PhoneLucDrawAdapter(this,list);
        nrv_lucdraw.setAdapter(adapter);
    }

    @Override
    protected void widgetClick(int v) {
        switch (v) {
            case R.id.iv_open_luckdraw://开始抽奖
                // Passes the wheel image, a start value of 0.0f, the result of getDrawValue("6",
                // 6) and this activity as the contract. iv_start_zhuanpan is registered for clicks
                // but has no case here, so only iv_open_luckdraw starts a draw.
                mPresenter.setAnimation(iv_start_zhuanpan,0.0f,mPresenter.getDrawValue("6",6),this);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_guige:
                new GuizePopwindow.Build(this).builder().showPopupWindow();
                break;
            case R.id.iv_reward:
                new RewardRecordPopwindow.Build(this).builder().showPopupWindow();
                break;
        }
    }



    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void onFailure(String msg) {

    }

    @Override
    public void showphoneWheel(PhoneWheelBean bean) {

    }

    @Override
    public void playLuckDrawFinished() {
        // Each finished draw builds and shows a fresh reward popup.
        new LuckdrawSuccessRewardPopwindow.Build(this).builder().showPopupWindow();
    }


}
