/*
 * Hosts the main tabs in one fragment container, but initView first routes the launch. With no app
 * token it starts WeChatLoginActivity and finishes. With a token it starts H5GameActivity and
 * returns. The set-up that follows registers EventBus and two broadcast receivers, notifies the
 * presenter of the start, and builds fragments on fresh creation only. Which fragments exist
 * depends on AppUtils.isApproved(): when approved, TaoBaoFragment plus PlayGameFragment with the
 * radio group hidden; otherwise TaoBaoFragment, MemberCenterFragment and MyDepositFragment.
 * changeFragment index 1 follows the same switch. Sticky MessageEvents of type 2000 refresh the
 * game fragment or open activities, and type 3000 passes a value to the presenter's storeToken.
 */
package com.mitetec.xyw.ui.activity;

import android.annotation.SuppressLint;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import com.alibaba.baichuan.android.trade.AlibcTradeSDK;
import com.mitetec.xyw.R;
import com.mitetec.xyw.app.BaseApplication;
import com.mitetec.xyw.broadcast.LoginBroadcastReceiver;
import com.mitetec.xyw.broadcast.NetWorkTimeOutReceiver;
import com.mitetec.xyw.event.MessageEvent;
import com.mitetec.xyw.mvp.contract.MenuContract;
import com.mitetec.xyw.mvp.presenter.MenuPresenter;
import com.mitetec.xyw.mvp.view.activity.MvpActivity;
import com.mitetec.xyw.ui.custom.radiobutton.SiteImgRadioButton;
import com.mitetec.xyw.ui.fragment.main.MemberCenterFragment;
import com.mitetec.xyw.ui.fragment.main.MyDepositFragment;
import com.mitetec.xyw.ui.fragment.main.PlayGameFragment;
import com.mitetec.xyw.ui.fragment.main.TaoBaoFragment;
import com.mitetec.xyw.utils.AppUtils;
import com.mitetec.xyw.utils.NotificationUtil;
import com.mitetec.xyw.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

/**
 * 主选项卡界面：淘宝、我要提现、会员中心
 */
