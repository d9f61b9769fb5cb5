/*
 * Lists the orders returned for status "1" in a RecyclerView with pull-to-refresh, and lets a
 * tapped order be paid. getData sends the order query through UtilsDataManager, and callBack
 * refills the shared list and notifies the adapter. A tap stores the order id and, for AlipayApp
 * orders, sends an orderPay request. The alipay_message from that reply is passed to PayTask.payV2
 * on a worker thread. The result map comes back through mHandler, which reloads the orders when
 * payment succeeds.
 */
package com.mitetec.xyw.shop.fragment;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.alipay.sdk.app.PayTask;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.mitetec.xyw.R;
import com.mitetec.xyw.app.BaseApplication;
import com.mitetec.xyw.listener.OnBaseViewClickListener;
import com.mitetec.xyw.mvp.presenter.MinePresenter;
import com.mitetec.xyw.pay.PayResult;
import com.mitetec.xyw.shop.adapter.OderCenterAdapter;
import com.mitetec.xyw.shop.bean.OrderBean;
import com.mitetec.xyw.shop.bean.Request;
import com.mitetec.xyw.shop.net.AllView;
import com.mitetec.xyw.shop.net.UtilsDataManager;
import com.mitetec.xyw.shop.view.HeaderViewPagerFragment;
import com.mitetec.xyw.ui.dialog.LoadingDialog;
import com.mitetec.xyw.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

/**
 * Order list tab that requests the unpaid orders, status "1". Tapping an Alipay order requests fresh
 * payment data and runs the Alipay SDK directly.
 */
@ContentView(R.layout.all_fragment)
public class PaidFragment extends HeaderViewPagerFragment implements AllView {

    @ViewInject(R.id.fsc_rv)
    RecyclerView recyclerView;
    @ViewInject(R.id.fsc_srl)
    SmartRefreshLayout smartRefreshLayout;

    private LoadingDialog loadingDialog;
    private OderCenterAdapter oderCenterAdapter;

    /**
     * Reused by every getData call, which writes the same three keys each time, so the map never
     * grows.
     */
    private HashMap<String, String> maps = new HashMap<>();
    /**
     * Reused by setORderPlay, which overwrites its four keys on each payment request.
     */
    private HashMap<String, String> ordermaps = new HashMap<>();
    /**
     * Holds the id of the last tapped row; setORderPlay reads it, so OnItemClick must set it
     * before calling that method.
     */
    private String order_id = "";
    /**
     * Passed to the adapter; callBack clears and refills this list in place, then calls
     * notifyDataSetChanged.
     */
    private ArrayList<OrderBean.DataBean.ListBean> list = new ArrayList<>();
    private boolean isFirst = true;
    private static final int SDK_PAY_FLAG = 1;

    @Override
    protected MinePresenter CreatePresenter() {
        return new MinePresenter();
    }

    @Override
    public void initView() {
        loadingDialog = createLoadingDialog();

        oderCenterAdapter = new OderCenterAdapter(getActivity(), list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.did_gray_dp8));
        recyclerView.addItemDecoration(dividerItemDecoration);

        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(oderCenterAdapter);

        // First load when the view is created; later loads come from pull-to-refresh and from a
        // successful payment.
        getData();

        smartRefreshLayout.setOnRefreshListener(refreshlayout -> {
            // Ends the refresh indicator after 1000 ms whether or not the reply has arrived;
            // callBack also ends it once valid data comes in.
            smartRefreshLayout.finishRefresh(1000);

            getData();
        });
        smartRefreshLayout.setOnLoadMoreListener(refreshlayout -> {
            // Load-more only closes its indicator after 1000 ms; getData always loads the list
            // whole.
            smartRefreshLayout.finishLoadMore(1000);
        });
        oderCenterAdapter.setOnBaseViewClickListener(new OnBaseViewClickListener() {
            @Override
            public void OnItemClick(int position) {
                // The list is raw, so each access casts to ListBean; position indexes the
                // adapter's current list.
                List datass = oderCenterAdapter.getList();
                order_id = "" + ((OrderBean.DataBean.ListBean) datass.get(position)).getId();
                // Only AlipayApp orders reach setORderPlay, which is called with type 1.
                if (((OrderBean.DataBean.ListBean) datass.get(position)).getPay_type().equals("WxpayApp")) {

                } else if (((OrderBean.DataBean.ListBean) datass.get(position)).getPay_type().equals("AlipayApp")) {
                    setORderPlay(1);
                }
            }
        });
    }

    /**
     * Sends the payment request for order_id; the reply reaches callBack with the tag "orderPay".
     */
    private void setORderPlay(int type) {
        ordermaps.put("app_type", "2");
        ordermaps.put("uid", getLocalUserId() + "");
        ordermaps.put("order_id", order_id + "");
        ordermaps.put("type", type + "");
        UtilsDataManager.getInstance().orderPay(this, "orderPay", ordermaps);
    }

    private void getData() {
        maps.put("app_type", "2");
        maps.put("uid", getLocalUserId() + "");
        maps.put("status", "1");
        UtilsDataManager.getInstance().getOrder(this, "getOrder", maps);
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
        switch (v) {

        }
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

    @Override
    public void callBack(Object object, String type) {
        // The type string matches the tag passed as the second argument to each UtilsDataManager
        // call in this class.
        switch (type) {
            case "getOrder":
                OrderBean bean = (OrderBean) object;
                // A null result leaves the current rows on screen; an empty list clears them.
                if (bean != null && bean.getData() != null && bean.getData().getList() != null) {
                    // Both the field and the adapter's getList() are cleared before the new rows
                    // are added, so no stale rows remain.
                    list.clear();
                    oderCenterAdapter.getList().clear();
                    smartRefreshLayout.finishRefresh();
                    list.addAll(bean.getData().getList());
                    oderCenterAdapter.notifyDataSetChanged();
                }
                break;
            case "orderPay":
                Request request = (Request) object;
                orderDealwith(request);
                break;
        }
    }

    private void orderDealwith(Request<Object> request) {
        // The code is compared as a string, so a code of 200 becomes "200" and matches; any other
        // code starts no payment.
        if ((request.getCode() + "").equals("200")) {
            try {
                // getData() is converted to JSON text by BaseApplication.jsonObject and parsed
                // again; if alipay_message is missing, getString throws JSONException, which is
                // only logged, so no payment starts.
                JSONObject jsonObject = new JSONObject(BaseApplication.jsonObject(request.getData()));
                String message = jsonObject.getString("alipay_message");  // 支付宝获取数据
                loadZfbData(message);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * payV2 blocks while the Alipay flow runs, so it is called on a new thread and its result is
     * posted to mHandler instead of being returned.
     */
    private void loadZfbData(String message) {
        final String orderInfo = message;   // 订单信息

        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask alipay = new PayTask(getActivity());
                // 调用支付接口，获取支付结果
                Map<String, String> result = alipay.payV2(orderInfo, true);

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                // Hands the result map to the handler's thread, where the toast and reload take
                // place.
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Created at field initialisation, so it is bound to the looper of the thread that constructs
     * the fragment; getData and the toasts run there.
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
                        // Reloads the orders after a successful payment so the list matches the
                        // server again.
                        getData();
                    } else {
                        ToastUtils.showToast("支付失败,请重试");
                    }
                    break;
                }
            }
        }
    };

    @Override
    public View getScrollableView() {
        return null;
    }
}
