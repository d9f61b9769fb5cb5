/*
 * Hosts an H5 game in a full-screen ScrollWebView and connects the page to native features. Page
 * requests arrive as MessageEvent objects on the EventBus. onMessageEvent parses each one into
 * requestMap and runs the matching native action: reward video, group join, chat-app launch,
 * red-packet payment, sharing, phone binding, exit or charge. Results go back through backToJs,
 * which calls the page's callCocosMethod with JSON built by the presenter. A locked side drawer,
 * opened only by tapping the draggable gold button, shows player info and bonus stages. Sign-in
 * and task popups are driven by chained presenter requests, and payment outcomes arrive through
 * PayListener between initView and onDestroy.
 */
package com.mitetec.xyw.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kf5.sdk.system.utils.ToastUtil;
import com.mitetec.xyw.R;
import com.mitetec.xyw.adapter.recview.game.GameBonusAdapter;
import com.mitetec.xyw.bean.BonusInfo;
import com.mitetec.xyw.bean.BonusInfoBean;
import com.mitetec.xyw.bean.CommonTaskListBean;
import com.mitetec.xyw.bean.GameInitBean;
import com.mitetec.xyw.bean.SepecialTaskBean;
import com.mitetec.xyw.bean.SignBean;
import com.mitetec.xyw.bean.SignListBean;
import com.mitetec.xyw.bean.WeChatPayBean;
import com.mitetec.xyw.event.GameTaskEvent;
import com.mitetec.xyw.event.GotoPlayGameEvent;
import com.mitetec.xyw.event.MessageEvent;
import com.mitetec.xyw.event.ShareSuccessEvent;
import com.mitetec.xyw.imgloader.GlideImgManager;
import com.mitetec.xyw.listener.OnDragTouchListener;
import com.mitetec.xyw.mvp.contract.H5GameContract;
import com.mitetec.xyw.mvp.presenter.H5GamePresenter;
import com.mitetec.xyw.mvp.view.activity.MvpActivity;
import com.mitetec.xyw.pay.PayListener;
import com.mitetec.xyw.pay.PayManager;
import com.mitetec.xyw.pay.PayResultListener;
import com.mitetec.xyw.ui.activity.game.BonusBagActivity;
import com.mitetec.xyw.ui.activity.game.LuckDrawActivity;
import com.mitetec.xyw.ui.activity.game.NewWelfareActivity;
import com.mitetec.xyw.ui.activity.game.PhoneLucDrawActivity;
import com.mitetec.xyw.ui.activity.game.RedpacketListActivity;
import com.mitetec.xyw.ui.custom.webview.GameWebViewClient;
import com.mitetec.xyw.ui.custom.webview.ScrollWebView;
import com.mitetec.xyw.ui.dialog.LoadingDialog;
import com.mitetec.xyw.ui.popupwindow.OrderPayModePopupWindow;
import com.mitetec.xyw.ui.popupwindow.game.GameTaskPopwindow;
import com.mitetec.xyw.ui.popupwindow.game.PaywayRedPacketPopwindow;
import com.mitetec.xyw.ui.popupwindow.game.SignPopwindow;
import com.mitetec.xyw.ui.popupwindow.game.SignRewardPopwindow;
import com.mitetec.xyw.ui.popupwindow.game.ToastPopwindow;
import com.mitetec.xyw.utils.AdUtils;
import com.mitetec.xyw.utils.AppUtils;
import com.mitetec.xyw.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

/**
 * Acts as the contract view, whose callbacks below receive H5GamePresenter results, and as the
 * PayResultListener for payment outcomes.
 */
@ContentView(R.layout.activity_h5_game)
public class H5GameActivity extends MvpActivity<H5GamePresenter, H5GameContract> implements H5GameContract,PayResultListener {

    @ViewInject(R.id.h5_game_web_view)
    ScrollWebView h5_game_web_view;
    @ViewInject(R.id.h5_game_progressbar)
    ProgressBar h5_game_progressbar;

    @ViewInject(R.id.iv_draggable_goldnum)
    ImageView iv_draggable_goldnum ;
    @ViewInject(R.id.rt_right)
    RelativeLayout rt_right;
    @ViewInject(R.id.iv_zhuanpan)
    ImageView iv_zhuanpan;
    @ViewInject(R.id.iv_sign)
    ImageView iv_sign;
    @ViewInject(R.id.iv_task)
    ImageView iv_task;
    @ViewInject(R.id.iv_xinrenReward)
    ImageView iv_xinrenReward;
    @ViewInject(R.id.iv_exit_game)
    ImageView iv_exit_game;
    @ViewInject(R.id.rt_header)
    RelativeLayout rt_header;

