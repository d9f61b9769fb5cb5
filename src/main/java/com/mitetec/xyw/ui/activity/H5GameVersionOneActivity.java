/*
 * Runs an H5 game in a full-screen web view and adds a left drawer with the player's info, a list
 * of bonus stages and shortcut buttons. The page URL is the game_url extra with the stored game
 * account and "&app=mitetec" appended. Requests from the game arrive as EventBus events: a charge
 * opens a pay-mode popup, the presenter creates an Alipay or WeChat order, and PayManager pays it.
 * Pay results then come back through PayListener and are relayed to the page by backToJs. The
 * activity registers with EventBus and PayListener in initView and unregisters from both in
 * onDestroy.
 */
package com.mitetec.xyw.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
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
import com.mitetec.xyw.event.GameEvent;
import com.mitetec.xyw.event.GameTaskEvent;
import com.mitetec.xyw.event.GotoPlayGameEvent;
import com.mitetec.xyw.event.MessageEvent;
import com.mitetec.xyw.imgloader.GlideImgManager;
import com.mitetec.xyw.listener.OnDragTouchListener;
import com.mitetec.xyw.mvp.contract.H5GameContract;
import com.mitetec.xyw.mvp.presenter.H5GamePresenter;
import com.mitetec.xyw.mvp.view.activity.MvpActivity;
import com.mitetec.xyw.pay.PayListener;
import com.mitetec.xyw.pay.PayManager;
import com.mitetec.xyw.pay.PayResultListener;
import com.mitetec.xyw.ui.activity.game.InvateMakeMoneyActivity;
import com.mitetec.xyw.ui.activity.game.LuckDrawActivity;
import com.mitetec.xyw.ui.activity.game.PhoneLucDrawActivity;
import com.mitetec.xyw.ui.activity.game.RedpacketListActivity;
import com.mitetec.xyw.ui.custom.webview.GameWebViewClient;
import com.mitetec.xyw.ui.custom.webview.ScrollWebView;
import com.mitetec.xyw.ui.dialog.LoadingDialog;
import com.mitetec.xyw.ui.popupwindow.OrderPayModePopupWindow;
import com.mitetec.xyw.ui.popupwindow.game.NewWelfarePopwindow;
import com.mitetec.xyw.ui.popupwindow.game.SignPopwindow;
import com.mitetec.xyw.ui.popupwindow.game.SignRewardPopwindow;
import com.mitetec.xyw.ui.popupwindow.game.ToastPopwindow;
import com.mitetec.xyw.utils.AdUtils;
import com.mitetec.xyw.utils.AppUtils;
import com.mitetec.xyw.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

/**
 * The layout is bound through the xUtils ContentView annotation, and each ViewInject field below
 * takes its view from that layout by id.
 */
@ContentView(R.layout.activity_h5_game_version_one)
public class H5GameVersionOneActivity extends MvpActivity<H5GamePresenter,H5GameContract> implements H5GameContract, PayResultListener {
    @ViewInject(R.id.h5_game_web_view)
    ScrollWebView h5_game_web_view;
    @ViewInject(R.id.h5_game_progressbar)
    ProgressBar h5_game_progressbar;
    @Override
    protected H5GamePresenter CreatePresenter() {
        return new H5GamePresenter();
    }
    /**
     * Holds the order id from the WeChat bean or the Alipay orderInfo string, set just before
     * PayManager starts paying.
     */
    private String order_id;
    /**
     * A new dialog replaces this one before each drawer or sign request, and showLoading and
     * dismissLoading act on whichever instance was built last.
     */
    private LoadingDialog loadingDialog;

    @ViewInject(R.id.iv_draggable_goldnum)
    ImageView iv_draggable_goldnum;

    @ViewInject(R.id.drawer_layout)
    DrawerLayout drawer_layout;
    @ViewInject(R.id.rt_right)
    RelativeLayout rt_right;

    @ViewInject(R.id.rt_up_part)
    RelativeLayout rt_up_part;
    @ViewInject(R.id.rt_down_part)
    LinearLayout rt_down_part;

    @ViewInject(R.id.rt_header)
    RelativeLayout rt_header;
    @ViewInject(R.id.iv_header)
    ImageView iv_header;
    @ViewInject(R.id.tv_headereName)
    TextView tv_headereName;
    @ViewInject(R.id.iv_header_background)
    ImageView iv_header_background;
    @ViewInject(R.id.tv_area_and_leave)
    TextView tv_area_and_leave;
    @ViewInject(R.id.iv_title)
    ImageView iv_title;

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

    @ViewInject(R.id.iv_my_bag)
    ImageView iv_my_bag;
    @ViewInject(R.id.iv_iphone_luckdraw)
    ImageView iv_iphone_luckdraw;
    @ViewInject(R.id.iv_invate_money)
    ImageView iv_invate_money;
    @ViewInject(R.id.rv_jieduan)
    RecyclerView rv_jieduan;


