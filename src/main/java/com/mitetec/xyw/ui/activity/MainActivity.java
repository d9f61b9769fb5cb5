/*
 * Routes the launch: with no stored app token it starts WeChatLoginActivity, otherwise the shop
 * package's MainActivity, and it finishes itself in both cases. The rest of the class holds tab
 * machinery built from three fragments in one container. changeFragment opens a fresh transaction,
 * hides every fragment that exists and shows one chosen by index. onCheckedChanged maps the
 * checked RadioButton id to that index. Pressing back twice within 2000 ms exits through
 * BaseApplication. onDestroy unregisters listeners and tells the presenter the app stopped when a
 * token exists.
 */
package com.mitetec.xyw.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.view.KeyEvent;
import android.widget.RadioGroup;

import com.alibaba.baichuan.android.trade.AlibcTradeSDK;
import com.mitetec.xyw.R;
import com.mitetec.xyw.app.BaseApplication;
import com.mitetec.xyw.broadcast.LoginBroadcastReceiver;
import com.mitetec.xyw.broadcast.NetWorkTimeOutReceiver;
import com.mitetec.xyw.mvp.contract.MenuContract;
import com.mitetec.xyw.mvp.presenter.MenuPresenter;
import com.mitetec.xyw.mvp.view.activity.MvpActivity;
import com.mitetec.xyw.ui.custom.radiobutton.SiteImgRadioButton;
import com.mitetec.xyw.ui.fragment.main.MemberCenterFragment;
import com.mitetec.xyw.ui.fragment.main.MyDepositFragment;
import com.mitetec.xyw.ui.fragment.main.PlayGameFragment;
import com.mitetec.xyw.ui.fragment.main.TaoBaoFragment;
import com.mitetec.xyw.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

/**
 * 主选项卡界面：淘宝、我要提现、会员中心
 */
@ContentView(R.layout.activity_main)
public class MainActivity extends MvpActivity<MenuPresenter, MenuContract.IMenuView>
        implements RadioGroup.OnCheckedChangeListener, MenuContract.IMenuView {


    @ViewInject(R.id.main_menu_radiogroup)
    RadioGroup main_menu_radiogroup;
    @ViewInject(R.id.menu_tab_taobao)
    SiteImgRadioButton menu_tab_taobao;//淘宝
    @ViewInject(R.id.menu_tab_member)
    SiteImgRadioButton menu_tab_member;//会员中心
    @ViewInject(R.id.menu_tab_my_deposit)
    SiteImgRadioButton menu_tab_my_deposit;
    @ViewInject(R.id.menu_tab_play_game)
    SiteImgRadioButton menu_tab_play_game;
    private FragmentManager mManager;
    /**
     * Replaced by each changeFragment call; the single-argument hideFragments writes into
     * whichever transaction is current, so a new one must begin before hiding.
     */
    private FragmentTransaction mTransaction;
    private TaoBaoFragment mTaoBaoFragment;
    private MyDepositFragment mMyDepositFragment;
    private MemberCenterFragment mMemberCenterFragment;
    private PlayGameFragment mPlayGameFragment;
    private LoginBroadcastReceiver receiver;
    private NetWorkTimeOutReceiver netWorkReceiver;
    /**
     * Set by the first back press and cleared by mHandler 2000 ms later.
     */
    private boolean isExit = false;//退出标志位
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


    @Override
    @RequiresApi(api = 18)
    protected void initView(Bundle savedInstanceState) {
        // Finishing after the start keeps back navigation from returning to this screen.
        if (isEmpty(getAppToken())) {
            $startActivity(WeChatLoginActivity.class, true);
            finish();
        } else {
            $startActivity(com.mitetec.xyw.shop.activity.MainActivity.class, true);
            finish();
        }
    }


    /**
     * 初始化fragment
     */
    private void initFragment() {
        mTaoBaoFragment = new TaoBaoFragment();
        mMemberCenterFragment = new MemberCenterFragment();
        mMyDepositFragment = new MyDepositFragment();
        // All three fragments go into the same container in one transaction; changeFragment(0,
        // null) then commits a second transaction that hides them all and shows the first.
        mTransaction.add(R.id.main_menu_frament, mTaoBaoFragment);
        mTransaction.add(R.id.main_menu_frament, mMemberCenterFragment);
        mTransaction.add(R.id.main_menu_frament, mMyDepositFragment);
        mTransaction.commit();
        changeFragment(0, null);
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
        // position is the checked button's view id, not an index; each case returns early while
        // its fragment is null.
        switch (position) {
            case R.id.menu_tab_taobao://淘宝
                if (mTaoBaoFragment == null) return;
                changeFragment(0, null);
                break;
            case R.id.menu_tab_my_deposit://我要提现
                if (mMyDepositFragment == null) return;
                changeFragment(2, null);
                mMyDepositFragment.refreshData();
                break;
            case R.id.menu_tab_member://会员中心
                if (mMemberCenterFragment == null) return;
                // The member tab calls setInfo before showing its fragment, while the deposit tab
                // refreshes after showing.
                mMemberCenterFragment.setInfo();
                changeFragment(1, null);
                break;
        }
    }

    /**
     * 改变
     */
    public void changeFragment(int i, Bundle b) {
        // A committed FragmentTransaction cannot be committed again, so each switch starts a new
        // one.
        mTransaction = mManager.beginTransaction();
        hideFragments();//隐藏原来的fragment
        // Index 0 shows TaoBaoFragment, 1 MemberCenterFragment and 2 MyDepositFragment; any other
        // index hides all three and shows none.
        switch (i) {
            case 0://  淘宝
                mTransaction.show(mTaoBaoFragment);
                break;
            case 1://    会员中心
                mTransaction.show(mMemberCenterFragment);
                break;
            case 2://   我要提现
                mTransaction.show(mMyDepositFragment);
                break;
        }
        // Allowing state loss lets the switch commit even after the activity state has been saved,
        // at the cost of that change being dropped on restore.
        mTransaction.commitAllowingStateLoss();
    }

    /**
     * 隐藏
     */
    private void hideFragments() {
        hideFragments(mTaoBaoFragment);
        hideFragments(mMemberCenterFragment);
        hideFragments(mMyDepositFragment);
    }

    /**
     * 隐藏
     */
    private void hideFragments(Fragment fragment) {
        // Skipping null lets hiding work when only some fragments have been created.
        if (fragment != null) {
            mTransaction.hide(fragment);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //表示按返回键时的操作
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Example: a press at 0 ms shows the toast and schedules the reset for 2000 ms; a
            // second press before then finishes and exits; a press after the reset counts as a
            // first press again.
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
        // Tear-down runs before super.onDestroy, and receivers are only unregistered when they
        // were created.
        EventBus.getDefault().unregister(this);
        AlibcTradeSDK.destory();
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
        if (netWorkReceiver != null) {
            unregisterReceiver(netWorkReceiver);
        }
        // The stop notice is sent only while a token is stored.
        if (!isEmpty(getAppToken())) {
            mPresenter.onStopApp(getAppToken());
        }
        super.onDestroy();
    }

    public void refreshPlayGameFragment() {
        mPlayGameFragment.refreshData();
    }

}