@ContentView(R.layout.activity_menu)
public class MenuActivity extends MvpActivity<MenuPresenter, MenuContract.IMenuView>
        implements RadioGroup.OnCheckedChangeListener, MenuContract.IMenuView {


    @ViewInject(R.id.main_menu_radiogroup)
    RadioGroup main_menu_radiogroup;
    @ViewInject(R.id.menu_tab_taobao)
    SiteImgRadioButton menu_tab_taobao;
    @ViewInject(R.id.menu_tab_member)
    SiteImgRadioButton menu_tab_member;//会员中心

    @ViewInject(R.id.menu_gameBonus)
    public SiteImgRadioButton menu_gameBonus;//游戏分红
    @ViewInject(R.id.menu_tab_prom)
    SiteImgRadioButton menu_tab_prom;//我要推广

    @ViewInject(R.id.menu_tab_my_deposit)
    SiteImgRadioButton menu_tab_my_deposit;
    @ViewInject(R.id.menu_tab_play_game)
    SiteImgRadioButton menu_tab_play_game;


    private FragmentManager mManager;
    /**
     * Replaced by each changeFragment call; hideFragments(Fragment) writes into whichever
     * transaction is current.
     */
    private FragmentTransaction mTransaction;
    private TaoBaoFragment mTaoBaoFragment;
    private MyDepositFragment mMyDepositFragment;
    private MemberCenterFragment mMemberCenterFragment;
    /**
     * Created only on the approved branch of initFragment; onMessageEvent and
     * refreshPlayGameFragment call it without a null check.
     */
    private PlayGameFragment mPlayGameFragment;
    private LoginBroadcastReceiver receiver;
    private NetWorkTimeOutReceiver netWorkReceiver;
    //退出标志位
    private boolean isExit = false;
    private String type = "0";
    /**
     * 退出判定
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            isExit = false;
        }
    };
    @ViewInject(R.id.menu_tab_high_area_checked_img)
    ImageView menu_tab_high_area_checked_img;

    @Override
    @RequiresApi(api = 18)
    protected void initView(Bundle savedInstanceState) {
        // The return keeps every later set-up step from running after the redirect to login.
        if (isEmpty(getAppToken())) {
            $startActivity(WeChatLoginActivity.class, true);
            finish();
            return;
        }
        if (!TextUtils.isEmpty(getAppToken())) {
            // Starts H5GameActivity without finishing this activity, and returns before the
            // registrations below.
            $startActivity(H5GameActivity.class);
            return;
        }
        // Registering delivers the most recent sticky MessageEvent to onMessageEvent at once, so
        // the fields it uses must be ready by then.
        EventBus.getDefault().register(this);

        setOnClikListener(menu_tab_high_area_checked_img);
        setStatusBar();

        // A failed start is reported through onStartAppFailure as a confirm dialog.
        mPresenter.onStartApp(getAppToken());
        receiver = new LoginBroadcastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.wuxiantao.receiver.login");
        netWorkReceiver = new NetWorkTimeOutReceiver();
        IntentFilter netWorkFilter = new IntentFilter();
        netWorkFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        netWorkFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        netWorkFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // Both receivers are unregistered in onDestroy, each only when its field is non-null.
        registerReceiver(receiver, intentFilter);
        registerReceiver(netWorkReceiver, netWorkFilter);
        mManager = getSupportFragmentManager();
        // This first transaction is consumed by initFragment; changeFragment replaces it with its
        // own.
        mTransaction = mManager.beginTransaction();
        main_menu_radiogroup.setOnCheckedChangeListener(this);
        // Fragments are created only on a fresh start; on recreation the fields stay null, so
        // every tab case in onCheckedChanged returns early.
        if (savedInstanceState == null) {
            initFragment();
        }
    }


    /**
     * 初始化fragment
     */
    private void initFragment() {
        mTaoBaoFragment = new TaoBaoFragment();
        mTransaction.add(R.id.main_menu_frament, mTaoBaoFragment);
        // When approved, the radio group is hidden and the game fragment is added; otherwise the
        // member and deposit fragments are added.
        if (AppUtils.isApproved()) {
            main_menu_radiogroup.setVisibility(View.GONE);
            mPlayGameFragment = new PlayGameFragment();
            mTransaction.add(R.id.main_menu_frament, mPlayGameFragment);
        } else {
            mMemberCenterFragment = new MemberCenterFragment();
            mMyDepositFragment = new MyDepositFragment();
            mTransaction.add(R.id.main_menu_frament, mMemberCenterFragment);
            mTransaction.add(R.id.main_menu_frament, mMyDepositFragment);
        }

        mTransaction.commitAllowingStateLoss();
        // Index 1 resolves to PlayGameFragment when approved, so the approved screen opens on the
        // game and the other opens on TaoBaoFragment.
        changeFragment(AppUtils.isApproved() ? 1 : 0);
    }

    @Override
    protected MenuPresenter CreatePresenter() {
        return new MenuPresenter();
    }


    @Override
    protected void widgetClick(int v) {
    }


    /**
     * RadioGroup的监听事件 根据不同的RadioButton，改变Fragment
     */
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int position) {
        // Both the member tab and the play-game tab switch to index 1, and which fragment that
        // shows depends on approval. Example: when not approved, the play-game case returns
        // because mPlayGameFragment is null.
        switch (position) {
            case R.id.menu_tab_taobao://淘宝
                if (mTaoBaoFragment == null) return;
                changeFragment(0);
                break;
            case R.id.menu_tab_my_deposit://我要提现
                if (mMyDepositFragment == null) return;
                changeFragment(2);
                mMyDepositFragment.refreshData();
                break;
            case R.id.menu_tab_member://会员中心
                if (mMemberCenterFragment == null) return;
                changeFragment(1);
                break;
            case R.id.menu_tab_play_game:
                if (mPlayGameFragment == null) return;
                changeFragment(1);
                mPlayGameFragment.refreshData();
                break;
        }
    }

    /**
     * 改变
     */
    public void changeFragment(int i) {
        // A committed transaction cannot be reused, so each switch starts a fresh one.
        mTransaction = mManager.beginTransaction();
        hideFragments();//隐藏原来的fragment
        switch (i) {
            case 0://  淘宝
                mTransaction.show(mTaoBaoFragment);
                break;
            case 1://    已审核时为玩游戏，否则为会员中心
                if (AppUtils.isApproved()) {
                    mTransaction.show(mPlayGameFragment);
                } else {
                    mTransaction.show(mMemberCenterFragment);
                }
                break;
            case 2://   我要提现
                mTransaction.show(mMyDepositFragment);
                break;
        }
        mTransaction.commitAllowingStateLoss();
    }

    /**
     * 隐藏
     */
    private void hideFragments() {
        hideFragments(mTaoBaoFragment);
        // Follows the same approval branch as initFragment, so only the fragments added on that
        // branch are hidden.
        if (!AppUtils.isApproved()) {
            hideFragments(mMemberCenterFragment);
            hideFragments(mMyDepositFragment);
        } else {
            hideFragments(mPlayGameFragment);
        }
    }

    /**
     * 隐藏
     */
    private void hideFragments(Fragment fragment) {
        if (fragment != null) {
            mTransaction.hide(fragment);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //表示按返回键时的操作
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Example: a press at 0 ms shows the toast and schedules the reset for 2000 ms; a
            // second press before then finishes and exits.
            if (!isExit) {
                isExit = true;
                ToastUtils.info(getResources().getString(R.string.drop_out_app));
                mHandler.sendEmptyMessageDelayed(0, 2000);
            } else {
                finish();
                BaseApplication.getInstance().exitApp();
            }
        }
        return false;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void onStopAppSuccess(String message) {

    }

    @Override
    public void onStopAppFailure(String message) {
        showOnlyConfirmDialog(message);
    }

    @Override
    public void onStartAppSuccess(String message) {

    }

    @Override
    public void onStartAppFailure(String message) {
        showOnlyConfirmDialog(message);
    }


    @Override
    protected void onDestroy() {
        // Dropping all sticky events stops a later subscriber from receiving the last MessageEvent
        // again on registration.
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().unregister(this);
        AlibcTradeSDK.destory();
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
        if (netWorkReceiver != null) {
            unregisterReceiver(netWorkReceiver);
        }
        if (!isEmpty(getAppToken())) {
            mPresenter.onStopApp(getAppToken());
        }
        super.onDestroy();
    }

    /**
     * Sticky with MAIN thread mode: the latest event is replayed when the subscriber registers,
     * and every event is handled on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Uses the same approval gate as the game fragment's creation, so these cases run only on
        // the approved layout.
        if (!AppUtils.isApproved()) return;
        if (event.getType() == 2000) {
            // "1" refreshes the game fragment, "2" opens ShareThemActivity and "3" opens
            // H5GameActivity; other messages do nothing.
            switch (event.getMessage()) {
                case "1":
                    // 窗口尚未附加时稍后再刷新
                    if (getWindow().getDecorView().getWindowToken() != null) {
                        mPlayGameFragment.isFirst = true;
                        mPlayGameFragment.refreshData();
                    } else {
                        // Retries once after 100 ms on the main thread without checking the window
                        // token again.
                        new Handler().postDelayed(() -> {
                            mPlayGameFragment.isFirst = true;
                            mPlayGameFragment.refreshData();
                        }, 100);
                    }
                    break;
                case "2":
                    // Skips the start when that activity is already on top, so repeated events
                    // don't stack copies.
                    if (!NotificationUtil.isActivityTop(ShareThemActivity.class, mContext)) {
                        $startActivity(ShareThemActivity.class);
                    }
                    break;
                case "3":
                    if (!NotificationUtil.isActivityTop(H5GameActivity.class, mContext)) {

                        $startActivity(H5GameActivity.class);
                    }
                    break;
            }
        } else if (event.getType() == 3000) {
            // Type 3000 passes the event message along with the current token; types other than
            // 2000 and 3000 are ignored.
            mPresenter.storeToken(getAppToken(), event.getMessage());
        }

    }

    public void refreshPlayGameFragment() {
        mPlayGameFragment.refreshData();
    }

}
