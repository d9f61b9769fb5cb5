/*
 * Binds a phone in two steps. tv_get_code asks the presenter for an SMS code, and the presenter
 * answers through obtainCodeSuccess or obtainCodeFailure. tv_confirm saves the phone and code
 * through a ModifyModel created on the spot rather than through the presenter, so its result
 * reaches an inline observer.
 */
package com.mitetec.xyw.ui.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.mitetec.xyw.R;
import com.mitetec.xyw.bean.ModifyPersonalBean;
import com.mitetec.xyw.mvp.contract.BindingPhoneContract;
import com.mitetec.xyw.mvp.presenter.BindNumberPresenter;
import com.mitetec.xyw.mvp.user.m.ModifyModel;
import com.mitetec.xyw.mvp.view.activity.MvpActivity;
import com.mitetec.xyw.net.base.BaseObserver;
import com.mitetec.xyw.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

/**
 * Binding a phone number (vercode_type, the SMS code's scene): the code is sent to the phone,
 * then the phone and code are saved as the user's info and the screen returns RESULT_OK.
 */
@ContentView(R.layout.activity_bindding_number)
public class BinddingNumberActivity extends MvpActivity<BindNumberPresenter, BindingPhoneContract.IBindingView>
        implements BindingPhoneContract.IBindingView {

    @ViewInject(R.id.iv_back)
    ImageView iv_back;
    @ViewInject(R.id.et_phone)
    EditText et_phone;
    @ViewInject(R.id.et_code)
    EditText et_code;
    @ViewInject(R.id.tv_get_code)
    TextView tv_get_code;
    @ViewInject(R.id.tv_confirm)
    TextView tv_confirm;

    @Override
    protected BindNumberPresenter CreatePresenter() {
        return new BindNumberPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setOnClikListener(iv_back, tv_get_code, tv_confirm);
    }

    @Override
    protected void widgetClick(int viewId) {
        // The phone is read and trimmed before the switch, on every tap, including back.
        String phone = et_phone.getText().toString().trim();
        switch (viewId) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_get_code:
                // Only the length is checked: any 11 characters left after trimming pass.
                if (phone.length() != 11) {
                    ToastUtils.showToast("请输入正确的手机号");
                    return;
                }
                // vercode_type is 1 when the starting intent has no such extra.
                mPresenter.obtainCode(phone, getIntent().getIntExtra("vercode_type", 1));
                break;
            case R.id.tv_confirm:
                String code = et_code.getText().toString().trim();
                // Confirm checks the same 11-character length and a non-blank code; the code's own
                // length is not checked.
                if (phone.length() != 11 || isEmpty(code)) {
                    ToastUtils.showToast("请输入手机号和验证码");
                    return;
                }
                Map<String, Object> params = new HashMap<>();
                params.put("token", getAppToken());
                params.put("phone", phone);
                params.put("code", code);
                // The observer is an anonymous inner class, so its callbacks can call this
                // activity's setResult, finish and dialog methods.
                new ModifyModel().modifyPersonal(new BaseObserver<ModifyPersonalBean>() {
                    @Override
                    public void onSuccess(ModifyPersonalBean bean) {
                        ToastUtils.showToast("绑定成功");
                        // RESULT_OK is what the calling screen receives once the phone is saved.
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onFailure(String msg) {
                        // On failure, the screen stays open with its inputs so the user can
                        // correct them and confirm again.
                        showOnlyConfirmDialog(msg);
                    }
                }, params);
                break;
        }
    }

    @Override
    public void obtainCodeSuccess(String msg) {
        // The server's message appears as a toast; tv_get_code stays tappable, with no countdown.
        ToastUtils.showToast(msg);
    }

    @Override
    public void obtainCodeFailure(String msg) {
        showOnlyConfirmDialog(msg);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void dismissLoading() {
    }
}
