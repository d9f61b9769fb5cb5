/*
 * Hosts the four-tab shop screen once a token exists, and otherwise sends the user to
 * WeChatLoginActivity and closes. With a token, initView sets the app-wide refresh header and
 * footer, reports app start to the presenter, registers a login receiver and a network receiver,
 * and builds the bottom bar. onDestroy undoes these steps and reports app stop. A back press opens
 * a two-second window through mHandler, and a second press inside it closes the app.
 */
package com.mitetec.xyw.shop.activity;

import android.annotation.SuppressLint;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.RequiresApi;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import com.alibaba.baichuan.android.trade.AlibcTradeSDK;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.mitetec.xyw.R;
import com.mitetec.xyw.app.BaseApplication;
import com.mitetec.xyw.broadcast.LoginBroadcastReceiver;
import com.mitetec.xyw.broadcast.NetWorkTimeOutReceiver;
import com.mitetec.xyw.mvp.contract.MenuContract;
import com.mitetec.xyw.mvp.presenter.MenuPresenter;
import com.mitetec.xyw.mvp.view.activity.MvpActivity;
import com.mitetec.xyw.shop.fragment.HomepageFragment;
import com.mitetec.xyw.shop.fragment.MemberFragment;
import com.mitetec.xyw.shop.fragment.MyShopFragment;
import com.mitetec.xyw.shop.fragment.ShoppingCartFragment;
import com.mitetec.xyw.shop.net.NetDataManager;
import com.mitetec.xyw.shop.view.BottomBar;
import com.mitetec.xyw.ui.activity.WeChatLoginActivity;
import com.mitetec.xyw.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_main_shop)
public class MainActivity extends MvpActivity<MenuPresenter, MenuContract.IMenuView> implements MenuContract.IMenuView {

    // 自定义的tabcontainer
    @ViewInject(R.id.id_mBottomBar)
    BottomBar bottomBar;
    @ViewInject(R.id.id_mContainer)
    FrameLayout id_mContainer;

    /**
     * 是否退出
     */
    private boolean isExit = false;

    /**
     * 广播接收器
     */
    private LoginBroadcastReceiver receiver;
    private NetWorkTimeOutReceiver netWorkReceiver;
    private String type = "0";

    /**
     * Any message clears isExit; the only one sent is the delayed message from onKeyDown, which
     * closes the double-press window.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            isExit = false;
        }
    };

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    @Override
    protected void initView(Bundle savedInstanceState) {
        // Returning here leaves receiver and netWorkReceiver null, which is why onDestroy checks
        // them; with no token, onDestroy also skips onStopApp.
        if (isEmpty(getAppToken())) {
            $startActivity(WeChatLoginActivity.class, true);
            finish();
            return;
        }

        // These creators are static, so they apply to every SmartRefreshLayout created after this
        // call, not just the ones in this activity.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            //全局设置（优先级最低）
            return new ClassicsHeader(context);//指定为经典Header
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> {
            //全局设置（优先级最低）
            return new ClassicsFooter(context);//指定为经典Footer
        });
        // The returned instance is not kept; only the call's side effects matter here.
        NetDataManager.getInstance();

        setStatusBar();

        // The presenter answers through onStartAppSuccess or onStartAppFailure, and only a failure
        // is shown, as a dialog.
        mPresenter.onStartApp(getAppToken());

        receiver = new LoginBroadcastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        // Only broadcasts with this custom action reach LoginBroadcastReceiver.
        intentFilter.addAction("com.wuxiantao.receiver.login");
        netWorkReceiver = new NetWorkTimeOutReceiver();
        IntentFilter intentNetWorkFilter = new IntentFilter();
        intentNetWorkFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        intentNetWorkFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        intentNetWorkFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // Both receivers registered here are unregistered in onDestroy; without that they would
        // stay registered after the activity is gone.
        registerReceiver(receiver, intentFilter);
        registerReceiver(netWorkReceiver, intentNetWorkFilter);

        // Also run when state is restored: the new bottom bar has no tabs until then, and it takes
        // back the tab fragments that the saved state brought back.
        //初始化bottombar 内容
        initFragment();
    }

    /**
     * 初始化底部导航栏内容
     */
    private void initFragment() {
        // Items are added in order, so tabs 0 to 3 are home, member, cart and mine, and
        // setFirstChecked(0) opens on home.
        bottomBar
                .setContainer(R.id.id_mContainer)
                .setTitleBeforeAndAfterColor("#ffffff", "#7ABFFF") //文字颜色切换
                .setTitleSize(12)//文字大小
                .setTitleIconMargin(5)//文字和图标间隔
                .setIconHeight(27)//#图标大小
                .setIconWidth(27)//图标大小
                .addItem(HomepageFragment.class,
                        "首页", R.mipmap.sp_syoff, R.mipmap.sp_syon)//新增一个fragment
                .addItem(MemberFragment.class,
                        "会员", R.mipmap.sp_hyoff, R.mipmap.sp_hyon)
                .addItem(ShoppingCartFragment.class,
                        "购物车", R.mipmap.sp_gwcoff, R.mipmap.sp_gwcon)
                .addItem(MyShopFragment.class,
                        "我的", R.mipmap.sp_myoff, R.mipmap.sp_myon)
                .setFirstChecked(0)//默认第一个
                .build();//建立
    }

    @Override
    protected MenuPresenter CreatePresenter() {
        return new MenuPresenter();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The first back press shows the exit toast and sets isExit. A second press within 2000
        // ms, before mHandler resets the flag, finishes this activity and calls exitApp. Every
        // key, back included, returns false.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            if (!isExit) {
                isExit = true;
                ToastUtils.info(getResources().getString(R.string.drop_out_app));
                mHandler.sendEmptyMessageDelayed(0, 2000);//两秒钟
            } else {
                finish();
                BaseApplication.getInstance().exitApp();
            }
        }
        return false;
    }


    /**
     * Stop and start failures both show the presenter's message in a dialog with only a confirm
     * button.
     */
    @Override
    public void onStopAppFailure(String commision) {
        showOnlyConfirmDialog(commision);
    }

    /**
     * 获取内容失败
     *
     * @param version
     */
    @Override
    public void onStartAppFailure(String version) {
        showOnlyConfirmDialog(version);
    }

    @Override
    protected void onDestroy() {
        // Teardown runs before super.onDestroy: EventBus first, then the Alibc trade SDK, then
        // each receiver that initView actually created.
        EventBus.getDefault().unregister(this);
        AlibcTradeSDK.destory();
        if (receiver != null)
            unregisterReceiver(receiver);
        if (netWorkReceiver != null)
            unregisterReceiver(netWorkReceiver);
        //有TOKEN 才调用onStopApp
        if (!isEmpty(getAppToken())) {
            mPresenter.onStopApp(getAppToken());
        }
        super.onDestroy();
    }

    /**
     * Clicks, loading changes and start or stop successes need no handling on this screen.
     */
    @Override
    protected void widgetClick(int vId) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void onStartAppSuccess(String version) {

    }


    @Override
    public void onStopAppSuccess(String commision) {

    }


    private int count = 0;

    @Override
    protected void onResume() {
        super.onResume();
        if (count >= 1) {
        }
        count = 1;
    }


}