    /**
     * Holds the parameters of the page request being handled; it is replaced on every MessageEvent
     * and then read again by backToJs, so replies carry the latest request's data.
     */
    private Map<String, Object> requestMap = new HashMap<>();

    /**
     * Replaced with a fresh dialog before each presenter request; showLoading and dismissLoading
     * always act on whichever instance was assigned last.
     */
    private LoadingDialog loadingDialog;

    @ViewInject(R.id.iv_header)
    ImageView iv_header;
    @ViewInject(R.id.iv_header_background)
    ImageView iv_header_background;
    @ViewInject(R.id.tv_headereName)
    TextView tv_headereName;
    @ViewInject(R.id.tv_area_and_leave)
    TextView tv_area_and_leave;
    @ViewInject(R.id.rv_jieduan)
    RecyclerView rv_jieduan;
    /**
     * Stage rows shown in rv_jieduan; it is handed to the adapter once and later refilled in place
     * by showBonusInfo.
     */
    private List<BonusInfo> mData=new ArrayList<>();
    private GameBonusAdapter gameBonusAdapter;
    @ViewInject(R.id.rt_down_part)
    LinearLayout rt_down_part;
    @ViewInject(R.id.rt_up_part)
    RelativeLayout rt_up_part;
    @ViewInject(R.id.iv_iphone_luckdraw)
    ImageView iv_iphone_luckdraw;
    @ViewInject(R.id.iv_title)
    ImageView iv_title;
    @ViewInject(R.id.iv_my_bag)
    ImageView iv_my_bag;
    @ViewInject(R.id.drawer_layout)
    DrawerLayout drawer_layout;

    /**
     * The special and common task lists are kept so the task popup can show both;
     * showCommonTaskList stores the common list before requesting the special one.
     */
    private SepecialTaskBean infoSepecial;
    private CommonTaskListBean infoCommonTask;
    private String gameUrl;

    /**
     * Read from the launch intent in startLoadGame and sent as a string with game-scoped requests.
     */
    private int gameID;
    /**
     * Set just before leaving for another app and checked in onStart, so returning to this screen
     * reports success to the page.
     */
    private boolean isGoToWeixin=false;
    private boolean isGoToQQ=false;

