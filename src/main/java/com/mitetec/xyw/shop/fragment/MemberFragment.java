/*
 * Shows a membership screen with the user's nickname, a fixed expiry line and a grid of two
 * locally built benefit entries; tapping a cell opens a centred dialog describing that entry. The
 * submit button sends a VIP recharge request through UtilsDataManager, with this fragment as the
 * AllView that receives the reply. callBack reads the returned PayBean, keeps its order id and
 * passes the Alipay message to PayManager. The fragment registers with PayListener in initView and
 * unregisters in onDetach, so error and cancel notices reach it as toasts only while it is
 * attached.
 */
package com.mitetec.xyw.shop.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.mitetec.xyw.R;
import com.mitetec.xyw.mvp.contract.MineContract;
import com.mitetec.xyw.mvp.presenter.MinePresenter;
import com.mitetec.xyw.mvp.view.fragment.MvpFragment;
import com.mitetec.xyw.pay.PayListener;
import com.mitetec.xyw.pay.PayManager;
import com.mitetec.xyw.pay.PayResult;
import com.mitetec.xyw.pay.PayResultListener;
import com.mitetec.xyw.shop.adapter.MemberAdapter;
import com.mitetec.xyw.shop.bean.PayBean;
import com.mitetec.xyw.shop.bean.VipCenterBean;
import com.mitetec.xyw.shop.net.AllView;
import com.mitetec.xyw.shop.net.UtilsDataManager;
import com.mitetec.xyw.shop.view.CircularImage;
import com.mitetec.xyw.shop.view.MyGridView;
import com.mitetec.xyw.shop.view.ShopStatusBarUtils;
import com.mitetec.xyw.ui.dialog.LoadingDialog;
import com.mitetec.xyw.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.menber_fragment)
public class MemberFragment extends MvpFragment<MinePresenter, MineContract.IMineView> implements
        AllView, PayResultListener {

    @ViewInject(R.id.id_mImg_Member)
    CircularImage mImg;
    @ViewInject(R.id.id_mName_Member)
    TextView mName;
    @ViewInject(R.id.id_mTime_Member)
    TextView mTime;
    @ViewInject(R.id.id_mRenewRecord_Member)
    TextView mRenew;
    @ViewInject(R.id.id_mGrade_Member)
    MyGridView gridView;
    @ViewInject(R.id.id_mUnderstand_Member)
    TextView mUnderstand;
    @ViewInject(R.id.btn_submit)
    Button btn_submit;

    /**
     * Created in initView; showLoading, dismissLoading, loadZfbData and callBack all dereference
     * it, so none of them may run before initView.
     */
    private LoadingDialog loadingDialog;

    private MemberAdapter adapter;
    private boolean isFirst = true;
    /**
     * Tag for pay-result messages; mHandler only handles messages whose what equals this value.
     */
    private static final int SDK_PAY_FLAG = 1;

    /**
     * These three views are reassigned on every grid tap, so they always point into the most
     * recently opened dialog.
     */
    private ImageView imageView;
    private TextView nameText;
    private TextView titText;

    /**
     * Filled from the order id of a successful recharge response in callBack.
     */
    private String order_sn;

    @Override
    protected MinePresenter CreatePresenter() {
        return new MinePresenter();
    }

    @Override
    public void initView() {
        setOnClikListener(btn_submit);
        loadingDialog = createLoadingDialog();
        // Pairs with removeListener in onDetach; without the removal the singleton would keep a
        // reference to a detached fragment.
        PayListener.getInstance().addListener(this);
        ShopStatusBarUtils.darkMode(getActivity(), true);

        adapter = new MemberAdapter(getActivity());
        gridView.setAdapter(adapter);
        // Runs after setAdapter because it fills the adapter's own list and then notifies it.
        getVipCenter();
        gridView.setOnItemClickListener((parent, view, position, id) -> {
            // A fresh dialog is built on each tap, and a touch outside it or the back key closes
            // it.
            final Dialog dialog = new Dialog(getActivity(), com.mitetec.xyw.R.style.Transparent);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(true);
            Window window = dialog.getWindow();
            window.setGravity(Gravity.CENTER);
            window.setWindowAnimations(com.mitetec.xyw.R.style.pop_anim);
            View view1 = View.inflate(getActivity(), R.layout.vip_center_window, null);

            nameText = view1.findViewById(R.id.popu_text);
            imageView = view1.findViewById(R.id.popu_image);
            titText = view1.findViewById(R.id.ohuo);

            window.setContentView(view1);
            window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.show();
            // position indexes the same adapter list that getVipCenter filled, so position 0 is
            // the first entry and position 1 the second; the suffix is fixed and does not read the
            // entry's level.
            nameText.setText(((VipCenterBean.DataBean.AuthBean) adapter.getList_adapter().get(position)).getName()
                    + "(LV1开启)");
            titText.setText(((VipCenterBean.DataBean.AuthBean) adapter.getList_adapter().get(position)).getTitle());
            // Only the first two positions set an image, so any other position keeps whatever the
            // dialog layout defines.
            if (position == 0) {
                imageView.setImageResource(R.mipmap.boy_vip);
            } else if (position == 1) {
                imageView.setImageResource(R.mipmap.man_vip);
            }
        });
    }

    /**
     * Rebuilds the grid from two hard-coded entries and resets the name and expiry text; it is
     * also called from mHandler after a successful payment.
     */
    private void getVipCenter() {
        mName.setText(getNikeName());
        mTime.setText("到期时间: 未开通");

        // Clearing before addAll keeps the grid at exactly two items however many times this runs.
        adapter.getList_adapter().clear();
        List<VipCenterBean.DataBean.AuthBean> list = new ArrayList<>();

        VipCenterBean.DataBean.AuthBean authBean = new VipCenterBean.DataBean.AuthBean();
        authBean.setName("书画优惠专区");
        authBean.setTitle("更多优惠");
        authBean.setLevel(1);
        list.add(authBean);

        VipCenterBean.DataBean.AuthBean authBean2 = new VipCenterBean.DataBean.AuthBean();
        authBean2.setName("小说优惠专区");
        authBean2.setTitle("售后无忧");
        authBean2.setLevel(1);
        list.add(authBean2);

        adapter.getList_adapter().addAll(list);
        adapter.notifyDataSetChanged();
    }

    public void refreshData() {
        if (isFirst) {
            isFirst = false;
        }
    }

    private LoadingDialog createLoadingDialog() {
        return new LoadingDialog.Build(getContext())
                .build();
    }

    @Override
    protected void widgetClick(int v) {
        // Receives the clicked view's id; btn_submit is the only view registered in initView.
        switch (v) {
            case R.id.btn_submit:
                loadZfbData();
                break;
        }
    }

    /**
     * The loading dialog opened here is closed at the start of callBack; the reply is routed back
     * to callBack with the tag "rechargeVipPay".
     */
    private void loadZfbData() {
        loadingDialog.showLoadingDialog();
        HashMap<String, String> maps = new HashMap<>();
        maps.put("app_type", "2");
        maps.put("type", "1");
        maps.put("goods_id", "9");
        maps.put("token", getAppToken());
        UtilsDataManager.getInstance().rechargeVipPay(this, "rechargeVipPay", maps);
    }

    @Override
    public void onResume() {
        super.onResume();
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
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Created at field initialisation, so it is bound to the looper of the thread that constructs
     * the fragment, and handleMessage runs on that thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult1 = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult1.getResult();
                    String resultStatus = payResult1.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtils.showToast("支付成功");
                        // Redraws the member header and grid after a successful payment.
                        getVipCenter();
                    } else {
                        ToastUtils.showToast("支付失败,请重试");
                    }
                    break;
                }
            }
        }
    };


    @Override
    public void callBack(Object object, String type) {
        // Dismissed before the type switch so the dialog closes for every reply, including one
        // whose code is not 200.
        loadingDialog.dismissLoadingDialog();
        switch (type) {
            case "rechargeVipPay":
                PayBean bean = (PayBean) object;
                // Any code other than 200 closes the dialog without a message and starts no
                // payment.
                if (bean.getCode() == 200) {
                    order_sn = bean.getData().getOrder_id();
                    // The payment outcome comes back through the PayResultListener methods below
                    // rather than as a return value.
                    PayManager.getInstance(getActivity()).pay(2, bean.getData().getAlipay_message());
                }
                break;
        }
    }

    @Override
    public void onPaySuccess() {

    }

    @Override
    public void onPayError() {
        // Called through PayListener while this fragment is registered.
        ToastUtils.showToast("支付失败");
    }

    @Override
    public void onPayCancel() {
        ToastUtils.showToast("支付取消");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        PayListener.getInstance().removeListener(this);
    }
}
