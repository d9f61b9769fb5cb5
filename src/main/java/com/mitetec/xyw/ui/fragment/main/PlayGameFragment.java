/*
 * Runs the main game dashboard. A presenter fetches level tiers, balance, a limited-buy offer,
 * lucky-wheel data, bonus status and referral info, and each show callback caches its response in
 * a field and updates views or opens popups. Clicks are routed by view id through widgetClick, and
 * most actions read those cached responses first. The stored "is_newRole" user flag, which
 * showGameTiyanInfo writes, sends users without a game role to role creation. Purchases go from
 * the experience-bottle popup to a pay-mode choice, then to order creation in the presenter, then
 * to PayManager, and a successful payment reloads the data.
 */
package com.mitetec.xyw.ui.fragment.main;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import androidx.drawerlayout.widget.DrawerLayout;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kf5.sdk.system.utils.ToastUtil;
import com.umeng.analytics.MobclickAgent;
import com.mitetec.xyw.R;
import com.mitetec.xyw.bean.GameTiyanInfoBean;
import com.mitetec.xyw.bean.IsBonusBean;
import com.mitetec.xyw.bean.LimitBuyBean;
import com.mitetec.xyw.bean.NewStartTiyanBean;
import com.mitetec.xyw.bean.PopupBean;
import com.mitetec.xyw.bean.PrizeBean;
import com.mitetec.xyw.bean.TuiInfoBean;
import com.mitetec.xyw.bean.VideoAwardBean;
import com.mitetec.xyw.bean.WeChatPayBean;
import com.mitetec.xyw.bean.WheelListBean;
import com.mitetec.xyw.event.MessageEvent;
import com.mitetec.xyw.imgloader.GlideImgManager;
import com.mitetec.xyw.mvp.contract.PlayGameContract;
import com.mitetec.xyw.mvp.presenter.PlayGamePresenter;
import com.mitetec.xyw.mvp.view.fragment.MvpFragment;
import com.mitetec.xyw.pay.PayListener;
import com.mitetec.xyw.pay.PayManager;
import com.mitetec.xyw.ui.activity.H5GameActivity;
import com.mitetec.xyw.ui.activity.H5GameVersionOneActivity;
import com.mitetec.xyw.ui.activity.MyInformationActivity;
import com.mitetec.xyw.ui.activity.ProtocolActivity;
import com.mitetec.xyw.ui.activity.SettingActivity;
import com.mitetec.xyw.ui.activity.ShareThemActivity;
import com.mitetec.xyw.ui.activity.bonus.LotteryRecordActivity;
import com.mitetec.xyw.ui.activity.bonus.MineBalanceActivity;
import com.mitetec.xyw.ui.activity.bonus.SuperPlayerBonusActivity;
import com.mitetec.xyw.ui.activity.prom.MyFriendsActivity;
import com.mitetec.xyw.ui.dialog.LoadingDialog;
import com.mitetec.xyw.ui.popupwindow.GameRewardPopupWindow;
import com.mitetec.xyw.ui.popupwindow.OrderPayModePopupWindow;
import com.mitetec.xyw.ui.popupwindow.main.ExperienceLimitPopWindow;
import com.mitetec.xyw.ui.popupwindow.main.FirstChargePopWindow;
import com.mitetec.xyw.ui.popupwindow.main.GroupPopupWindow;
import com.mitetec.xyw.ui.popupwindow.main.IntroducePopWindow;
import com.mitetec.xyw.ui.popupwindow.main.InvateFriendPopWindow;
import com.mitetec.xyw.ui.popupwindow.main.LuckDrawPopWindow;
import com.mitetec.xyw.ui.popupwindow.main.LuckyAddNumPopWindow;
import com.mitetec.xyw.ui.popupwindow.main.NewUserSharePopWindow;
import com.mitetec.xyw.ui.popupwindow.main.PlayGameOpratePopWindow;
import com.mitetec.xyw.ui.popupwindow.main.RedEnvelopeLastPopWindow;
import com.mitetec.xyw.ui.popupwindow.main.RedEnvelopePopWindow;
import com.mitetec.xyw.ui.popupwindow.main.ScrapingCardSuccessPopupWindow;
import com.mitetec.xyw.ui.popupwindow.main.UpgradePopBWindow;
import com.mitetec.xyw.ui.popupwindow.main.UpgradePopWindow;
import com.mitetec.xyw.utils.AdUtils;
import com.mitetec.xyw.utils.AppUtils;
import com.mitetec.xyw.utils.BitmapUtils;
import com.mitetec.xyw.utils.ToastUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.fragment_playgame)
public class PlayGameFragment extends MvpFragment<PlayGamePresenter, PlayGameContract> implements PlayGameContract{
    @ViewInject(R.id.drawer_layout)
    DrawerLayout drawer_layout;
    @ViewInject(R.id.lt_blance)
    LinearLayout lt_blance;
    @ViewInject(R.id.tv_blance)
    TextView tv_blance;
    @ViewInject(R.id.progress_leave)
    ProgressBar progress_leave;
    @ViewInject(R.id.tv_leave)
    TextView tv_leave;
    @ViewInject(R.id.iv_firstCharge)
    ImageView iv_firstCharge;
    @ViewInject(R.id.iv_buy)
    ImageView iv_buy;

