/*
 * Runs a withdrawal screen that loads a withdrawal list through the presenter and fills three
 * grids: fast amounts, normal amounts, and the tasks tied to the selected amount. Tapping an
 * amount records isFastTixian and tixianMoneyID, resets the other grid through the presenter, and
 * rebuilds the task list from info.getTasks(). showWithdrawList is where a server response
 * replaces all three lists and sets the default selection. Withdrawal or sign success, share
 * events and onResume each request the list again, and most requests first build a new
 * loadingDialog for showLoading and dismissLoading to act on.
 */
package com.mitetec.xyw.ui.activity.game;

import android.content.Intent;
import android.os.Handler;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mitetec.xyw.R;
import com.mitetec.xyw.adapter.recview.game.BalancewithdrawalOneAdapter;
import com.mitetec.xyw.adapter.recview.game.BalancewithdrawalTwoAdapter;
import com.mitetec.xyw.adapter.recview.game.TixianYaoqiuAdapter;
import com.mitetec.xyw.bean.WithdrawListBean;
import com.mitetec.xyw.event.MessageEvent;
import com.mitetec.xyw.event.ShareSuccessEvent;
import com.mitetec.xyw.mvp.contract.TixianWithdrawalContract;
import com.mitetec.xyw.mvp.presenter.TixianWithdrawalPrensenter;
import com.mitetec.xyw.mvp.view.fragment.MvpFragment;
import com.mitetec.xyw.ui.activity.BinddingAlipayActivity;
import com.mitetec.xyw.ui.activity.ShareThemActivity;
import com.mitetec.xyw.ui.custom.recyclerview.NestRecyclerView;
import com.mitetec.xyw.ui.dialog.LoadingDialog;
import com.mitetec.xyw.ui.popupwindow.game.PropertyExchangePopwindow;
import com.mitetec.xyw.ui.popupwindow.game.ToastPopwindow;
import com.mitetec.xyw.utils.WeChatUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.fragment_tixianwithdrawal)
public class TixianWithdrawalFragment extends MvpFragment<TixianWithdrawalPrensenter, TixianWithdrawalContract> implements TixianWithdrawalContract {
    @ViewInject(R.id.iv_blance_title)
    ImageView iv_blance_title;
    @ViewInject(R.id.tv_bag_num)
    TextView tv_bag_num;
    @ViewInject(R.id.tv_blanceMoney)
    TextView tv_blanceMoney;

    @ViewInject(R.id.rb_weixin)
    RadioButton rb_weixin;
    @ViewInject(R.id.rb_alipay)
    RadioButton rb_alipay;
    @ViewInject(R.id.iv_tixian_detail)
    ImageView iv_tixian_detail;
    @ViewInject(R.id.iv_tixian)
    ImageView iv_tixian;
    @ViewInject(R.id.iv_duihuan)
    ImageView iv_duihuan;
    @ViewInject(R.id.rv_one)
    NestRecyclerView rv_one;
    @ViewInject(R.id.rv_two)
    NestRecyclerView rv_two;
    @ViewInject(R.id.rv_three)
    NestRecyclerView rv_three;
    @ViewInject(R.id.scroll)
    ScrollView scroll;
    @ViewInject(R.id.lt_money)
    LinearLayout lt_money;
    @ViewInject(R.id.rt_title)
    RelativeLayout rt_title;

    private BalancewithdrawalOneAdapter mAdapterOne;
    private BalancewithdrawalTwoAdapter mAdapterTwo;
    private TixianYaoqiuAdapter mAdaoterThree;

    /**
     * These lists are handed to the adapters by reference, so they are only changed in place with
     * clear and addAll, each followed by notifyDataSetChanged.
     */
    private List<WithdrawListBean.FastBean> mDataOne = new ArrayList<>();
    private List<WithdrawListBean.NormalBean> mDataTwo = new ArrayList<>();
    private List<WithdrawListBean.TasksBean> mDataThree = new ArrayList<>();

    private LoadingDialog loadingDialog;

    // 是否是快速提现  false 表示普通提现   true表示快速提现
    private boolean isFastTixian;
    // 提现的金额ID
    private int tixianMoneyID;
    /**
     * Last response from withdrawList, null until the first load arrives; onResume checks it to
     * skip a reload on first show, and the click handlers read its tasks and binding flags.
     */
    private WithdrawListBean info;

