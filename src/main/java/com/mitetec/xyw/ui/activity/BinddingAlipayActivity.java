/*
 * Reads an account and a real name, requires both to be non-blank and sends them with the app
 * token through the presenter's modifyPersonal. The presenter answers through modifySuccess, which
 * closes with a result code, or modifyFailure, which keeps the screen open.
 */
package com.mitetec.xyw.ui.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.mitetec.xyw.R;
import com.mitetec.xyw.mvp.contract.BindingAlipayContract;
import com.mitetec.xyw.mvp.presenter.BindingAlipayPresenter;
import com.mitetec.xyw.mvp.view.activity.MvpActivity;
import com.mitetec.xyw.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

/**
 * Binding an Alipay account for withdrawals: the account and the real name; a bound account
 * returns result 8 to the withdrawal page.
 */
@ContentView(R.layout.activity_bindding_alipay)
public class BinddingAlipayActivity extends MvpActivity<BindingAlipayPresenter, BindingAlipayContract.IBindingView>
        implements BindingAlipayContract.IBindingView {

    @ViewInject(R.id.iv_back)
    ImageView iv_back;
    @ViewInject(R.id.et_alipay_account)
    EditText et_alipay_account;
    @ViewInject(R.id.et_real_name)
    EditText et_real_name;
    @ViewInject(R.id.tv_confirm)
    TextView tv_confirm;

    @Override
    protected BindingAlipayPresenter CreatePresenter() {
        return new BindingAlipayPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Taps on these two views are routed to widgetClick by view id.
        setOnClikListener(iv_back, tv_confirm);
    }

    @Override
    protected void widgetClick(int viewId) {
        switch (viewId) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_confirm:
                // Both inputs are trimmed, so a field of spaces only counts as empty.
                String account = et_alipay_account.getText().toString().trim();
                String name = et_real_name.getText().toString().trim();
                if (isEmpty(account) || isEmpty(name)) {
                    ToastUtils.showToast("请填写支付宝账号和真实姓名");
                    return;
                }
                Map<String, Object> params = new HashMap<>();
                params.put("token", getAppToken());
                params.put("alipay_account", account);
                params.put("alipay_name", name);
                mPresenter.modifyPersonal(params);
                break;
        }
    }

    @Override
    public void modifySuccess(String msg) {
        // The success message is not shown; the caller sees only result code 8 when the screen
        // finishes.
        setResult(8);
        finish();
    }

    @Override
    public void modifyFailure(String msg) {
        // The failure message appears in a confirm-only dialog, and the typed values stay so the
        // user can tap confirm again.
        showOnlyConfirmDialog(msg);
    }

    /**
     * This is left empty, so no progress indicator appears while the request runs.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void dismissLoading() {
    }
}