    @ViewInject(R.id.iv_header)
    ImageView iv_header;
    @ViewInject(R.id.tv_headereName)
    TextView tv_headereName;
    @ViewInject(R.id.id_uerId)
    TextView id_uerId;
    @ViewInject(R.id.tv_game_area_selete)
    TextView tv_game_area_selete;
    @ViewInject(R.id.iv_header_game)
    ImageView iv_header_game;
    @ViewInject(R.id.tv_friendNum)
    TextView tv_friendNum;

    @ViewInject(R.id.rt_leave_one)
    RelativeLayout rt_leave_one;
    @ViewInject(R.id.rt_two)
    RelativeLayout rt_two;
    @ViewInject(R.id.rt_three)
    RelativeLayout rt_three;
    @ViewInject(R.id.rt_four)
    RelativeLayout rt_four;
    @ViewInject(R.id.rt_five)
    RelativeLayout rt_five;
    @ViewInject(R.id.rt_leave_six)
    RelativeLayout rt_leave_six;
    @ViewInject(R.id.iv_leave_six_b)
    ImageView iv_leave_six_b;
    @ViewInject(R.id.iv_leave_six)
    ImageView iv_leave_six;

    @ViewInject(R.id.rt_leave_seven)
    RelativeLayout rt_leave_seven;
    @ViewInject(R.id.rt_leave_one_got)
    RelativeLayout rt_leave_one_got;
    @ViewInject(R.id.rt_leave_two_got)
    RelativeLayout rt_leave_two_got;
    @ViewInject(R.id.rt_leave_three_got)
    RelativeLayout rt_leave_three_got;
    @ViewInject(R.id.rt_leave_four_got)
    RelativeLayout rt_leave_four_got;
    @ViewInject(R.id.rt_leave_five_got)
    RelativeLayout rt_leave_five_got;

    @ViewInject(R.id.tv_one_money)
    TextView tv_one_money;
    @ViewInject(R.id.tv_two_money)
    TextView tv_two_money;
    @ViewInject(R.id.tv_three_money)
    TextView tv_three_money;
    @ViewInject(R.id.tv_four_money)
    TextView tv_four_money;
    @ViewInject(R.id.tv_five_money)
    TextView tv_five_money;

    @ViewInject(R.id.lt_myFriends)
    LinearLayout lt_myFriends;
    @ViewInject(R.id.rt_invate_friend)
    RelativeLayout rt_invate_friend;
    @ViewInject(R.id.rt_collection)
    RelativeLayout rt_collection;
    @ViewInject(R.id.rt_header_part)
    RelativeLayout rt_header_part;
    @ViewInject(R.id.lt_uggrde_part)
    LinearLayout lt_uggrde_part;
    @ViewInject(R.id.rt_addFriend)
    RelativeLayout rt_addFriend;
    @ViewInject(R.id.rt_gold_shop)
    RelativeLayout rt_gold_shop;
    @ViewInject(R.id.lt_rankList)
    LinearLayout lt_rankList;
    @ViewInject(R.id.iv_bottom)
    ImageView iv_bottom;
    @ViewInject(R.id.lt_set_game)
    LinearLayout lt_set_game;
    @ViewInject(R.id.rt_start_wheel)
    RelativeLayout rt_start_wheel;
    /**
     * Stays true until showOpratePop actually shows an operation popup. While it is true,
     * refreshData also requests the popup data and, when AppUtils.isApproved() holds, the level,
     * wheel, bonus and referral data.
     */
    public boolean isFirst=true;
    /**
     * Replaced by a fresh instance before each request that should show progress. showLoading and
     * dismissLoading act on whatever instance the field holds when they run.
     */
    private LoadingDialog loadingDialog;
    /**
     * Referral and first-charge data from showTuiInfo; the first-charge button shows a no-data
     * dialog while this is still null.
     */
    private TuiInfoBean tuiInfo;
    /**
     * Limited-buy offer from showLimitBuySuccess; the buy button does nothing but toast while this
     * is null.
     */
    private LimitBuyBean info;
    /**
     * Looping zoom hint on the buy button. It is started only in initView and cleared on the first
     * tap.
     */
    private  Animation animation;
    /**
     * Lets showGameTiyanInfo show the level-up prompt at most once per fragment instance, and only
     * when the level is below 150.
     */
    private boolean isFirst_show_upgradePopWindow=true;
    /**
     * The presenter built here is the mPresenter that every request in this class goes through.
     */
    @Override
    protected PlayGamePresenter CreatePresenter() {
        return new PlayGamePresenter();
    }

    @Override
    protected void initView() {
        // Pairs with the unregister calls in onDestroy, so onMessageEvent only receives events
        // between the two.
        EventBus.getDefault().register(this);
        PayListener.getInstance().addListener(this);
        // Every view listed here has a case in widgetClick keyed on its id, so a new clickable
        // view must be added in both places. The seven tier buttons map in order to leve_info
        // indices 0 through 6.
        setOnClikListener(iv_bottom,iv_buy,rt_start_wheel,rt_leave_one,rt_two,rt_three,rt_four,rt_five,rt_leave_six,rt_leave_seven,
                iv_firstCharge,iv_header,rt_invate_friend,rt_collection,lt_blance,lt_myFriends,rt_addFriend,rt_gold_shop,lt_rankList
        ,rt_header_part,iv_header_game,lt_set_game);
        loadingDialog =new LoadingDialog.Build(getContext()).build();
        animation = AnimationUtils.loadAnimation(getContext(), R.anim.zoom);
        animation.setRepeatCount(Animation.INFINITE); //设置动画重复播放
        // Starts the zoom loop on the buy button; widgetClick clears it on the first tap.
        iv_buy.startAnimation(animation);
    }

