/*
 * A form for sending red packets: the user enters a total amount and a packet count, and the
 * confirm button turns on only when both are above zero. Confirming opens a payment-method popup,
 * and the presenter then creates a WeChat or Alipay order. The returned order data goes to
 * PayManager. PayListener, registered in initView and removed in onDestroy, reports back through
 * onPaySuccess, onPayError and onPayCancel. On success the screen finishes and posts a
 * sendbag_success MessageEvent. The page's limit texts are loaded through sendBagPage at start.
 */
package com.mitetec.xyw.ui.activity.game;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kf5.sdk.system.utils.StatusBarUtil;
import com.mitetec.xyw.R;
import com.mitetec.xyw.bean.SendBagPageBean;
import com.mitetec.xyw.bean.WeChatPayBean;
import com.mitetec.xyw.event.MessageEvent;
import com.mitetec.xyw.mvp.contract.GiveRedPacketContract;
import com.mitetec.xyw.mvp.presenter.GiveRedPacketPresenter;
import com.mitetec.xyw.mvp.view.activity.MvpActivity;
import com.mitetec.xyw.pay.PayListener;
import com.mitetec.xyw.pay.PayManager;
import com.mitetec.xyw.ui.dialog.LoadingDialog;
import com.mitetec.xyw.ui.popupwindow.game.PaywayRedPacketPopwindow;
import com.mitetec.xyw.utils.DensityUtils;

import org.greenrobot.eventbus.EventBus;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

/**
 * 发红包
 */
@ContentView(R.layout.activity_giveredpacket)
public class GiveRedPacketActivity extends MvpActivity<GiveRedPacketPresenter, GiveRedPacketContract> implements GiveRedPacketContract {
  @ViewInject(R.id.tv_back)
  TextView tv_back;

  @ViewInject(R.id.tv_one)
  TextView tv_one;
  @ViewInject(R.id.tv_two)
  TextView tv_two;
  @ViewInject(R.id.tv_three)
  TextView tv_three;

  @ViewInject(R.id.edit_amount)
  EditText edit_amount;
  @ViewInject(R.id.edit_red_num)
  EditText edit_red_num;
  @ViewInject(R.id.tv_amount)
  TextView tv_amount;

  @ViewInject(R.id.iv_confirm)
  ImageView iv_confirm;

  @ViewInject(R.id.rt_title)
  RelativeLayout rt_title;

  private LoadingDialog loadingDialog;

  @Override
  protected void initView(Bundle savedInstanceState) {
    setStatusBar();
    // Moves the title bar down by the status bar height so it is not drawn under the status bar.
    DensityUtils.setMargins(rt_title, 0, StatusBarUtil.getStatusBarHeight(this), 0, 0);
    setOnClikListener(tv_back, iv_confirm);
    // Stays disabled until both watchers find a positive amount and a positive count.
    iv_confirm.setEnabled(false);
    edit_amount.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
      }

      @Override
      public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        if (charSequence.toString().contains(".")) {
          // Keeps at most two decimals: "12.345" has length 6 and the dot at index 2, and 6-1-2=3
          // is greater than 2, so the text is cut to "12.34". setText fires this watcher again
          // with the shortened text.
          if (charSequence.length() - 1 - charSequence.toString().indexOf(".") > 2) {
            charSequence = charSequence.toString().subSequence(0, charSequence.toString().indexOf(".") + 3);
            edit_amount.setText(charSequence);
            edit_amount.setSelection(charSequence.length());
          }
        }

        // An input of just "." becomes "0." with the cursor after the dot at index 2.
        if (charSequence.toString().trim().substring(0).equals(".")) {
          charSequence = "0" + charSequence;
          edit_amount.setText(charSequence);
          edit_amount.setSelection(2);
        }

