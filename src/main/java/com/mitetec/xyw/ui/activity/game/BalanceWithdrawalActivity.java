/*
 * Hosts a withdrawal fragment and a red-packet fragment in one container and switches between them
 * with the title radio group, showing the chosen one and hiding the other. On a fresh start
 * initFragment adds both fragments in one transaction and then shows the red-packet one. After
 * recreation the fields are bound to the fragments the FragmentManager restored, so no second
 * copies are added. changeFragment needs mManager and both fragment fields set, and the close icon
 * finishes the activity.
 */
package com.mitetec.xyw.ui.activity.game;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.mitetec.xyw.R;
import com.mitetec.xyw.bean.WithdrawListBean;
import com.mitetec.xyw.mvp.contract.BalanceWithdrawalContract;
import com.mitetec.xyw.mvp.presenter.BalanceWithdrawalPresenter;
import com.mitetec.xyw.mvp.view.activity.MvpActivity;
import com.mitetec.xyw.ui.popupwindow.game.ToastPopwindow;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

/**
 * @描述 提现和领取红包页
 */
@ContentView(R.layout.activity_balancewithdrawal)
public class BalanceWithdrawalActivity extends MvpActivity<BalanceWithdrawalPresenter, BalanceWithdrawalContract> implements BalanceWithdrawalContract {

  @ViewInject(R.id.iv_close)
  ImageView iv_close;
  @ViewInject(R.id.ft_content)
  FrameLayout ft_content;
  @ViewInject(R.id.rb_title_one)
  RadioButton rb_title_one;
  @ViewInject(R.id.rb_title_two)
  RadioButton rb_title_two;
  @ViewInject(R.id.rgp_title)
  RadioGroup rgp_title;

  private FragmentManager mManager;
  /**
   * Reassigned by each changeFragment call, so it only ever holds the transaction currently being
   * built.
   */
  private FragmentTransaction mTransaction;
  private TixianWithdrawalFragment tixianWithdrawalFragment;
  private HongbaoWithdrawalFragment hongbaoWithdrawalFragment;

  @Override
  protected void initView(Bundle savedInstanceState) {
    setStatusBar();
    setOnClikListener(iv_close);
    // The null checks ignore tab changes while the fragments are not built. After recreation
    // the fields are taken from the fragments that the FragmentManager restored.
    rgp_title.setOnCheckedChangeListener((RadioGroup radioGroup, int checkId) -> {
      switch (checkId) {
        case R.id.rb_title_one:
          if (tixianWithdrawalFragment == null)
            return;
          changeFragment(0);
          break;
        case R.id.rb_title_two:
          if (hongbaoWithdrawalFragment == null)
            return;
          changeFragment(1);
          break;
        default:
          break;
      }
    });
    //解决碎片混论问题
    if (savedInstanceState == null) {
      initFragment();
    } else {
      mManager = getSupportFragmentManager();
      for (Fragment fragment : mManager.getFragments()) {
        if (fragment instanceof TixianWithdrawalFragment) {
          tixianWithdrawalFragment = (TixianWithdrawalFragment) fragment;
        } else if (fragment instanceof HongbaoWithdrawalFragment) {
          hongbaoWithdrawalFragment = (HongbaoWithdrawalFragment) fragment;
        }
      }
    }
  }

  private void initFragment() {
    mManager = getSupportFragmentManager();
    mTransaction = mManager.beginTransaction();
    tixianWithdrawalFragment = new TixianWithdrawalFragment();
    mTransaction.add(R.id.ft_content, tixianWithdrawalFragment);
    hongbaoWithdrawalFragment = new HongbaoWithdrawalFragment();
    mTransaction.add(R.id.ft_content, hongbaoWithdrawalFragment);
    // Both fragments stay visible after this commit until the next transaction hides one of them.
    // commitAllowingStateLoss does not throw if the activity's state is already saved.
    mTransaction.commitAllowingStateLoss();
    // The second transaction is queued after the add transaction, so both fragments exist when the
    // show and hide run.
    changeFragment(1);
  }

  public void changeFragment(int index) {
    // Hide and show go into one transaction, so the switch is applied in a single commit.
    mTransaction = mManager.beginTransaction();
    hideFragments();

    // An index other than 0 or 1 leaves both fragments hidden.
    switch (index) {
      case 0:
        mTransaction.show(tixianWithdrawalFragment);
        break;
      case 1:
        mTransaction.show(hongbaoWithdrawalFragment);
        break;
    }
    mTransaction.commitAllowingStateLoss();
  }

  /**
   * Relies on the caller having just begun mTransaction, and both fragment fields must be
   * non-null.
   */
  private void hideFragments() {
    mTransaction.hide(tixianWithdrawalFragment);
    mTransaction.hide(hongbaoWithdrawalFragment);
  }

  @Override
  public void showLoading() {

  }

  @Override
  public void dismissLoading() {

  }

  @Override
  public void showWithdrawList(WithdrawListBean withdrawListBean) {

  }

  @Override
  public void withdrawOrSignSuccess(String msg) {

  }

  @Override
  public void onFailure(String msg) {

  }

  @Override
  protected BalanceWithdrawalPresenter CreatePresenter() {
    return new BalanceWithdrawalPresenter();
  }

  @Override
  protected void widgetClick(int id) {
    switch (id) {
      case R.id.iv_close:
        finish();
        break;
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // Only the pair request 7 with result 8 shows the popup, which tells the user the Alipay
    // binding worked and asks them to withdraw again. Any other pair is ignored.
    if (requestCode == 7 && resultCode == 8) {
      new ToastPopwindow.Build(BalanceWithdrawalActivity.this, "支付宝绑定成功，请重新提现").builder().showPopupWindow();
    }
  }
}