    /**
     * Reloads the screen data. The limited-buy offer is always requested, the operation popup only
     * while isFirst holds, and the level, wheel, bonus and referral requests also need
     * AppUtils.isApproved(). It runs again after a successful payment and on the game-area change
     * event.
     */
    public void refreshData() {
        // Builds a new dialog for showLoading and dismissLoading to act on during these requests.
        loadingDialog =new LoadingDialog.Build(getContext()).build();
        mPresenter.limitBuy(getAppToken());
        if(isFirst){
            mPresenter.popup(getAppToken());
            if(AppUtils.isApproved()){
                mPresenter.gameTiyanInfo(getAppToken(),PlayGameFragment.this.getActivity());
                mPresenter.wheelList(getAppToken());
                mPresenter.isBonus(getAppToken());
                mPresenter.tuiInfo(getAppToken());
            }
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        PayListener.getInstance().removeListener(this);
        super.onDestroy();
    }

    @Override
    protected void widgetClick(int viewId) {
        // Buttons that depend on server data check the cached field first and show a no-data toast
        // or dialog while it is still null.
        switch (viewId){
            case R.id.iv_bottom:
                $startActivity(H5GameVersionOneActivity.class);
            break;
            case R.id.iv_buy:
                // The zoom hint stops on the first tap even when a check below then fails.
                iv_buy.clearAnimation();
                if(info==null){
                    ToastUtils.showToast("没有获取到数据");
                    return;
                }
                // In this class "0" is stored when showGameTiyanInfo receives code 1009. Such
                // users are offered the game with no_create_game set to 1, so they create a role
                // before buying.
                if(!TextUtils.isEmpty(getUserInfo("is_newRole"))&&getUserInfo("is_newRole").equals("0")){
                    showDialog("提示", "还未创建角色，前往创建？", "去创建角色", "", "", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Bundle bundle=new Bundle();
                            bundle.putInt("no_create_game",1);
                            $startActivity(H5GameActivity.class,bundle);
                        }
                    });
                    return;
                }
                // The popup reports the chosen price. The confirmation dialog names the offer's
                // area id, and only its listener passes that price on to showPayModeWindow.
                new ExperienceLimitPopWindow.Build(getContext(),info).setConfirmListentener(new ExperienceLimitPopWindow.ConfirmClickListener() {
                    @Override
                    public void confrimBuy(int price) {
                        showDialog("温馨提示", "确定为"+info.getQu_id()+"区账号购买经验瓶？", "购买", "", "", (dialog, which) -> showPayModeWindow(price));
                    }
                }).builder().showPopupWindow();
            break;
            case R.id.iv_firstCharge:
                iv_firstCharge.clearAnimation();
                // tuiInfo only arrives when the referral request was made, that is while isFirst
                // and AppUtils.isApproved() held, and then succeeded. Otherwise this button only
                // shows the no-data dialog.
                if(tuiInfo==null){
                    showOnlyConfirmDialog("没有获取到数据");
                    return;
                }
                new FirstChargePopWindow.Build(getContext()).setPopupWindowAnimStyle(R.style.custom_dialog).setOnClickListener(new FirstChargePopWindow.ConfirmClickListener() {
                    @Override
                    public void confrimToToCharge() {
                        Intent intent = new Intent(getContext(), H5GameActivity.class);
                        intent.putExtra("is_goto_first_charge", true);//首充跳转标志
                        startActivity(intent);
                    }
                    @Override
                    public void getGame() {
                        // An is_first_charge of 0 blocks both the game link and the group invite
                        // until a first charge is completed.
                        if(tuiInfo.getIs_first_charge()==0){
                            ToastUtils.showToast("还未完成首充，不能享受此特权");
                            return;
                        }
                        Bundle bundle=new Bundle();
                        bundle.putInt("webview_content_type",5);
                        bundle.putString("web_view_url",tuiInfo.getGame_url());
                        getActivity().overridePendingTransition(R.anim.translate_into, R.anim.translate_into);
                        Intent intent=new Intent(getContext(), ProtocolActivity.class);
                        intent.putExtras(bundle);
                        startActivity(intent);

                    }
                    @Override
                    public void intoGroup() {
                        if(tuiInfo.getIs_first_charge()==0){
                            ToastUtils.showToast("还未完成首充，不能享受此特权");
                            return;
                        }
                        // The group popup shows the vip_url image, and its confirm action passes
                        // the same URL to BitmapUtils.getBitmap.
                        new GroupPopupWindow.Build(getContext()).setPopupWindowAnimStyle(R.style.custom_dialog).setImageUrl(tuiInfo.getVip_url()).setConfirmClickListener(() -> BitmapUtils.getBitmap(tuiInfo.getVip_url())).builder().showPopupWindow();
                    }
                }).builder().showPopupWindow();
            break;
            case R.id.iv_header:
            case R.id.rt_header_part:
                $startActivity(MyInformationActivity.class);
            break;
            case R.id.iv_header_game:
                // Opens the drawer from the start edge, which is the left edge in left-to-right
                // layouts.
                drawer_layout.openDrawer(Gravity.START);
            break;
            case R.id.lt_blance:
                $startActivity(MineBalanceActivity.class);
            break;
            case R.id.lt_myFriends:
                $startActivity(MyFriendsActivity.class);
            break;
            // Both this case and rt_gold_shop show a fixed-text popup and make no request.
            case R.id.lt_rankList:
                new IntroducePopWindow.Build(getContext()).setPopupWindowAnimStyle(R.style.custom_dialog)
                        .setView("好友升级给我赚钱", "你邀请的好友和好友邀请的好友升级，你都会获得现金奖励。").builder().showPopupWindow();
            break;
            case R.id.lt_set_game:
                $startActivity(SettingActivity.class);
            break;
            case R.id.rt_addFriend:
                $startActivity(ShareThemActivity.class);
            break;
            case R.id.rt_collection:
                $startActivity(SuperPlayerBonusActivity.class);
            break;
            // Index 4, the fifth tier.
            case R.id.rt_five:
                if(chekData())startBonus(infoGameTiyan.getData().getLeve_info().get(4));
            break;
            case R.id.rt_four:
                if(chekData())startBonus(infoGameTiyan.getData().getLeve_info().get(3));
            break;
            case R.id.rt_gold_shop:
                new IntroducePopWindow.Build(getContext()).setPopupWindowAnimStyle(R.style.custom_dialog)
                        .setView("好友充值给我赚钱", "一、好友首次充值，获得充值金额100%现金奖励。\n" +
                                "二、好友后续充值，获得充值金额20%现金奖励。\n" +
                                "三、好友的好友充值，获得充值金额10%现金奖励。\n" +
                                "邀请的好友注册成功后，好友关系永久有效。").builder().showPopupWindow();
            break;
            case R.id.rt_invate_friend:
                // The popup gets null as its second argument; its confirm opens the same share
                // screen as rt_addFriend.
                new InvateFriendPopWindow.Build(getContext(),null).setPopupWindowAnimStyle(R.style.custom_dialog).setConfirmClickListener(()->{
                    $startActivity(ShareThemActivity.class);
                }).builder().showPopupWindow();
            break;
            // Each tier case passes its fixed index, from 0 for rt_leave_one to 6 for
            // rt_leave_seven. chekData runs first, so get never goes out of range and users
            // without a role see the role popup instead.
            case R.id.rt_leave_one:
                if(chekData())startBonus(infoGameTiyan.getData().getLeve_info().get(0));
            break;
            case R.id.rt_leave_seven:
                if(chekData())startBonus(infoGameTiyan.getData().getLeve_info().get(6));
            break;
            case R.id.rt_leave_six:
                if(chekData())startBonus(infoGameTiyan.getData().getLeve_info().get(5));
            break;
            case R.id.rt_start_wheel:
                // The wheel needs wheelListInfo from showWheelList. Users without a role get a
                // reward popup built from role_money instead, which also needs the level data.
                if(wheelListInfo==null){
                    ToastUtils.showToast("没有获取到数据");
                    return;
                }
                if(!TextUtils.isEmpty(getUserInfo("is_newRole"))&&getUserInfo("is_newRole").equals("0")){
                    if(infoGameTiyan==null||infoGameTiyan.getData()==null){
                        ToastUtils.showToast("没有获取到数据");
                        return;
                    }
                    new GameRewardPopupWindow.Build(getContext(),infoGameTiyan.getData().getRole_money()).setPopupWindowAnimStyle(R.style.custom_dialog)
                            .setConfirmClickListener(() -> {
                                Bundle bundle=new Bundle();
                                bundle.putInt("no_create_game",1);
                                $startActivity(H5GameActivity.class,bundle);
                            }).builder().showPopupWindow();
                    return;
                }
                openLuckDrawPopWindow();
            break;
            case R.id.rt_three:
                if(chekData())startBonus(infoGameTiyan.getData().getLeve_info().get(2));
            break;
            case R.id.rt_two:
                if(chekData())startBonus(infoGameTiyan.getData().getLeve_info().get(1));
            break;

        }
    }
    //抽奖界面
    private LuckDrawPopWindow.Build luckDrawPopWindow;
    /**
     * Latest wheel data. Each showWheelList replaces it, so quan_num and is_first_wheel reflect
     * the newest response.
     */
    private WheelListBean wheelListInfo;
    /**
     * Result of the last draw, kept so the delayed popup in playLuckDrawFinished can read wid and
     * number.
     */
    private PrizeBean prizeInfo;