        // Blocks leading zeros: "05" has a second character that is not a dot, so the text is
        // reset to "0", while "0.5" is kept.
        if (charSequence.toString().startsWith("0") && charSequence.toString().trim().length() > 1) {
          if (!charSequence.toString().substring(1, 2).equals(".")) {
            edit_amount.setText(charSequence.subSequence(0, 1));
            edit_amount.setSelection(1);
          }
        }
      }

      @Override
      public void afterTextChanged(Editable editable) {
        // Both fields must be non-empty and parse above zero. For example, amount "0" or an empty
        // count disables the button and shows the inactive image.
        if (!TextUtils.isEmpty(editable.toString().trim()) && !TextUtils.isEmpty(edit_red_num.getText().toString().trim())) {
          if (Double.parseDouble(edit_red_num.getText().toString().trim()) > 0 && Double.parseDouble(editable.toString().trim()) > 0) {
            iv_confirm.setImageResource(R.mipmap.anniusaiqianjinghongbao);
            iv_confirm.setEnabled(true);
          } else {
            iv_confirm.setImageResource(R.mipmap.saiqiananniu);
            iv_confirm.setEnabled(false);
          }
        } else {
          iv_confirm.setImageResource(R.mipmap.saiqiananniu);
          iv_confirm.setEnabled(false);
        }
        // The summary shows "0.00" when the amount is empty, and otherwise the field's current
        // text.
        String contentOne = TextUtils.isEmpty(editable.toString().trim()) ? "0.00" : edit_amount.getText().toString().trim();
        tv_amount.setText(contentOne);
      }
    });

    edit_red_num.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override
      public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override
      public void afterTextChanged(Editable editable) {
        // Applies the same rule when the count changes, so editing either field updates the
        // button.
        if (!TextUtils.isEmpty(editable.toString().trim()) && !TextUtils.isEmpty(edit_amount.getText().toString().trim())) {
          if (Double.parseDouble(edit_amount.getText().toString().trim()) > 0 && Double.parseDouble(editable.toString().trim()) > 0) {
            iv_confirm.setEnabled(true);
            iv_confirm.setImageResource(R.mipmap.anniusaiqianjinghongbao);
          } else {
            iv_confirm.setEnabled(false);
            iv_confirm.setImageResource(R.mipmap.saiqiananniu);
          }
        } else {
          iv_confirm.setEnabled(false);
          iv_confirm.setImageResource(R.mipmap.saiqiananniu);
        }
      }
    });
    // Registers this screen for payment results. onDestroy removes it before super.onDestroy.
    PayListener.getInstance().addListener(this);
    loadingDialog = new LoadingDialog.Build(this).setLoadingText(R.string.loadingtwo).build();
    mPresenter.sendBagPage(getAppToken());
  }

  @Override
  protected void onDestroy() {
    PayListener.getInstance().removeListener(this);
    super.onDestroy();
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
  protected GiveRedPacketPresenter CreatePresenter() {
    return new GiveRedPacketPresenter();
  }

  @Override
  protected void widgetClick(int id) {
    switch (id) {
      case R.id.tv_back:
        finish();
        break;
      case R.id.iv_confirm:
        //确定金额数目时创建选择支付方式的popupwindow
        new PaywayRedPacketPopwindow.Build(this, tv_amount.getText().toString().trim()).setOnConfirmClickPayWayLisenler((payWay) -> {
          // A new loading dialog is built for the order request, so showLoading and dismissLoading
          // use it.
          loadingDialog = new LoadingDialog.Build(this).setLoadingText(R.string.loadingtwo).build();
          if (payWay == 1) {
            //微信
            mPresenter.sendBagWeChat(getAppToken(), tv_amount.getText().toString().trim(), edit_red_num.getText().toString().trim());
          } else {
            //支付宝
            mPresenter.sendBagAlipay(getAppToken(), tv_amount.getText().toString().trim(), edit_red_num.getText().toString().trim());
          }
        }).builder().showPopupWindow();
        break;
    }
  }

  @Override
  public void showBagPageInfo(SendBagPageBean sendBagPageBean) {
    tv_one.setText(sendBagPageBean.getBag_money_limit());
    tv_two.setText(sendBagPageBean.getBag_number_limit());
    tv_three.setText(sendBagPageBean.getBag_time_limit());
  }

  @Override
  public void onWeChatPay(WeChatPayBean weChatPayBean) {
    // Code 1 passes the WeChat order bean from the presenter to PayManager.
    PayManager.getInstance(this).pay(1, weChatPayBean);
  }

  @Override
  public void onAliPay(String orderNumber, String payInfo) {
    // Code 2 passes the Alipay payInfo string to PayManager.
    PayManager.getInstance(this).pay(2, payInfo);
  }

  @Override
  public void onFailure(String msg) {

  }

  @Override
  public void onOrderPayFailure(String msg) {

  }

  @Override
  public void onOrderCreateFailure(String msg) {
    // Shows the order-creation error in a dialog that has only a confirm button.
    showOnlyConfirmDialog(msg);
  }

  @Override
  public void onOrderPaySuccess(String orderNumber) {

  }

  @Override
  public void onPaySuccess() {
    // Shows the success dialog, closes the screen, then posts sendbag_success for subscribers
    // elsewhere.
    showOnlyConfirmDialog(getString(R.string.pay_success));
    finish();
    EventBus.getDefault().post(new MessageEvent("sendbag_success"));
  }

  @Override
  public void onPayError() {
    showOnlyConfirmDialog(getString(R.string.order_pay_error));
  }

  @Override
  public void onPayCancel() {
    showOnlyConfirmDialog(getString(R.string.order_pay_cancel));
  }
}