    private GameBonusAdapter gameBonusAdapter;
    /**
     * Built by the presenter from the game's JSON, extended with token, payType and game_id before
     * a charge, and passed to getBackJson, so each reply to the page carries the map of the latest
     * charge or video request.
     */
    private Map<String, Object> requestMap;
    /**
     * Comes from the game_id intent extra and defaults to 1 when the extra is absent.
     */
    private int gameID;
    private List<BonusInfo> mData =new ArrayList<>();
    /**
     * 接收Json
     */
    private String chargeJson;
    /**
     * 游戏的url
     */
    private String gameUrl;
    /**
     * Passed as the order argument of every reply built in backToJs.
     */
    private String orderID="";

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Registration here is paired with the unregister in onDestroy, and both bracket the whole
        // time the page can raise charge, video or task events.
        EventBus.getDefault().register(this);
        setOnClikListener(iv_draggable_goldnum,rt_right,iv_zhuanpan,iv_sign,iv_task,iv_xinrenReward,iv_exit_game,rt_header,
                iv_my_bag,iv_iphone_luckdraw,iv_invate_money);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);//隐藏通知栏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);//保持屏幕常亮
        // Adding the listener is what routes onPaySuccess, onPayCancel and onPayError to this
        // activity until onDestroy removes it.
        PayListener.getInstance().addListener(this);
        startLoadGame();
        OnDragTouchListener listener = new OnDragTouchListener();
        // A tap on the draggable icon opens the drawer and refreshes both the player info and the
        // bonus stages. The dialog is rebuilt first so that the loading calls of both requests use
        // it.
        listener.setOnDraggableClickListener(new OnDragTouchListener.OnDraggableClickListener() {
            @Override
            public void onClick(View v) {
                drawer_layout.openDrawer(Gravity.START);
                loadingDialog = new LoadingDialog.Build(H5GameVersionOneActivity.this).build();
                mPresenter.gameInit(getAppToken(),""+gameID);
                mPresenter.bonusInfo(getAppToken());
            }

            @Override
            public void onDragged(View v, int dx, int dy) {

            }
        });
        iv_draggable_goldnum.setOnTouchListener(listener);
        // Built once here as well, so showLoading has a dialog even before any click has replaced
        // it.
        loadingDialog = new LoadingDialog.Build(H5GameVersionOneActivity.this).build();
        rv_jieduan.setLayoutManager(new LinearLayoutManager(this));
        gameBonusAdapter =new GameBonusAdapter(this, mData);
        rv_jieduan.setAdapter(gameBonusAdapter);
        // The three game types post GotoPlayGameEvent, which onMessageEventPlay receives to close
        // the drawer. "share" opens ShareThemActivity with shareType 2, and "sign" requests a
        // bonus sign whose success reloads the list. Any other type is ignored.
        gameBonusAdapter.setOnItemClickListener(bean -> {
            switch (bean.getType()){
                case "game_active":
                case "game_rongyan":
                case "game_level":

                    EventBus.getDefault().post(new GotoPlayGameEvent());
                    break;
                case "share":
                    Intent intent =new Intent(H5GameVersionOneActivity.this, ShareThemActivity.class);
                    intent.putExtra("shareType",2);
                    startActivity(intent);
                    break;
                case "sign":
                    loadingDialog = new LoadingDialog.Build(H5GameVersionOneActivity.this).build();
                    mPresenter.bonusSign(getAppToken());
                    break;
                default:
                    break;
            }
        });
        // Locking only blocks swipe gestures, so openDrawer from the draggable icon still opens
        // the drawer and rt_right or closeDrawer still shuts it.
        drawer_layout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);//禁止拖动，关闭抽屉

    }


    /**
     * Gets the ids passed to setOnClikListener in initView. Ids with no case here, such as iv_task
     * and rt_header, fall to default and do nothing.
     */
    @Override
    protected void widgetClick(int id) {
        switch (id){
            case R.id.rt_right:
                drawer_layout.closeDrawer(Gravity.LEFT);
                break;
            case R.id.iv_zhuanpan:
                $startActivity(LuckDrawActivity.class);
                break;
            case R.id.iv_sign:
                loadingDialog = new LoadingDialog.Build(H5GameVersionOneActivity.this).build();
                mPresenter.signList(getAppToken());
                break;
            case R.id.iv_xinrenReward:
                new NewWelfarePopwindow.Build(this).builder().showPopupWindow2();
                break;

            case R.id.iv_exit_game:
                finish();
                break;
            case R.id.iv_my_bag:
                $startActivity(RedpacketListActivity.class);
                break;
            case R.id.iv_iphone_luckdraw:
                $startActivity(PhoneLucDrawActivity.class);
                break;
            case R.id.iv_invate_money:
                $startActivity(InvateMakeMoneyActivity.class);
                break;
            default:
                break;
        }
    }

    private void startLoadGame(){
        // The account is concatenated straight after game_url, so that extra must end exactly
        // where the account value belongs in the query.
        String token = getUserInfo("game_account");
        gameID = getIntent().getIntExtra("game_id",1);
        gameUrl = getIntent().getStringExtra("game_url");
        gameUrl =gameUrl+token+"&app=mitetec";
        Log.e("gameID=", ""+gameID);
        // The client is set before loadUrl so that the progress bar and game callbacks apply from
        // the first page load.
        setWebClient();
        // With no game account the URL is never loaded and the web view stays blank.
        if(!isEmpty(token))
            h5_game_web_view.loadUrl(gameUrl);
    }

    /**
     * 游戏交互回调
     */
    private void setWebClient() {
        GameWebViewClient webViewClient =new GameWebViewClient(h5_game_progressbar,this);
        h5_game_web_view.setWebViewClient(webViewClient);
    }
    @Override
    public void onWeChatPay(WeChatPayBean weChatBean) {
        // PayManager uses 1 for WeChat and 2 for Alipay, a numbering separate from the popup's
        // payType, where 1 means Alipay.
        order_id =weChatBean.getOrder_id();
        PayManager.getInstance(this).pay(1,weChatBean);
    }

    @Override
    public void onAliPay(String orderInfo, String payInfo) {
        this.order_id =orderInfo;
        PayManager.getInstance(this).pay(2,payInfo);
    }

    @Override
    public void onPaySuccess() {
        // The page is told funcid "2" with status "1". Every pay result in this class uses funcid
        // "2", and a status of "0" means failure.
        showOnlyConfirmDialog(getString(R.string.pay_success));
        backToJs("2","1","支付成功");
    }

    @Override
    public void onOrderCreateFailure(String desc) {
        // A failed order creation is reported to the page before the dialog appears, so the game
        // is not left waiting for a result.
        backToJs("2","0","订单创建失败");
        showOnlyConfirmDialog(desc);
    }

    @Override
    public void onOrderPaySuccess(String desc) {

    }

    @Override
    public void onOrderPayFailure(String desc) {
        // Unlike cancel and error, this path only shows a dialog and sends nothing back to the
        // page.
        showOnlyConfirmDialog(desc);
    }

    @Override
    public void onFailure(String desc) {
        showOnlyConfirmDialog(desc);
    }

    @Override
    public void showGameInfo(GameInitBean gameInitBean) {
        if(!TextUtils.isEmpty(gameInitBean.getHeadimg()))
            GlideImgManager.loadCircleImg(this,gameInitBean.getHeadimg(),iv_header);
        tv_headereName.setText(gameInitBean.getNickname());
        // For example, qu_id 3 and level 10 show as "当前区服：3区" on one line and "等级：10" on the next.
        tv_area_and_leave.setText("当前区服："+gameInitBean.getQu_id()+"区\n等级："+gameInitBean.getLevel());
    }

    @Override
    public void showSignListBean(SignListBean signListBean) {
        // In the sign popup, the first button opens a reward popup 100 ms later through a Handler
        // created on the main thread. The second button only shows a toast.
        new SignPopwindow.Build(this,signListBean).setViewClickListener(viewId -> {
            switch (viewId){
                case R.id.iv_get_one:
                    new Handler().postDelayed(()->{
                        new SignRewardPopwindow.Build(H5GameVersionOneActivity.this,"","").builder().showPopupWindow2();
                    },100);
                    break;
                case R.id.iv_get_two:
                    ToastUtils.showToast("第二个领取");
                    break;
                default:
                    break;
            }
        }).builder().showPopupWindow2();
    }

    @Override
    public void showBonusInfo(BonusInfoBean bonusInfoBean) {
        // The list is cleared before the add, so new data replaces the old stages. Because the
        // adapter was built with this same list object, notifyDataSetChanged is enough to redraw
        // it.
        mData.clear();
        mData.addAll(mPresenter.getData(bonusInfoBean));
        gameBonusAdapter.notifyDataSetChanged();
    }

    @Override
    public void bonusSignSuccess(String info) {
        // The bonus list is reloaded after a successful sign so that the stage rows show the new
        // state.
        mPresenter.bonusInfo(getAppToken());
        new ToastPopwindow.Build(H5GameVersionOneActivity.this,info).builder().showPopupWindow();
    }

    @Override
    public void showCommonTaskList(CommonTaskListBean commonTaskListBean) {

    }

    @Override
    public void showSepecialTask(SepecialTaskBean sepecialTaskBean) {

    }

    @Override
    public void onPayCancel() {
        backToJs("2","0",getString(R.string.order_pay_cancel));
        showOnlyConfirmDialog(getString(R.string.order_pay_cancel));
    }

    @Override
    public void onPayError() {
        backToJs("2","0","支付失败");
        showOnlyConfirmDialog(getString(R.string.order_pay_error));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pause and resume are forwarded so that the web view follows the activity's lifecycle.
        h5_game_web_view.webViewOnPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        h5_game_web_view.webViewOnResume();
    }

    @Override
    protected void onDestroy() {
        // The web view, pay listener and events are torn down before super.onDestroy, so no pay
        // result or event reaches a destroyed page.
        h5_game_web_view.webViewOnDestroy();
        PayListener.getInstance().removeListener(this);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void showLoading() {
        // Shows the dialog most recently assigned to loadingDialog, which the click that started
        // the request usually rebuilt.
        loadingDialog.showLoadingDialog();
    }

    @Override
    public void dismissLoading() {
        loadingDialog.dismissLoadingDialog();
    }

    @Override
    public void getCommonTaskAwardSuccess(String info) {

    }

    @Override
    public void signSuccess( SignBean signBean) {

    }

    @Override
    public void onlineAwardSuccess(SignBean signBean) {

    }

    @Override
    public void onLoadUrl(String json) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first steps through the web view's history and reaches the activity's default
        // handling only when there is no page left to go back to.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && h5_game_web_view.canGoBack()) {
            h5_game_web_view.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    /**
     * 游戏充值
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEventCharge(GameEvent event) {
        // The raw message is kept in chargeJson and also parsed into requestMap, which the
        // pay-mode popup then extends and sends.
        chargeJson =event.getMsg();
        requestMap = mPresenter.getMapData(event.getMsg());
        showPayModeWindow();
    }
    /**
     * 去玩游戏
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEventPlay(GotoPlayGameEvent event) {
        // Closing the drawer returns the player to the game view, whether the event came from a
        // bonus row or from elsewhere.
        drawer_layout.closeDrawer(Gravity.START);
    }
    /**
     * 滚动任务列表
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEventGameTask(GameTaskEvent event) {
        new Handler().postDelayed(()->{
            // The scroll is posted to run 100 ms after the event instead of inside the event
            // handler.
            rv_jieduan.smoothScrollToPosition(130);
        },100);
    }
    /**
     * 支付方式选择
     */
    private void showPayModeWindow() {
        new OrderPayModePopupWindow.Build(this)
                .setOnItemClickListener(payType -> {
                    Log.e("payType:",""+payType);
                    // Map.put overwrites any token, payType or game_id keys that the game's own
                    // JSON already had.
                    requestMap.put("token",getAppToken());
                    requestMap.put("payType",payType);
                    requestMap.put("game_id",""+gameID);
                    // In the popup, payType 1 selects the Alipay charge and any other value
                    // selects WeChat.
                    if(payType==1)
                        mPresenter.commonGameChargeAlipay(requestMap);
                    else
                        mPresenter.commonGameChargeWeixin(requestMap);
                })
                .setConfirmText(getResources().getString(R.string.confirm_pay))
                .setPopupWindowAnimStyle(R.style.custom_dialog)
                .builder()
                .showPopupWindow();
    }

    /**
     * 看视频
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEventSeeVideo(MessageEvent event) {
        // Every MessageEvent is handled as a video request, whatever its type.
        event.getType();
        String json=event.getMessage();
        requestMap =mPresenter.getMapData(json);
        gameSeeVideo();
    }
    private void gameSeeVideo(){

        // The reward ad runs only when the video type is 1. Otherwise nothing is shown and the
        // page gets no reply.
        if(AppUtils.getVideoType()==1){
            AdUtils.initRewardVideoAd(H5GameVersionOneActivity.this, () -> {
                // When playback completes, the page is told funcid "1" with status "1".
                backToJs("1","1","视频播放完成");
            });
        }
    }
    /**
     * 游戏内交互回调
     * @param funcid 游戏中交互方法ID
     * @param status 0失败，1成功
     * @param msg 提示信息
     */
    private void backToJs( String funcid, String status, String msg){
        // The reply is posted to the web view so that the JavaScript call runs on its UI thread,
        // whichever thread calls backToJs.
        h5_game_web_view.post(new Runnable() {
            @Override
            public void run() {
                // The reply is built from funcid, orderID, status, msg and the current requestMap.
                String json = mPresenter.getBackJson(funcid, orderID, status, msg, requestMap);
                Log.e("播放完了！！！",json);
                // The JSON is put unquoted into a javascript: URL, so getBackJson must return a
                // valid script expression, such as an object literal, for callCocosMethod to
                // receive it.
                h5_game_web_view.loadUrl("javascript:callCocosMethod("+json+")");
            }
        });
    }

}