    @Override
    protected TixianWithdrawalPrensenter CreatePresenter() {
        return new TixianWithdrawalPrensenter();
    }

    @Override
    protected void initView() {
        // Registered here and unregistered in onDestroy, so MessageEvent and ShareSuccessEvent
        // reach this fragment only while it exists.
        EventBus.getDefault().register(this);

        setOnClikListener(iv_tixian_detail, iv_tixian,iv_duihuan);

        rv_one.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rv_two.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rv_three.setLayoutManager(new LinearLayoutManager(getContext()));

        mAdapterOne = new BalancewithdrawalOneAdapter(getContext(), mDataOne);
        mAdapterTwo = new BalancewithdrawalTwoAdapter(getContext(), mDataTwo);
        rv_one.setAdapter(mAdapterOne);
        rv_two.setAdapter(mAdapterTwo);

        mAdaoterThree = new TixianYaoqiuAdapter(getContext(), mDataThree);
        rv_three.setAdapter(mAdaoterThree);

        // Fast amount tapped: switches to fast mode, shows the tasks getFastData derives for that
        // amount, and resets the normal grid through the presenter. For example, tapping the
        // second fast item sets tixianMoneyID to that item's id.
        mAdapterOne.setOnBaseViewClickListener(position -> {
            isFastTixian = true;
            mDataThree.clear();
            mDataThree.addAll(mPresenter.getFastData(info.getTasks(), mDataOne.get(position).getTask()));
            mAdaoterThree.notifyDataSetChanged();
            mPresenter.resetNormalData(mDataTwo);
            mAdapterTwo.notifyDataSetChanged();
            // Posted 100 ms later so the scroll runs after the refreshed task rows are laid out,
            // bringing them into view.
            new Handler().postDelayed(() -> scroll.fullScroll(ScrollView.FOCUS_DOWN), 100);
            tixianMoneyID = mDataOne.get(position).getId();
        });

        // Same as the fast case with the roles swapped, except that no scroll follows.
        mAdapterTwo.setOnBaseViewClickListener(position -> {
            isFastTixian = false;
            mDataThree.clear();
            mDataThree.addAll(mPresenter.getFastData(info.getTasks(), mDataTwo.get(position).getTask()));
            mAdaoterThree.notifyDataSetChanged();
            mPresenter.resetFastData(mDataOne);
            mAdapterOne.notifyDataSetChanged();
            tixianMoneyID = mDataTwo.get(position).getId();
        });

        mAdaoterThree.setOnBaseViewClickListener(position -> {
            // Task types not matched here are ignored.
            switch (mDataThree.get(position).getType()){
                case "level":
                    // Closes the host activity.
                    getActivity().finish();
                    break;
                case "share":
                    Intent intents = new Intent(getContext(), ShareThemActivity.class);
                    // A later ShareSuccessEvent makes onMessageEvent reload the list.
                    intents.putExtra("shareType", 1);
                    startActivity(intents);
                    break;
                case "sign":
                    // The sign result comes back through withdrawOrSignSuccess, which reloads the
                    // list.
                    loadingDialog = createLoadingDialog();
                    mPresenter.withdrawSign(getAppToken());
                    break;
            }

        });
        // First load; the result arrives in showWithdrawList.
        loadingDialog = createLoadingDialog();
        mPresenter.withdrawList(getAppToken());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reload the account info after returning from WeChat login or the binding screen.
        if (info != null) {
            mPresenter.withdrawList(getAppToken());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private LoadingDialog createLoadingDialog() {
        return new LoadingDialog
                .Build(getContext())
                .build();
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
    protected void widgetClick(int v) {
        switch (v) {
            case R.id.iv_tixian_detail://明细
                 $startActivity(WithdrawalDetailActivity.class);
                break;
            case R.id.iv_tixian://提现
                // Stops before any channel or amount checks when neither amount list has entries.
                if(mDataOne.size() ==0 && mDataTwo.size() == 0){
                    new ToastPopwindow
                            .Build(getContext(),"没获取到数据")
                            .builder()
                            .showPopupWindow()
                    ;
                    return;
                }
                // An unbound WeChat account starts a WeChat login, and success arrives as
                // MessageEvent type 4. An unbound Alipay account opens the binding screen with
                // request code 7, and onResume reloads the list after it. Only a bound, checked
                // channel submits.
                if (rb_weixin.isChecked() && info.getIs_weichat() == 0) {//是否绑定微信
                    WeChatUtils.sendWeChatLoginRequest(true);
                } else if (rb_alipay.isChecked() && info.getIs_ali() == 0) {//是否绑定支付宝
                    $startActivityForResult(BinddingAlipayActivity.class,7);
                } else {
                    tixian();
                }
                break;
            case R.id.iv_duihuan:
                new PropertyExchangePopwindow
                        .Build(getContext())
                        .builder()
                        .showPopupWindow2()
                ;
                break;
        }
    }

    private void tixian() {
        loadingDialog = createLoadingDialog();
        Map<String, Object> param = new HashMap<>();
        param.put("token", getAppToken());
        // type is 2 for WeChat and 1 otherwise; money_type is 1 for fast and 2 for normal.
        // Example: Alipay checked with a normal amount of id 15 selected sends type 1, money_type
        // 2, money_id 15.
        param.put("type", rb_weixin.isChecked() ? 2 : 1);
        param.put("money_type", isFastTixian ? 1 : 2);
        param.put("money_id", tixianMoneyID);
        mPresenter.withdraw(param);
    }

    @Override
    public void showWithdrawList(WithdrawListBean info) {
        this.info = info;
        mDataOne.clear();
        // Fast amounts pass through the presenter's getFastData, while normal amounts are copied
        // as received.
        mDataOne.addAll(mPresenter.getFastData(info.getFast()));
        mAdapterOne.notifyDataSetChanged();

        mDataTwo.clear();
        mDataTwo.addAll(info.getNormal());
        mAdapterTwo.notifyDataSetChanged();

        mDataThree.clear();
        // By default the task list shows the first fast amount's tasks, and it stays empty when
        // there are no fast amounts.
        if (!info.getFast().isEmpty()) {
            mDataThree.addAll(mPresenter.getFastData(info.getTasks(), info.getFast().get(0).getTask()));
        }
        mAdaoterThree.notifyDataSetChanged();

        // The default selection is fast mode with the first fast amount. With no fast amounts,
        // tixianMoneyID keeps its previous value even though isFastTixian is true.
        mPresenter.resetNormalData(mDataTwo);
        isFastTixian = true;
        if (mDataOne.size() > 0) {
            tixianMoneyID = mDataOne.get(0).getId();
        }
        tv_bag_num.setText("" + info.getRed_balance());
        tv_blanceMoney.setText("≈" + info.getRed_balance_money());
        // Each channel button is shown only when its able flag is 1. Alipay is checked
        // automatically only when WeChat is unavailable and Alipay is available, so widgetClick
        // then takes the Alipay branch.
        rb_weixin.setVisibility(info.getWeichat_able() == 1 ? View.VISIBLE : View.GONE);
        rb_alipay.setVisibility(info.getAli_able() == 1 ? View.VISIBLE : View.GONE);
        if (info.getWeichat_able() == 0 && info.getAli_able() == 1) {
            rb_alipay.setChecked(true);
        }
        new Handler().postDelayed(() -> scroll.fullScroll(ScrollView.FOCUS_DOWN), 100);
    }

    @Override
    public void onFailure(String msg) {
        showOnlyConfirmDialog(msg);
    }

    /**
     * 提现成功或者 签到成功的 回调
     * @param msg 文本
     */
    @Override
    public void withdrawOrSignSuccess(String msg) {
        // Reloads the list so the balance, amounts and tasks reflect the withdrawal or sign-in.
        mPresenter.withdrawList(getAppToken());
        new ToastPopwindow
                .Build(getContext(), msg)
                .builder()
                .showPopupWindow()
        ;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {

        // Type 4 asks the user to withdraw again after binding WeChat. Type 5 shows its message
        // only when it contains the wechat_accout_banding string, and an empty message is ignored.
        // Other types do nothing.
        switch (event.getType()) {
            case 4://微信绑定成功
                new ToastPopwindow
                        .Build(getContext(), "微信绑定成功,请重新提现")
                        .builder()
                        .showPopupWindow()
                ;
                break;
            case 5:
                String message = event.getMessage();
                String msg2 = getString(R.string.wechat_accout_banding);
                if(isEmpty(message)){
                    return;
                }
                if(message.contains(msg2)){
                    showOnlyConfirmDialog(event.getMessage());
                }
                break;
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ShareSuccessEvent event) {
        // Creates a new dialog before the reload so showLoading acts on it.
        loadingDialog = createLoadingDialog();
        mPresenter.withdrawList(getAppToken());
    }

}