    @Override
    protected H5GamePresenter CreatePresenter() {
        return new H5GamePresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The guard avoids a duplicate-registration error if initView runs while already
        // registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // widgetClick switches on the ids of these views.
        setOnClikListener(iv_draggable_goldnum,rt_right,iv_zhuanpan,iv_sign,iv_task,iv_xinrenReward,iv_exit_game,rt_header,iv_iphone_luckdraw,iv_my_bag);
        // 隐藏状态栏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // 保持屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Registers for pay results; onDestroy removes it so the singleton does not keep calling a
        // finished activity.
        PayListener.getInstance().addListener(this);

        h5_game_web_view.setBackgroundColor(ContextCompat.getColor(this, android.R.color.transparent)); // 设置背景色
        h5_game_web_view.setBackgroundResource(R.color.black);
        // Runs after the views are injected, because startLoadGame attaches the web client and
        // loads the URL into h5_game_web_view.
        startLoadGame();

        OnDragTouchListener listener = new OnDragTouchListener();
        // Drags do nothing here; only a click opens the drawer and requests fresh data.
        listener.setOnDraggableClickListener(new OnDragTouchListener.OnDraggableClickListener() {
            @Override
            public void onDragged(View v, int finalX, int finalY) {

            }
            @Override
            public void onClick(View v) {
                // The drawer is locked closed (see the end of initView), so this programmatic open
                // is the only way in.
                drawer_layout.openDrawer(Gravity.START);
                // One dialog is built for the two requests that follow: game info for the header
                // and bonus info for the stage list.
                loadingDialog=new LoadingDialog.Build(H5GameActivity.this).build();
                mPresenter.gameInit(getAppToken(),gameID+"");
                mPresenter.bonusInfo(getAppToken());
            }
        });
        iv_draggable_goldnum.setOnTouchListener(listener);

        loadingDialog = new LoadingDialog.Build(this).build();

        rv_jieduan.setLayoutManager(new LinearLayoutManager(this));
        gameBonusAdapter=new GameBonusAdapter(this,mData);
        rv_jieduan.setAdapter(gameBonusAdapter);
        // Stage rows act by type; unknown types are ignored.
        gameBonusAdapter.setOnItemClickListener(bean -> {
            switch (bean.getType()){
                case "game_active":
                case "game_rongyan":
                case "game_level":
                    // This activity subscribes to GotoPlayGameEvent itself, so posting it closes
                    // the drawer and returns the player to the game.
                    EventBus.getDefault().post(new GotoPlayGameEvent());
                    break;
                case "sign":
                    loadingDialog = new LoadingDialog.Build(this).build();
                    // On success bonusSignSuccess refreshes the stage list and shows the result
                    // text.
                    mPresenter.bonusSign(getAppToken());
                    break;
                case "share":
                    Intent intent = new Intent(this, ShareThemActivity.class);
                    intent.putExtra("shareType",2);
                    startActivity(intent);
                    break;
                default:
                    break;
            }
        });

        // LOCK_MODE_LOCKED_CLOSED blocks swipe gestures, so only the gold button opens the drawer
        // and only rt_right or a GotoPlayGameEvent closes it.
        drawer_layout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    @Override
    protected void widgetClick(int view) {
        switch (view){
            case R.id.rt_right:
                drawer_layout.closeDrawer(Gravity.LEFT);
                break;
            case R.id.iv_zhuanpan:
                $startActivity(LuckDrawActivity.class);//幸运转盘
                break;
            case R.id.iv_sign:
                loadingDialog = new LoadingDialog.Build(this).build();
                // Starts the sign chain: showSignListBean opens the popup, and its buttons trigger
                // sign or onlineAward.
                mPresenter.signList(getAppToken());//获取签到列表
                break;
            case R.id.iv_task:
                loadingDialog = new LoadingDialog.Build(this).build();
                // Starts the task chain: showCommonTaskList then requests special tasks, and
                // showSepecialTask opens the popup with both lists.
                mPresenter.commonTaskList(getAppToken(),gameID+"");//游戏任务
                break;
            case R.id.iv_xinrenReward:
                $startActivity(NewWelfareActivity.class);
                break;
            case R.id.iv_exit_game:
                finish();
                break;
            case R.id.rt_header:
                break;
            case R.id.iv_check_progress:
                $startActivity(BonusBagActivity.class);
                break;
            case R.id.iv_iphone_luckdraw:
                $startActivity(PhoneLucDrawActivity.class);
                break;
            case R.id.iv_my_bag:
                $startActivity(RedpacketListActivity.class);
                break;
        }
    }

  //webview载入游戏
    private void startLoadGame() {
        // The stored game account becomes the token in the URL; if it is empty the page is never
        // loaded, though the web client is still set.
        String token = getUserInfo("game_account");
        // Falls back to game id 1 when the intent has no "game_id" extra.
        gameID=getIntent().getIntExtra("game_id",1);
        // The token is appended directly, so game_url must end ready for a value. For example, a
        // URL ending in "?t=" with token "abc" gives "...?t=abc&app=mitetec".
        gameUrl = getIntent().getStringExtra("game_url")+token+"&app=mitetec";

        setWebClient();//设置web客户端

        // A null token also skips loading, because isEmpty is checked before loadUrl.
        if (!isEmpty(token)) {
            h5_game_web_view.loadUrl(gameUrl);//webview加载url
        }
    }

    //设置web客户端
    private void setWebClient() {
        // The client receives the progress bar and this activity so it can update loading
        // progress.
        GameWebViewClient childWebClient = new GameWebViewClient(h5_game_progressbar, this);
        h5_game_web_view.setWebViewClient(childWebClient);//webview设置web客户端
    }

    /**
     * Order id passed to getBackJson with every reply to the page; it starts empty.
     */
    private String orderID = "";

    /**
     * 微信支付
     * @param bean
     */
    @Override
    public void onWeChatPay(WeChatPayBean bean) {
        // Keeps the order id, then starts payment type 1 with the whole bean.
        order_id = bean.getOrder_id();
        PayManager.getInstance(this).pay(1, bean);
    }


    /**
     * 支付宝支付
     * @param order_id
     */
    @Override
    public void onAliPay(String order_id, String result) {
        // Payment type 2 receives only the order-string result, not a bean.
        this.order_id = order_id;
        PayManager.getInstance(this).pay(2, result);
    }

    private String order_id;
    @Override
    public void onPaySuccess() {
        showOnlyConfirmDialog(getString(R.string.pay_success));//支付成功
        // Payment replies use handle "2"; result "1" marks success and "0" failure, as in the
        // cancel, error and order-failure callbacks.
        backToJs("2","1","支付成功");
    }

    @Override
    public void onOrderCreateFailure(String message) {
        // The page is told first, then the server's message is shown.
        backToJs("2","0","订单创建失败");
        showOnlyConfirmDialog(message);
    }

    @Override
    public void onOrderPaySuccess(String data) {

    }

    @Override
    public void onOrderPayFailure(String message) {
        showOnlyConfirmDialog(message);
    }

    /**
     * 失败信息
     */
    @Override
    public void onFailure(String message) {
        showOnlyConfirmDialog(message);
    }

    @Override
    public void showGameInfo(GameInitBean data) {
        // An empty head image URL leaves the current avatar in place.
        if(!TextUtils.isEmpty(data.getHeadimg())){
            GlideImgManager.loadCircleImg(this,data.getHeadimg(),iv_header);
        }
        tv_headereName.setText(data.getNickname());
        // For example, qu_id 3 and level 12 produce "当前区服：3区" and "等级：12" on two lines.
        tv_area_and_leave.setText("当前区服："+data.getQu_id()+"区\n等级："+data.getLevel());

    }

    /**
     * 签到
     */
    @Override
    public void showSignListBean(SignListBean signListBean) {
        // Each popup button starts its own request with a fresh loading dialog; other ids are
        // ignored.
        new SignPopwindow.Build(this,signListBean).setViewClickListener(id -> {
            switch (id){
                case R.id.iv_get_one:
                    loadingDialog = new LoadingDialog.Build(H5GameActivity.this).build();
                    mPresenter.sign(getAppToken());
                    break;
                case R.id.iv_get_two:
                    loadingDialog = new LoadingDialog.Build(H5GameActivity.this).build();
                    mPresenter.onlineAward(getAppToken());
                    break;
            }
        }).builder().showPopupWindow2();
    }

    @Override
    public void signSuccess(SignBean bean) {
        // The empty second argument leaves the reward popup without extra text.
        new SignRewardPopwindow.Build(H5GameActivity.this,bean.getAward(),"").builder().showPopupWindow2();
    }


    @Override
    public void showBonusInfo(BonusInfoBean bonusInfoBean) {
        // Clearing before addAll replaces rather than appends, so repeated drawer opens do not
        // duplicate rows.
        mData.clear();
        mData.addAll(mPresenter.getData(bonusInfoBean));

        gameBonusAdapter.notifyDataSetChanged();
    }

    @Override
    public void onlineAwardSuccess(SignBean bean) {
        // Reloading the sign list after the online award gives the sign popup current claim
        // states.
        loadingDialog = new LoadingDialog.Build(H5GameActivity.this).build();
        mPresenter.signList(getAppToken());
        ToastUtils.showToast("领取成功！");

    }

    @Override
    public void bonusSignSuccess(String result) {
        // The stage list is refetched because signing changes the stage states.
        mPresenter.bonusInfo(getAppToken());
        new ToastPopwindow.Build(this,result).builder().showPopupWindow();
    }

    @Override
    public void showSepecialTask(SepecialTaskBean bean) {
        infoSepecial=bean;
        // Depends on infoCommonTask already set by showCommonTaskList, which is the only place
        // that requests this callback.
        new GameTaskPopwindow.Build(this, infoSepecial.getTask(), infoCommonTask.getTask()).setOnConfirmLinsenter(id->{
            loadingDialog = new LoadingDialog.Build(this).build();
            // Each confirm claims the task with that id; success reloads the task chain.
            mPresenter.getCommonTaskAward(getAppToken(),id);
        }).builder().showPopupWindow2();
    }


    @Override
    public void showCommonTaskList(CommonTaskListBean infoCommonTask) {
        // Stores the common list and chains into the special-task request; the popup opens only
        // after both have arrived.
        this.infoCommonTask=infoCommonTask;
        loadingDialog = new LoadingDialog.Build(H5GameActivity.this).build();
        mPresenter.sepecialTask(getAppToken(),gameID+"");//游戏任务
    }

    @Override
    public void getCommonTaskAwardSuccess(String message) {
        ToastUtils.showToast(message);

        // Rerunning commonTaskList restarts the chain, so the popup reopens with updated task
        // states.
        loadingDialog = new LoadingDialog.Build(H5GameActivity.this).build();
        mPresenter.commonTaskList(getAppToken(),gameID+"");//游戏任务
    }

    /**
     * 支付取消
     */
    @Override
    public void onPayCancel() {
        backToJs("2","0",getString(R.string.order_pay_cancel));
        showOnlyConfirmDialog(getString(R.string.order_pay_cancel));//支付取消
    }

    /**
     * 支付错误
     */
    @Override
    public void onPayError() {
        backToJs("2","0","支付失败");
        showOnlyConfirmDialog(getString(R.string.order_pay_error));//支付失败
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing the game page along with the activity stops it running in the background.
        h5_game_web_view.webViewOnPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        h5_game_web_view.webViewOnResume();
    }

    @Override
    protected void onDestroy() {
        // The web view and pay listener are released before super.onDestroy.
        h5_game_web_view.webViewOnDestroy();
        PayListener.getInstance().removeListener(this);
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    //显示加载对话框
    @Override
    public void showLoading() {
        // Called by the presenter around requests; the dialog used is the one most recently built
        // by the caller.
        loadingDialog.showLoadingDialog();
    }

    //隐藏加载对话框
    @Override
    public void dismissLoading() {
        loadingDialog.dismissLoadingDialog();
    }

    //回调地址
    @Override
    public void onLoadUrl(String url) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {//重写系统返回键事件，如果webview可以返回，则执行webview后退事件，否则弹出退出确认框
        // Only ACTION_DOWN of the back key is handled, so one press acts once.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Web history is walked first; the exit dialog appears only at the first page.
            if (h5_game_web_view.canGoBack())
            {
                h5_game_web_view.goBack();
                return (true);
            }else {
                showDialog("确定要退出游戏？", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                });
                // Returning true consumes the key, so the activity closes only from the dialog.
                return true;
            }
        }
        return (super.onKeyDown(keyCode, event));
    }

