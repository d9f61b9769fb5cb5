/*
 * Shows a grid of withdrawal amounts with the current balance and submits a withdrawal for the
 * selected amount. initView builds the three-column grid and asks the presenter for the list.
 * showWithdrawList fills the shared mData, sets the balance text and the payout radio buttons, and
 * preselects the first amount. A tap on the withdraw image checks that data exists and that the
 * chosen payout account is bound before tixian sends the request; otherwise it starts the login or
 * binding flow and returns. Presenter errors are shown in a confirm dialog.
 */
package com.mitetec.xyw.ui.activity.game;

import androidx.recyclerview.widget.GridLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mitetec.xyw.R;
import com.mitetec.xyw.adapter.recview.game.BalancewithdrawalHongbaoAdapter;
import com.mitetec.xyw.bean.WithdrawListBean;
import com.mitetec.xyw.mvp.contract.HongbaoWithdrawalContract;
import com.mitetec.xyw.mvp.presenter.HongbaoWithdrawalPresenter;
import com.mitetec.xyw.mvp.view.fragment.MvpFragment;
import com.mitetec.xyw.ui.activity.BinddingAlipayActivity;
import com.mitetec.xyw.ui.custom.recyclerview.NestRecyclerView;
import com.mitetec.xyw.ui.dialog.LoadingDialog;
import com.mitetec.xyw.ui.popupwindow.game.ToastPopwindow;
import com.mitetec.xyw.utils.WeChatUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

/**
 * Des : 红包提现
 */
@ContentView(R.layout.fragment_hongbaowithdrawal)
public class HongbaoWithdrawalFragment extends MvpFragment<HongbaoWithdrawalPresenter, HongbaoWithdrawalContract> implements HongbaoWithdrawalContract {

    @ViewInject(R.id.rb_weixin)
    RadioButton rb_weixin;
    @ViewInject(R.id.rb_alipay)
    RadioButton rb_alipay;
    @ViewInject(R.id.iv_tixian_hongbao)
    ImageView iv_tixian_hongbao;

    @ViewInject(R.id.rv_list)
    NestRecyclerView rv_list;
    @ViewInject(R.id.rt_title)
    RelativeLayout rt_title;
    @ViewInject(R.id.iv_tixian_detail)
    ImageView iv_tixian_detail;
    @ViewInject(R.id.lt_money)
    LinearLayout lt_money;
    @ViewInject(R.id.iv_blance_title)
    ImageView iv_blance_title;
    @ViewInject(R.id.tv_bag_amount)
    TextView tv_bag_amount;
    private LoadingDialog loadingDialog;
    /**
     * Backing list shared with the adapter; showWithdrawList clears and refills it in place, so
     * the adapter keeps the same reference.
     */
    private List<WithdrawListBean.RedpackageBean> mData = new ArrayList<>();
    private BalancewithdrawalHongbaoAdapter mAdapter;
    /**
     * Last list response, or null until the first showWithdrawList; widgetClick reads its
     * bound-account flags.
     */
    private WithdrawListBean info;
    /**
     * Id sent as money_id; each load sets it to the first item and a tap overwrites it, so it
     * stays 0 only while no list has arrived.
     */
    private int tixianMoneyID;

    @Override
    protected void initView() {
        setOnClikListener(iv_tixian_hongbao);
        // With three columns, six amounts lay out as two rows of three.
        rv_list.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mAdapter = new BalancewithdrawalHongbaoAdapter(getContext(), mData);
        rv_list.setAdapter(mAdapter);
        // A tap only records the item's id; the request is sent when the withdraw image is tapped.
        mAdapter.setOnBaseViewClickListener(position -> {
            tixianMoneyID = mData.get(position).getId();
        });
        loadingDialog = createLoadingDialog();
        mPresenter.withdrawList(getAppToken());
    }

    private LoadingDialog createLoadingDialog() {
        return new LoadingDialog.Build(getContext())
                .build();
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
    protected HongbaoWithdrawalPresenter CreatePresenter() {
        return new HongbaoWithdrawalPresenter();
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
            case R.id.iv_tixian_hongbao:
                // mData is filled only in showWithdrawList, which also sets info, so this check
                // keeps the flag reads below from running while info is null.
                if (mData.size() == 0) {
                    new ToastPopwindow.Build(getContext(), "没获取到数据").builder().showPopupWindow();
                    return;
                }

                // If the account for the chosen method is not bound, its login or binding flow
                // starts instead of a withdrawal; onResume reloads the list on return so the flags
                // are current.
                if (rb_weixin.isChecked() && info.getIs_weichat() == 0) {
                    WeChatUtils.sendWeChatLoginRequest(true);
                    return;
                }
                if (rb_alipay.isChecked() && info.getIs_ali() == 0) {
                    $startActivityForResult(BinddingAlipayActivity.class, 7);
                    return;
                }

                tixian();
                break;
        }
    }

    private void tixian() {
        // Each submission builds a fresh dialog that replaces the one made in initView.
        loadingDialog = createLoadingDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("token", getAppToken());
        // 2 when the first radio button is checked, otherwise 1, so two unchecked buttons also
        // send 1.
        map.put("type", rb_weixin.isChecked() ? 2 : 1);
        map.put("money_type", 3);
        map.put("money_id", tixianMoneyID);

        mPresenter.withdraw(map);
    }


    @Override
    public void showWithdrawList(WithdrawListBean info) {
        this.info = info;
        mData.clear();
        mData.addAll(mPresenter.getRedpackageData(info.getRedpackage()));
        mAdapter.notifyDataSetChanged();
        tv_bag_amount.setText(info.getBalance());
        // Preselects the first amount so a withdrawal without a tap still sends a listed id.
        if (mData.size() > 0)
            tixianMoneyID = mData.get(0).getId();

        // Each button is shown only when its able flag is exactly 1.
        rb_weixin.setVisibility(info.getWeichat_able() == 1 ? View.VISIBLE : View.GONE);
        rb_alipay.setVisibility(info.getAli_able() == 1 ? View.VISIBLE : View.GONE);

        // When only the second method is allowed it is checked, so the hidden first button cannot
        // be the one submitted.
        if (info.getWeichat_able() == 0 && info.getAli_able() == 1) {
            rb_alipay.setChecked(true);
        }
    }

    @Override
    public void withdrawOrSignSuccess(String success) {

    }

    @Override
    public void onFailure(String message) {
        showOnlyConfirmDialog(message);
    }
}
