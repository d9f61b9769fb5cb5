/*
 * Shows the user's orders in a pull-to-refresh list and lets a tapped order whose pay type is
 * "AlipayApp" be paid through the Alipay SDK. initView wires the adapter, refresh listeners and
 * item clicks, then calls getData. Each UtilsDataManager request carries a tag string ("getOrder"
 * or "orderPay"), and replies come back through callBack, which switches on that tag. For payment,
 * a tap stores order_id, setORderPlay sends it, and orderDealwith reads alipay_message from the
 * reply. loadZfbData then runs PayTask.payV2 on a worker thread and posts the result map to
 * mHandler, which reloads the orders when the status is "9000".
 */
package com.mitetec.xyw.shop.fragment;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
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

@ContentView(R.layout.all_fragment)
public class AllFragment extends HeaderViewPagerFragment implements AllView {

    @ViewInject(R.id.fsc_rv)
    RecyclerView recyclerView;
    @ViewInject(R.id.fsc_srl)
    SmartRefreshLayout smartRefreshLayout;

    private OderCenterAdapter oderCenterAdapter;

    private LoadingDialog loadingDialog;

    /**
     * Reused by every getData call; each call overwrites the same three keys rather than building
     * a new map.
     */
    private HashMap<String, String> maps = new HashMap<>();


    /**
     * Filled by setORderPlay from order_id, which the item click sets just before, so the tap must
     * happen before the request is built.
     */
    private HashMap<String, String> ordermaps = new HashMap<>();
    private String order_id = "";

    /**
     * Handed to the adapter in initView and refilled by callBack on each successful "getOrder"
     * reply.
     */
    private ArrayList<OrderBean.DataBean.ListBean> list = new ArrayList<>();

    @Override
    protected MinePresenter CreatePresenter() {
        return new MinePresenter();
    }

    @Override
    public void initView() {
        // showLoading and dismissLoading use this dialog, so they rely on initView having run
        // first.
        loadingDialog = createLoadingDialog();
        oderCenterAdapter = new OderCenterAdapter(getActivity(), list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        RecyclerView.ItemDecoration itemDecoration = new DividerItemDecoration(
                getActivity(), DividerItemDecoration.VERTICAL);
        Drawable drawable = getResources().getDrawable(R.drawable.did_gray_dp8);
        ((DividerItemDecoration) itemDecoration).setDrawable(drawable);
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(oderCenterAdapter);
        // First load happens at view setup; the refresh listener below repeats the same request.
        getData();

        smartRefreshLayout.setOnRefreshListener(refreshlayout -> {
            // The indicator closes after 1000 ms whether or not the reply has arrived; callBack
            // also calls finishRefresh when data comes back.
            smartRefreshLayout.finishRefresh(1000);
            getData();
        });
        smartRefreshLayout.setOnLoadMoreListener(refreshlayout -> {
            // Only closes the footer; no further page is requested, so the list holds exactly what
            // one getOrder reply returns.
            smartRefreshLayout.finishLoadMore(1000);
        });


        oderCenterAdapter.setOnBaseViewClickListener(new OnBaseViewClickListener() {
            @Override
            public void OnItemClick(int postion) {
                List<OrderBean.DataBean.ListBean> listall = oderCenterAdapter.getList();
                // The id is read from the adapter's list at the tapped position and kept as a
                // string for the pay request.
                order_id = listall.get(postion).getId() + "";
                if (listall.get(postion).getPay_type().equals("WxpayApp")) {

                } else if (listall.get(postion).getPay_type().equals("AlipayApp")) {
                    // The value 1 becomes the "type" field sent with the Alipay pay request.
                    setORderPlay(1);
                }

            }
        });

    }

    private void setORderPlay(int paytype) {
        ordermaps.put("app_type", "2");
        ordermaps.put("uid", "" + getLocalUserId());
        ordermaps.put("order_id", "" + order_id);
        ordermaps.put("type", "" + paytype);
        // The reply returns through callBack with the tag "orderPay".
        UtilsDataManager.getInstance().orderPay(this, "orderPay", ordermaps);
    }

    private void getData() {
        maps.put("app_type", "2");
        maps.put("uid", "" + getLocalUserId());
        maps.put("status", "0");
        // The reply returns through callBack with the tag "getOrder".
        UtilsDataManager.getInstance().getOrder(this, "getOrder", maps);
    }

    private boolean isFirst = true;

    public void refreshData() {
        if (isFirst) {
            isFirst = false;
        }
    }

    private LoadingDialog createLoadingDialog() {
        LoadingDialog.Build builder = new LoadingDialog.Build(getContext());
        return builder.build();
    }

    @Override
    protected void widgetClick(int view) {
    }

    @Override
    public View getScrollableView() {
        return null;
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
    public void callBack(Object object, String url) {
        // The cases match the tag strings passed as the second argument to UtilsDataManager in
        // getData and setORderPlay.
        switch (url) {
            case "getOrder":
                OrderBean orderBean = (OrderBean) object;
                // A null list leaves the rows already shown in place; an empty list clears them.
                if (orderBean != null && orderBean.getData() != null && orderBean.getData().getList() != null) {
                    list.clear();
                    oderCenterAdapter.getList().clear();
                    smartRefreshLayout.finishRefresh();
                    list.addAll(orderBean.getData().getList());
                    oderCenterAdapter.notifyDataSetChanged();
                }
                break;
            case "orderPay":
                orderDealwith((Request) object);
                break;
        }


    }

    private void orderDealwith(Request<Object> object) {
        // Concatenating with "" gives the same text whether the code is a number or a string, so a
        // code of 200 becomes "200" either way.
        if (("" + object.getCode()).equals("200")) {
            try {
                // The payload is serialised back to JSON text so the alipay_message field can be
                // read by key; if it is missing, the JSONException is printed and no payment
                // starts.
                JSONObject jsonObject = new JSONObject(BaseApplication.jsonObject(object.getData()));
                String alipayMessage = jsonObject.getString("alipay_message");
                loadZfbData(alipayMessage);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

    }

    private void loadZfbData(String data) {
        final String orderInfo = data;   // 订单信息

        // payV2 blocks until the Alipay flow ends, so it runs on its own thread; passing true asks
        // the SDK to show its loading view.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(getActivity());
                Map<String, String> result = alipay.payV2(orderInfo, true);
                // The result map is handed to mHandler so the toast and the list reload run on the
                // handler's thread, not the worker.
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    //==========================zfb=============================
    private static final int SDK_PAY_FLAG = 1;
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult1 = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult1.getResult();// 同步返回需要验证的信息

                    String resultStatus = payResult1.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        ToastUtils.showToast("支付成功");

                        // Reloads the order list so the paid order's new state replaces the old
                        // row.
                        getData();
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        ToastUtils.showToast("支付失败,请重试");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };


}