    //跳转
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEventPlay(GotoPlayGameEvent event) {
        // Closing the drawer is all this event does here.
        drawer_layout.closeDrawer(Gravity.START);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEventGameTask(GameTaskEvent event) {
        // The Handler binds to the main looper because the subscriber runs on the main thread; the
        // scroll happens 100 ms later.
        new Handler().postDelayed(()->{
            rv_jieduan.smoothScrollToPosition(130);
        },100);
    }

     //支付方式
    private void showPayModeWindow() {
        // Adds token, payType and game_id to the current requestMap, so the charge request also
        // carries the page's original parameters.
        new OrderPayModePopupWindow.Build(this).setOnItemClickListener(payType -> {
            Log.e( "payType:",""+payType);
            requestMap.put("token",getAppToken());
            requestMap.put("payType",payType);
            requestMap.put("game_id",gameID+"");
            // payType 1 goes to commonGameChargeAlipay and any other value to
            // commonGameChargeWeixin; each reply comes back through onAliPay or onWeChatPay.
            if(payType==1){//支付宝
                mPresenter.commonGameChargeAlipay(requestMap);
            }else{//微信
                mPresenter.commonGameChargeWeixin(requestMap);
            }
        }).setConfirmText(this.getResources().getString(R.string.confirm_pay)).setPopupWindowAnimStyle(R.style.custom_dialog).builder().showPopupWindow();
    }

    //分享微信结果
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ShareSuccessEvent event) {
        // Share outcomes reach the page with an empty handle and the event's own result and
        // message.
        backToJs("",event.getResult(),event.getMsg());
    }


