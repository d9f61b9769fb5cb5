/*
 * Shows the user's balance split into three income kinds and opens BalanceWithdrawalActivity for
 * the chosen kind. initView registers with EventBus and asks the presenter for the balance.
 * obtainBalanceSuccess keeps the reply in infoBlance and fills the labels, and the withdrawal
 * buttons do nothing until that reply has arrived. An EventBus message of type 17 triggers a fresh
 * balance request, and onDestroy unregisters so the bus stops delivering to this activity.
 */
package com.mitetec.xyw.ui.activity.bonus;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.mitetec.xyw.R;
import com.mitetec.xyw.bean.BalanceBean;
import com.mitetec.xyw.bean.BlanceBean;
import com.mitetec.xyw.event.MessageEvent;
import com.mitetec.xyw.mvp.contract.BalanceContract;
import com.mitetec.xyw.mvp.presenter.BalancePresenter;
import com.mitetec.xyw.mvp.view.activity.MvpActivity;
import com.mitetec.xyw.ui.activity.game.BalanceWithdrawalActivity;
import com.mitetec.xyw.ui.dialog.LoadingDialog;
import com.mitetec.xyw.utils.AdUtils;
import com.mitetec.xyw.utils.AppUtils;
import com.mitetec.xyw.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_mybalance)
public class MineBalanceActivity extends MvpActivity<BalancePresenter,BalanceContract.IBalanceView> implements BalanceContract.IBalanceView {
    @ViewInject(R.id.iv_back)
    ImageView iv_back;
    @ViewInject(R.id.tv_total_tixian)
    TextView tv_total_tixian;
    @ViewInject(R.id.bt_bonus_tixian)
    Button bt_bonus_tixian;
    @ViewInject(R.id.bt_tuiguang_tixian)
    Button bt_tuiguang_tixian;
    @ViewInject(R.id.bt_other_tixian)
    Button bt_other_tixian;
    private LoadingDialog loadingDialog;
    private BalanceBean datas;
    /**
     * Copied from the last balance reply and forwarded to the withdrawal screen as
     * is_first_tixian; it is 0 until a reply arrives.
     */
    private int isFirstTixain;
    /**
     * Null until the first successful balance reply; widgetClick checks it before opening any
     * withdrawal.
     */
    private BlanceBean infoBlance;

    @Override
    public void initView(Bundle savedInstanceState) {
        setStatusBar();
        if (AppUtils.isApproved())
            AdUtils.initNativeInteractionAd(this, (adWrapper, exception) -> {

            });
        // The check avoids a second registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Built before userBalance is requested so showLoading and dismissLoading have a dialog to
        // act on.
        loadingDialog = new LoadingDialog.Build(this).setLoadingText(R.string.loading).build();
        mPresenter.userBalance(getAppToken());
            setOnClikListener(bt_tuiguang_tixian,bt_bonus_tixian,bt_other_tixian,iv_back);
    }

    @Override
    public void widgetClick(int viewId) {
        Bundle bundle=new Bundle();
        // Only the back button works before the balance has loaded, because each withdrawal case
        // reads the rates from infoBlance.
        if (viewId != R.id.iv_back && infoBlance == null) {
            return;
        }
        // Each withdrawal case sends the same keys and differs only in tixian_type: 1 for
        // bt_tuiguang_tixian, 2 for bt_bonus_tixian and 3 for bt_other_tixian.
        switch (viewId) {
            case R.id.bt_bonus_tixian:
                bundle.putInt("tixian_type",2);
                bundle.putInt("is_first_tixian",isFirstTixain);
                bundle.putString("common_rate",infoBlance.getCommon_rate());
                bundle.putString("vip_rate",infoBlance.getVip_rate());
                $startActivity(BalanceWithdrawalActivity.class,bundle);
                break;
            case R.id.bt_other_tixian:
                bundle.putInt("tixian_type",3);
                bundle.putInt("is_first_tixian",isFirstTixain);
                bundle.putString("common_rate",infoBlance.getCommon_rate());
                bundle.putString("vip_rate",infoBlance.getVip_rate());
                $startActivity(BalanceWithdrawalActivity.class,bundle);
                break;
            case R.id.bt_tuiguang_tixian:
                bundle.putInt("tixian_type",1);
                bundle.putInt("is_first_tixian",isFirstTixain);
                bundle.putString("common_rate",infoBlance.getCommon_rate());
                bundle.putString("vip_rate",infoBlance.getVip_rate());
                $startActivity(BalanceWithdrawalActivity.class,bundle);
                break;
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected BalancePresenter CreatePresenter() {
        return new BalancePresenter();
    }

    @Override
    @SuppressLint("StringFormatMatches")
    public void obtainBalanceSuccess(BlanceBean blance) {
        // Reply values are concatenated as-is into the labels, e.g. a total of 12.50 is shown as
        // ¥12.50元.
        this.infoBlance=blance;
        tv_total_tixian.setText("¥" + infoBlance.getTotal() + "元");
        bt_tuiguang_tixian.setText("推广收益 " + infoBlance.getShare_money() + "元");
        bt_bonus_tixian.setText("游戏分红 " + infoBlance.getGame_money() + "元");
        bt_other_tixian.setText("其它收益  " + infoBlance.getMoney() + "元");
        isFirstTixain=infoBlance.getIs_first_tixian();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Only type 17 is handled, and it reloads the balance; every other type is ignored.
        switch (event.getType()) {
            case 17:
                mPresenter.userBalance(getAppToken());
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Matches the registration in initView, so messages stop reaching the activity once it is
        // destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void obtainBalanceFailure(String errorMsg) {
        // Failure only shows a toast; infoBlance keeps its previous value, so the withdrawal
        // buttons stay blocked if no request has succeeded yet.
        ToastUtils.error(errorMsg);
    }

    @Override
    public void showLoading() {
        loadingDialog.showLoadingDialog();
    }

    @Override
    public void dismissLoading() {
        loadingDialog.dismissLoadingDialog();
    }
}