/**
 * Tier last passed to startBonus; showNewStartTiyanBean reads its level to pick the reward popup.
 */
private GameTiyanInfoBean.DataBean.LeveInfoBean operateInfo;
    /**
     * Builds a new wheel popup on each open and keeps its builder in luckDrawPopWindow, through
     * which later responses update the draw count and start the spin. The popup's actions lead
     * back into this fragment: extra draws through a rewarded video, a draw through startPrize,
     * and the record screen.
     */
    private void openLuckDrawPopWindow(){
        luckDrawPopWindow=new LuckDrawPopWindow.Build(getContext(),wheelListInfo.getQuan_num());
        luckDrawPopWindow.setPopupWindowAnimStyle(R.style.custom_dialog).setOnOkClickListener(new LuckDrawPopWindow.Build.OnOkClickListener() {
            @Override
            public void addNum() {
                //抽奖次数不够，添加次数
                new LuckyAddNumPopWindow.Build(getContext()).setPopupWindowAnimStyle(R.style.custom_dialog)
                        .setOnAddNumClickListener(new LuckyAddNumPopWindow.Build.AddNumClickListener() {
                            @Override
                            public void onSeeVideo() {
                                // After the reward video, videoAward leads to showVideoAward. That
                                // method requests the wheel list again, so showWheelList can
                                // update the open popup's draw count.
                                AdUtils.initRewardVideoAd(getActivity(), ()->mPresenter.videoAward(getAppToken()));
                            }
                            @Override
                            public void onInvateFriend() {
                                $startActivity(ShareThemActivity.class);
                            }
                            @Override
                            public void close() {
                            }
                        }).builder().showPopupWindow();
            }

            @Override
            public void startDraw() {
                // Logs the analytics event before asking the presenter for a result, which
                // showPrizeBean receives.
                MobclickAgent.onEvent(getContext(),"event_prize");
                mPresenter.startPrize(getAppToken());
            }

            @Override
            public void showRecord() {
                $startActivity(LotteryRecordActivity.class);
            }
        }).builder().showPopupWindow();
    }
    /**
     * Acts on the tier's type. Type 1 claims the tier through newStartTiyan, with the level sent
     * as a string, type 2 does nothing, and any other value shows an upgrade prompt toward the
     * tier. The tier is stored first because showNewStartTiyanBean needs its level once the
     * response arrives.
     */
    private void startBonus(GameTiyanInfoBean.DataBean.LeveInfoBean operateInfo){
        this.operateInfo=operateInfo;
        if(operateInfo.getType()==1){
            loadingDialog =new LoadingDialog.Build(getContext()).build();
            mPresenter.newStartTiyan(getAppToken(),operateInfo.getLevel()+"");
        }else if(operateInfo.getType()!=2){ //未达到领取奖励等级
            // indexOf finds the tier in the same list it came from. The first five tiers use
            // UpgradePopWindow and indices 5 and 6 use UpgradePopBWindow; for example rt_leave_six
            // passes index 5 and gets the B window.
            if(infoGameTiyan.getData().getLeve_info().indexOf(operateInfo)<5){
                new UpgradePopWindow.Build(getContext(),operateInfo.getMin(),operateInfo.getLevel()).setConfirmClickListener(()->$startActivity(H5GameActivity.class)).builder().showPopupWindow();
            }else{
                new UpgradePopBWindow.Build(getContext(),operateInfo.getMin(),operateInfo.getLevel()).setConfirmClickListener(()->$startActivity(H5GameActivity.class)).builder().showPopupWindow();
            }

        }
    }
    /**
     * Returns true only when the stored role flag is not "0" and at least seven tiers are loaded.
     * A missing role opens the role-creation popup instead, once the level data is loaded.
     */
    private boolean chekData(){
        // The role popup needs role_money, so this branch only fires when the level data is
        // present; otherwise control falls through to the data check below.
        if(!TextUtils.isEmpty(getUserInfo("is_newRole"))&&getUserInfo("is_newRole").equals("0")&&infoGameTiyan!=null&&infoGameTiyan.getData()!=null){
            new GameRewardPopupWindow.Build(getContext(),infoGameTiyan.getData().getRole_money()).setPopupWindowAnimStyle(R.style.custom_dialog)
                    .setConfirmClickListener(() -> {
                        Bundle bundle=new Bundle();
                        bundle.putInt("no_create_game",1);
                        $startActivity(H5GameActivity.class,bundle);
                    }).builder().showPopupWindow();
            return false;
        }
        // Seven entries are required because the tier buttons read indices 0 to 6.
        if(infoGameTiyan==null||infoGameTiyan.getData()==null||infoGameTiyan.getData().getLeve_info()==null||infoGameTiyan.getData().getLeve_info().size()<7){
            ToastUtil.showToast(getContext(),"没获取到数据");
            return false;
        }
        return true;
    }
    /**
     * Maps the chosen mode to the pay_type sent with the order: 1 stays Alipay, and any other
     * value becomes WeChat with pay_type 2. num is the price picked in the experience-bottle
     * popup.
     */
    private void showPayModeWindow(int num) {
        new OrderPayModePopupWindow.Build(getContext()).setConfirmText(getString(R.string.confirm_pay)).setOnItemClickListener(payType -> {
            loadingDialog =new LoadingDialog.Build(getContext()).build();
            if(payType==1){//支付宝
                int pay_type=1;
                mPresenter.chargeJingyanAlipay(getAppToken(),pay_type,num);
            }else{//微信
                int pay_type=2;
                mPresenter.chargeJingyanWx(getAppToken(),pay_type,num);
            }

        }).builder().showPopupWindow();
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
    public void showLimitBuySuccess(LimitBuyBean info) {
        // The offer is kept for the buy button. An is_show of 1 shows the button, and any other
        // value removes it from the layout with GONE.
        this.info=info;
        //是否显示
        iv_buy.setVisibility(info.getIs_show()==1?View.VISIBLE:View.GONE);


    }

    @Override
    public void showLimitBuyFailure(String msg) {
        showOnlyConfirmDialog(msg);
    }
    @Override
    public void showOpratePop(List<PopupBean> list) {
        // The presenter picks one entry from the list; the result may be null, which is checked
        // below.
        PopupBean oprateData = mPresenter.getOprateData(list);
        // Shown only to users whose role flag is "1". isFirst is cleared only once a popup is
        // built, so a null pick or another flag keeps the popup request active in refreshData.
        if(!TextUtils.isEmpty(getUserInfo("is_newRole"))&&getUserInfo("is_newRole").equals("1")){
            if(oprateData==null)return;
            new PlayGameOpratePopWindow.Build(getContext(),oprateData).setConfirmClickListener(()->{
                // Id 1 opens the share screen and id 2 the game's charge page, each with the
                // presenter's reward icon and count. For any other id the confirm button does
                // nothing.
                if(oprateData.getId()==1){
                    Intent intent = new Intent(getContext(), ShareThemActivity.class);
                    intent.putExtra("playgame_share", true);//分享游戏
                    intent.putExtra("playgame_type", mPresenter.getAwardRes(oprateData));//提示框内容图标id
                    intent.putExtra("playgame_num", mPresenter.getAwardNum(oprateData));//奖励个数
                    startActivity(intent);
                }else  if(oprateData.getId()==2){
                    Intent intent = new Intent(getContext(), H5GameActivity.class);
                    intent.putExtra("playgame_charge", true);//充值游戏
                    intent.putExtra("playgame_type", mPresenter.getAwardRes(oprateData));//提示框内容图标id
                    intent.putExtra("playgame_num", mPresenter.getAwardNum(oprateData));//奖励个数
                    startActivity(intent);
                }
            }).builder().showPopupWindow();
            isFirst=false;
        }
    }

    @Override
    public void failureOpratePop(String msg) {
       showOnlyConfirmDialog(msg);
    }
    @Override
    public void onFailure(String msg) {
        showOnlyConfirmDialog(msg);
    }

    @Override
    public void getBonusSuccess(String msg) {
        // The refetch lets refreshBonusView switch the claimed tier to its claimed overlay.
        mPresenter.gameTiyanInfo(getAppToken(),PlayGameFragment.this.getActivity());//领取成功重新请求数据
        showOnlyConfirmDialog(msg);
    }

    @Override
    public void startPrizeOnFailure(String msg) {
        showOnlyConfirmDialog(msg);
    }
    /**
     * Latest level response. chekData, startBonus, the wheel button and the first-charge popup in
     * showNewStartTiyanBean all read it.
     */
    GameTiyanInfoBean infoGameTiyan;
    @Override
    public void showGameTiyanInfo(GameTiyanInfoBean info) {
        // Stored before the code is checked, so later clicks see this response even when it is an
        // error.
        infoGameTiyan = info;
        // Code 1009 marks a user without a game role: the flag becomes "0", and only the area
        // (from qu_id rather than qu_name), the name and the id are shown. Any other code stores
        // "1", error codes included, and only code 200 goes on to fill the rest of the screen.
        if(info.getCode()==1009){
            saveUserInfo("is_newRole", 0+""); //是否已创建角色 1 是 0 否
            tv_game_area_selete.setText("当前区服:"+info.getData().getQu_id()+"区");
            tv_headereName.setText(getUserInfo("nick_name"));
            id_uerId.setText("ID："+getLocalUserId());
            return;
        }else {
            saveUserInfo("is_newRole", 1 + "");
        }
        if(info.getCode()!=200){

            return;
        }
        if(!TextUtils.isEmpty(info.getData().getHeadimg())){
            GlideImgManager.loadCircleImg(getContext(),info.getData().getHeadimg(),iv_header);
        }
        tv_headereName.setText(getUserInfo("nick_name"));
        tv_game_area_selete.setText("当前区服:"+info.getData().getQu_name());
        id_uerId.setText("ID："+getLocalUserId());
        tv_blance.setText("￥"+info.getData().getBalance());//余额
        tv_leave.setText(info.getData().getLevel()+"/"+info.getData().getTotallevel());//等级/全部等级
        // Float division avoids integer truncation, so level 45 of 150 gives 0.3, shown as 30. A
        // total of 0 yields Infinity or NaN, which the int cast turns into Integer.MAX_VALUE or 0.
        float f=(float)info.getData().getLevel()/(float)info.getData().getTotallevel();
        progress_leave.setProgress((int) (f*100));
        // The code from here on reads leve_info indices 0 through 5, and index 6 for the prompt
        // below when the level is 120 to 149.
        refreshBonusView(infoGameTiyan.getData().getLeve_info().get(0),rt_leave_one_got,tv_one_money,rt_leave_one);
        refreshBonusView(infoGameTiyan.getData().getLeve_info().get(1),rt_leave_two_got,tv_two_money,rt_two);
        refreshBonusView(infoGameTiyan.getData().getLeve_info().get(2),rt_leave_three_got,tv_three_money,rt_three);
        refreshBonusView(infoGameTiyan.getData().getLeve_info().get(3),rt_leave_four_got,tv_four_money,rt_four);
        refreshBonusView(infoGameTiyan.getData().getLeve_info().get(4),rt_leave_five_got,tv_five_money,rt_five);
        // The sixth tier switches between two images instead: iv_leave_six when it is claimed
        // (type 2), and iv_leave_six_b otherwise.
        if(infoGameTiyan.getData().getLeve_info().get(5).getType()==2){
            iv_leave_six.setVisibility(View.VISIBLE);
            iv_leave_six_b.setVisibility(View.GONE);
        }else{
            iv_leave_six.setVisibility(View.GONE);
            iv_leave_six_b.setVisibility(View.VISIBLE);
        }

        // The level decides the prompt. Below 100, the presenter works out the minimum and the
        // next level from the list; 100 to 119 targets tier index 5, and 120 to 149 targets tier
        // index 6. For example, level 110 shows UpgradePopBWindow with tier 5's min and level; at
        // 150 or more nothing is shown and the flag stays set.
        if(info.getData().getLevel()<150&&isFirst_show_upgradePopWindow){
            if(info.getData().getLevel()<100){
                new UpgradePopWindow.Build(getContext(),mPresenter.getMinMoney(info.getData().getLeve_info(),info.getData().getLevel()),mPresenter.getNextLeave(info.getData().getLeve_info(),info.getData().getLevel())).setConfirmClickListener(()->{$startActivity(H5GameActivity.class);}).builder().showPopupWindow();

            }else if(info.getData().getLevel()>=100&&info.getData().getLevel()<120){
                new UpgradePopBWindow.Build(getContext(),info.getData().getLeve_info().get(5).getMin(),info.getData().getLeve_info().get(5).getLevel()).setConfirmClickListener(()->$startActivity(H5GameActivity.class)).builder().showPopupWindow();
            }else if(info.getData().getLevel()>=120&&info.getData().getLevel()<150){
                new UpgradePopBWindow.Build(getContext(),info.getData().getLeve_info().get(6).getMin(),info.getData().getLeve_info().get(6).getLevel()).setConfirmClickListener(()->$startActivity(H5GameActivity.class)).builder().showPopupWindow();

            }
            isFirst_show_upgradePopWindow =false;
        }
    }

    /**
     * Toggles one tier's pair of views: the first layout is the claimed overlay, which shows the
     * money with a 元 suffix, and the last is the claim button. Types other than 0, 1 and 2 leave
     * both views as they were.
     */
    private void refreshBonusView(GameTiyanInfoBean.DataBean.LeveInfoBean bean, RelativeLayout RelativeLayout, TextView textView, RelativeLayout RelativeLayout_top){
        switch (bean.getType()){
            case 0://不满足条件
            case 1://达到领取条件
                RelativeLayout.setVisibility(View.GONE);
                RelativeLayout_top.setVisibility(View.VISIBLE);
            break;
            case 2://已领取
                RelativeLayout.setVisibility(View.VISIBLE);
                RelativeLayout_top.setVisibility(View.GONE);
                textView.setText(bean.getMoney()+"元");
            break;
        }
    }
    @Override
    public void showWheelList(WheelListBean info) {
        // Stored for the wheel button and the first-draw check; an open wheel popup gets the new
        // draw count at once.
        wheelListInfo=info;
        if(luckDrawPopWindow!=null){
            luckDrawPopWindow.setQuanNum(wheelListInfo.getQuan_num());
        }

    }

    @Override
    public void showPrizeBean(PrizeBean info) {
        // Kept for playLuckDrawFinished, which reads it after the spin. luckDrawPopWindow is set
        // by this point because startPrize is only called from that popup's startDraw, and the
        // presenter turns the prize id into the value the spin animation takes.
        prizeInfo=info;
        luckDrawPopWindow.setStartAnimation_b(mPresenter.getDrawValue(info.getId()),PlayGameFragment.this);//绘制区域id

    }
    @Override
    public void showVideoAward(VideoAwardBean bean) {
        // Reloads the wheel list so that the draw count earned by the video reaches showWheelList.
        mPresenter.wheelList(getAppToken());
    }
    //新用户体验
    @Override
    public void showNewStartTiyanBean(NewStartTiyanBean info) {
        // Level data is refetched so the claimed tier updates, and the popup is chosen from the
        // operateInfo stored by startBonus. Level 120 gets the final red-envelope popup with its
        // own analytics event; other levels get a red envelope whose confirm opens the
        // first-charge popup.
        MobclickAgent.onEvent(getContext(),"event_newStartTiyan");
        mPresenter.gameTiyanInfo(getAppToken(),PlayGameFragment.this.getActivity());
        if(operateInfo.getLevel()==120){
            MobclickAgent.onEvent(getContext(),"event_getBonus");
            new RedEnvelopeLastPopWindow.Build(getContext(),info.getTiyan_money()+"").builder().showPopupWindow();
        }else{
            new RedEnvelopePopWindow.Build(getContext(),info.getTiyan_money()+"").setConfirmClickListener(()->{
                new FirstChargePopWindow.Build(getContext()).setOnClickListener(new FirstChargePopWindow.ConfirmClickListener() {
                    @Override
                    public void confrimToToCharge() {
                        Intent intent = new Intent(getContext(), H5GameActivity.class);
                        intent.putExtra("is_goto_first_charge", true);//首充跳转标志
                        startActivity(intent);
                    }
                    @Override
                    public void getGame() {
                        // These checks read infoGameTiyan rather than tuiInfo, using whatever
                        // response showGameTiyanInfo stored last.
                        if(infoGameTiyan.getData().getIs_first_charge()==0){
                            ToastUtils.showToast("还未完成首充，不能享受此特权");
                            return;
                        }
                        Bundle bundle=new Bundle();
                        bundle.putInt("webview_content_type",5);
                        bundle.putString("web_view_url",infoGameTiyan.getGame_url());
                        getActivity().overridePendingTransition(R.anim.translate_into, R.anim.translate_into);
                        Intent intent=new Intent(getContext(), ProtocolActivity.class);
                        intent.putExtras(bundle);
                        startActivity(intent);

                    }
                    @Override
                    public void intoGroup() {
                        if(infoGameTiyan.getData().getIs_first_charge()==0){
                            ToastUtils.showToast("还未完成首充，不能享受此特权");
                            return;
                        }
                        new GroupPopupWindow.Build(getContext()).setPopupWindowAnimStyle(R.style.custom_dialog).setImageUrl(infoGameTiyan.getVip_url()).setConfirmClickListener(() -> BitmapUtils.getBitmap(infoGameTiyan.getVip_url())).builder().showPopupWindow();
                    }
                }).builder().showPopupWindow();
            }).builder().showPopupWindow();
        }

    }

    @Override
    public void playLuckDrawFinished() {
        mPresenter.wheelList(getAppToken());//抽奖完成刷新数据
        // The result popup is posted 2000 ms later through a Handler bound to the calling thread's
        // looper.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // A wid of 1 words the prize as experience points and any other wid as 元宝; for
                // example wid 1 with number 50 announces 50 experience points.
                MobclickAgent.onEvent(getContext(),"event_proze_success");
                new ScrapingCardSuccessPopupWindow.Build(getContext())//刮刮卡抽奖结果弹窗
                        .setWindowData(prizeInfo.getWid()==1?"恭喜你抽到"+prizeInfo.getNumber()+"点经验":"恭喜你抽到"+prizeInfo.getNumber()+"个元宝",mPresenter.getPrizeResultRes(prizeInfo))
                        .setWindowAnimStyle(R.style.custom_dialog).setConfirmClickListener(()->{
                    // wheelListInfo is read when the user confirms, so it may already hold the
                    // list requested above. An is_first_wheel of 1 adds a popup that leads to the
                    // share screen.
                    if(wheelListInfo.getIs_first_wheel()==1){
                        new NewUserSharePopWindow.Build(getContext()).setConfirmClickListener(()->{
                            Intent intent = new Intent(getContext(), ShareThemActivity.class);
                            intent.putExtra("is_first_wheel", true);//首次抽奖
                            startActivity(intent);
                        }).builder().showPopupWindow();
                    }
                }).builder().showPopupWindow();

            }
        }, 2000L);
    }

    @Override
    public void showIsBonus(IsBonusBean info) {
        // The red envelope appears only when msg is non-empty. Its confirm claims the bonus
        // through getBonus, and getBonusSuccess then refetches the level data.
        if(!TextUtils.isEmpty(info.getMsg()))
        new RedEnvelopeLastPopWindow.Build(getContext(),info.getMoney()+"").setConfirmClickListener(()->{
            loadingDialog =new LoadingDialog.Build(getContext()).build();
            mPresenter.getBonus(getAppToken());
        }).builder().showPopupWindow();

    }

    @Override
    public void showTuiInfo(TuiInfoBean info) {
        tuiInfo=info;
        // Starts the presenter's shake animation on the first-charge button; a tap on that button
        // clears it.
        iv_firstCharge.startAnimation(mPresenter.shakeAnimation_a(6));
        tv_friendNum.setText(info.getFriends()+"");
    }

    //微信支付
    @Override
    public void onWeChatPay(WeChatPayBean data) {
        // PayManager takes 1 for WeChat and 2 for Alipay here, the reverse of the pay_type values
        // sent in showPayModeWindow.
        PayManager.getInstance(getActivity()).pay(1, data);
    }
    //支付宝支付
    @Override
    public void onAliPay(String out_trade_no, String orderStr) {
        // Only orderStr reaches PayManager; out_trade_no is not used here.
        PayManager.getInstance(getActivity()).pay(2, orderStr);
    }
    @Override
    public void onOrderCreateFailure(String msg) {
        showOnlyConfirmDialog(msg);
    }
    @Override
    public void onPaySuccess() {
        // refreshData requests the offer again, so the buy button's visibility follows the new
        // is_show.
        showOnlyConfirmDialog(getString(R.string.pay_success));
        refreshData();
    }
    @Override
    public void onPayError() {
        showOnlyConfirmDialog(getString(R.string.order_pay_error));
    }
    @Override
    public void onPayCancel() {
        showOnlyConfirmDialog(getString(R.string.order_pay_cancel));
    }
    @Override
    public void onOrderPayFailure(String msg) {

    }

    @Override
    public void onOrderPaySuccess(String orderID) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Only the is_update_game_area message triggers a reload. ThreadMode.MAIN delivers the
        // event on the main thread, so views can be touched directly.
        if (!TextUtils.isEmpty(event.getMessage())&&event.getMessage().equals("is_update_game_area")) {
            refreshData();
        }
    }

}