    @Override
    protected void onStart() {
        super.onStart();
        Log.e("gameonStart","sdf");
        // Returning from the launched app restarts this activity, so success is reported then and
        // the flag is cleared to report it only once; the group flag is checked only if the chat
        // flag is not set.
        if(isGoToWeixin){
            backToJs("","1","关注公众号成功");
            isGoToWeixin=false;
        }else if(isGoToQQ){
            backToJs("","1","一键加群成功");
            isGoToQQ=false;
        }
    }

    //webview调用js方法事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        String type=event.getTag();
        String action = event.getMessage();
        // The page's message is parsed into a map that replaces requestMap before any action reads
        // it.
        requestMap=mPresenter.getMapData(action);
        switch (type){
            case "see_video_ad_common"://看广告视频
                gameSeeVideo();
                break;
            case "insert_ad":
                break;
            case "game_enter_qqgroup"://qq加群
                try {
                    // The flag is set before launching so onStart can report on return, and
                    // cleared on any failure so no false success is sent.
                    isGoToQQ=true;
                    if (!joinQQGroup((String) requestMap.get("android_key"))) {
                        isGoToQQ=false;
                        showOnlyConfirmDialog("一键加群失败");
                    }
                } catch (Exception e) {
                    isGoToQQ=false;
                    showOnlyConfirmDialog("一键加群失败");
                }
                break;
            case "game_focusWeChat"://关注微信
                try {
                    isGoToWeixin=true;
                    // getLaunchIntentForPackage returns null when the package is absent; the
                    // resulting exception lands in the catch, which clears the flag and shows a
                    // toast.
                    Intent launchIntentForPackage = getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
                    launchIntentForPackage.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(launchIntentForPackage);
                } catch (Exception e) {
                    isGoToWeixin=false;
                    ToastUtil.showToast(H5GameActivity.this,"没有安装微信");
                }
                break;
            case "red_bag_pay"://红包支付
                // Amount and count come from the page's parameters and are sent to the red-packet
                // request as strings.
                String money = (String) requestMap.get("money");
                String number = (String) requestMap.get("number");
                new PaywayRedPacketPopwindow.Build(this,money+"").setOnConfirmClickPayWayLisenler(payWay -> {
                    loadingDialog = new LoadingDialog.Build(H5GameActivity.this).setLoadingText(R.string.loadingtwo).build();
                    // payWay 1 calls sendBagWeChat; every other value calls sendBagAlipay.
                    if (payWay == 1) {
                        mPresenter.sendBagWeChat(getAppToken(),money+"",number+"");
                    } else {
                        mPresenter.sendBagAlipay(getAppToken(),money+"",number+"");
                    }
                }).builder().showPopupWindow();

                break;
            case "game_share":
                Intent intent=new Intent(this, ShareThemActivity.class);
                try {
                    // A missing "type" makes the switch throw, and the catch then lets the share
                    // page open without shareType.
                    switch ((String) requestMap.get("type")){
                        case "NewmemberView":
                            intent.putExtra("shareType",1);
                            break;

                        case "AppMainEnterViewItem1":
                            intent.putExtra("shareType",2);
                            break;
                        default:
                            intent.putExtra("shareType",3);
                            break;
                    }
                } catch (Exception e) {
                    // 没有可用的分享类型时不带shareType打开分享页
                }
                startActivity(intent);
                break;
            case "game_bindphone"://绑定手机
                Bundle bundle = new Bundle();
                bundle.putInt("vercode_type", 1);
                // Request code 3 marks the phone-binding result.
                $startActivityForResult(BinddingNumberActivity.class, bundle, 3);
                break;
            case "game_back_key":
                showDialog("确定要退出游戏？", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                });
                break;
            case "game_charge":
                showPayModeWindow();
                break;
            default:
                break;

        }
    }

    /**
     * The key is appended unencoded as the last value of the deep-link URL; the method returns
     * false when no installed app handles the link.
     */
    public boolean joinQQGroup(String key) {
        Intent intent = new Intent();
        intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26jump_from%3Dwebapi%26k%3D" + key));
        try {
            startActivity(intent);
            return true;
        } catch (Exception e) {
            // 未安装手Q或安装的版本不支持
            return false;
        }
    }
    //视频广告
    private void gameSeeVideo(){
        // Only video type 1 plays an ad; other types send nothing back to the page.
        if (AppUtils.getVideoType() == 1) {
            // Completion replies with handle "1" and result "1".
            AdUtils.initRewardVideoAd(this, () -> backToJs("1","1","视频播放完成"));
        }
    }


    private void backToJs(String handle,String result,String msg){
        // Posting to the view queues the loadUrl on the UI thread, so callbacks from other threads
        // can call backToJs.
        h5_game_web_view.post(new Runnable(){
            @Override
            public void run() {
                // The JSON is built when the runnable runs, so it uses requestMap and orderID as
                // they are at that moment.
                String json = mPresenter.getBackJson(handle,orderID,result,msg,requestMap);
                // The JSON is inserted as a literal argument to callCocosMethod, which the page
                // must define.
                h5_game_web_view.loadUrl("javascript:callCocosMethod("+json+")");
            }
        });
    }
}
