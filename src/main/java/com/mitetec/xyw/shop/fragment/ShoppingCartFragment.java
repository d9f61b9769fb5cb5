/*
 * Shows the user's shopping cart, lets one item be selected, and pays for it through Alipay. Every
 * network result comes back through callBack with a tag string. "cartList" refills the list.
 * "address" picks a delivery address and then sends the order. "cartCreateOrder" hands the
 * returned order string to PayTask on a worker thread, whose result is posted to mHandler to show
 * a toast and reload the cart. The address branch writes address_id and type before goShopPay
 * reads them, so an order is only created after an address response; the selection itself lives in
 * each item's state field.
 */
package com.mitetec.xyw.shop.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.mitetec.xyw.R;
import com.mitetec.xyw.app.BaseApplication;
import com.mitetec.xyw.listener.OnBaseViewClickListener;
import com.mitetec.xyw.mvp.contract.MineContract;
import com.mitetec.xyw.mvp.presenter.MinePresenter;
import com.mitetec.xyw.mvp.view.fragment.MvpFragment;
import com.mitetec.xyw.pay.PayResult;
import com.mitetec.xyw.shop.activity.AddresActivity;
import com.mitetec.xyw.shop.adapter.ShopAdapter;
import com.mitetec.xyw.shop.bean.MyadressBean;
import com.mitetec.xyw.shop.bean.ShopSuccessbean;
import com.mitetec.xyw.shop.bean.Shopbean;
import com.mitetec.xyw.shop.net.AllView;
import com.mitetec.xyw.shop.net.UtilsDataManager;
import com.mitetec.xyw.shop.view.RecyclerViewHelper;
import com.mitetec.xyw.shop.view.ShopStatusBarUtils;
import com.mitetec.xyw.ui.dialog.LoadingDialog;
import com.mitetec.xyw.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.shop_fragment)
public class ShoppingCartFragment extends MvpFragment<MinePresenter, MineContract.IMineView> implements AllView {

    /**
     * Backing list given to ShopAdapter; callBack clears and refills it in place instead of
     * assigning a new list.
     */
    private ArrayList<Shopbean.DataBean> mlists = new ArrayList<>();
    private ShopAdapter shopAdapter;
    /**
     * Payment channel, sent as the order's type parameter and checked again when the order
     * response arrives to choose between loadZfbData and loadWxData; the address branch of
     * callBack sets it to "1" before each order.
     */
    private String type ="1";
    private boolean isFirst = true;


    @Override
    protected MinePresenter CreatePresenter() {
        return new MinePresenter();
    }

    @ViewInject(R.id.refresh)
    SmartRefreshLayout refresh;

    //商品price
    @ViewInject(R.id.money_txt)
    TextView moneyTxt;
    @ViewInject(R.id.bt_view)
    RelativeLayout btView;

    @ViewInject(R.id.list_view)
    RecyclerView listView;
    @ViewInject(R.id.order_click)
    TextView orderClick;


    @ViewInject(R.id.num_pruduct_txt)
    TextView numPruductTxt;
    /**
     * Last parsed cart response, replaced on every "cartList" callback.
     */
    private Shopbean shopbean;

    @Override
    public void initView() {
        ShopStatusBarUtils.darkMode(getActivity(),true);
        // Registered here and unregistered in onDestroy; a ShopSuccessbean posted as sticky
        // earlier is delivered to onMessageEvent during this call.
        EventBus.getDefault().register(this);
        setOnClikListener(orderClick);
        // The dialog must exist before showLoading or dismissLoading runs.
        loadingDialog = createLoadingDialog();
        initRefreshLoad();
        shopAdapter = new ShopAdapter(getContext(), mlists);
        RecyclerViewHelper.initRecyclerViewV(getContext(), listView, false, shopAdapter);
        shopAdapter.setOnBaseViewClickListener(new OnBaseViewClickListener() {
            @Override
            public void OnItemClick(int position) {
                // Item taps go to cacult, which makes the tapped item the only selected one and
                // shows its total.
                cacult(position);
            }
        });
        refresh.setEnableLoadMore(false);
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                shop_add_data();
                // finishRefresh runs right after the request is issued, not when callBack receives
                // the cart, so the spinner stops independently of the response.
                refresh.finishRefresh();
            }
        });

        // Starts a refresh, which calls the listener above and so performs the first cart load.
        refresh.autoRefresh();
    }


    /**
     * Keeps a single selection: state becomes 1 for position and 0 for every other item, and the
     * shown total is that item's price times its quantity. For price "12.5" and num 2 the text
     * becomes "25.0". A price that is not a number throws NumberFormatException, and position must
     * be inside the list.
     */
    private void cacult(int position){
        for (int i = 0; i < shopAdapter.getList().size(); i++) {
            if (position==i) {
                shopAdapter.getList().get(i).setState(1);
            }else {
                shopAdapter.getList().get(i).setState(0);
            }
        }
        shopAdapter.notifyDataSetChanged();
        Shopbean.DataBean got = shopAdapter.getList().get(position);
        float price = Float.parseFloat(got.getPrice())*got.getNum();
        moneyTxt.setText(""+price);
    }


    private void shop_add_data(){
        // The "cartList" tag is what callBack matches to route the response to the cart branch.
        UtilsDataManager.getInstance().cartList(this, "cartList" , getMaps(""));
    }

    private HashMap<String, String> getMaps(String searchData){
        HashMap<String, String> maps = new HashMap<>();
        maps.put("uid",getLocalUserId()+"");
        maps.put("app_type","2");
        return maps;
    }

    /**
     * Parameters for the "address" request sent from widgetClick: just the local user id.
     */
    public HashMap<String, String> getAdress() {
        HashMap<String, String> map = new HashMap<>();
        map.put("uid",getLocalUserId()+"");
        return map;
    }

    /**
     * Id of the address chosen in callBack; null until the first address response, and read by
     * goShopPay.
     */
    private String address_id;

    /**
     * Sends a create-order request for the first item with state 1, which after cacult is the only
     * selected one. With nothing selected no request is made, so the order button then leads only
     * to the address lookup.
     */
    private void goShopPay(){
        Shopbean.DataBean mpay = null;
        for (int i = 0; i < shopAdapter.getList().size(); i++) {
            if (shopAdapter.getList().get(i).getState() == 1) {
                mpay = shopAdapter.getList().get(i);
                break;
            }
        }
        if (mpay != null) {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("uid", getLocalUserId()+"");
            hashMap.put("id", mpay.getId() + "");
            hashMap.put("address_id", address_id);
            hashMap.put("type", type);
            hashMap.put("shop_type", "1");
            // The quantity ordered is the item's num from the cart, the same value cacult
            // multiplies into the total.
            hashMap.put("number", mpay.getNum() + "");
            hashMap.put("message", "审核购物");
            UtilsDataManager.getInstance().cartCreateOrder(ShoppingCartFragment.this, "cartCreateOrder", hashMap);
        }

    }


    public void refreshData() {
        if (isFirst) {isFirst = false;}
    }


    private LoadingDialog loadingDialog;
    private LoadingDialog createLoadingDialog() {
        return new LoadingDialog.Build(getContext())
                .build();
    }

    @Override
    protected void widgetClick(int v) {
        switch (v) {
            case R.id.order_click:
                // The order button does not create the order directly; it first fetches the
                // addresses, and the "address" branch of callBack then calls goShopPay.
                UtilsDataManager.getInstance().address(this, "address" , getAdress());
                break;
        }
    }


    private int coumt = 0;
    @Override
    public void onResume() {
        super.onResume();
        // The first onResume only sets coumt to 1; every later resume, such as returning from
        // AddresActivity, reloads the cart.
        if(coumt>0){
            shop_add_data();
        }
        coumt = 1;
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
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void callBack(Object obj, String type) {
        // Responses arriving after the injected views are gone are dropped.
        if (refresh == null) return;
        if (type.equals("cartList")) {
            if (shopbean!=null){
                shopbean=null;
            }
            // The cast assumes the "cartList" request delivers a Shopbean; any other type throws
            // ClassCastException.
            shopbean = (Shopbean) obj;
            // A missing list leaves the previously shown cart as it is; an empty one clears it.
            if (shopbean != null && shopbean.getData() != null){
                mlists.clear();
                shopAdapter.getList().clear();
                for (int i = 0; i < shopbean.getData().size(); i++) {

                    Shopbean.DataBean mdata = shopbean.getData().get(i);
                    // Clearing every item's selection matches the total being reset to "0" below,
                    // so no earlier selection survives a reload.
                    mdata.setState(0);
                }
                mlists.addAll(shopbean.getData());
                Log.i("gooddetails",BaseApplication.jsonObject(mlists)+" ==> "+BaseApplication.jsonObject(shopAdapter.getList()));
                shopAdapter.notifyDataSetChanged();
                // For three items this shows 共3件宝贝.
                numPruductTxt.setText("共"+shopAdapter.getList().size()+"件宝贝");
                moneyTxt.setText("0");
            }
        } else if (type.equals("address")){
            MyadressBean adress = (MyadressBean) obj;
            if (adress!=null){
                if (adress.getData() != null && adress.getData().size()>0){
                    //地址
                    MyadressBean.DataBean s = null;
                    // The first address with is_default 1 wins. For two addresses with is_default
                    // 0 and 1, the second one's id is sent.
                    for (int i = 0; i < adress.getData().size(); i++) {
                        if (adress.getData().get(i).getIs_default()==1){
                            //balance 1:支付宝 2:微信
                            s = adress.getData().get(i);
                            address_id = s.getId()+"";
                            this.type = "1";
                            goShopPay();
                            break;
                        }
                    }
                    // No default was found, so the first address is used instead.
                    if (s == null) {
                        address_id = adress.getData().get(0).getId()+"";
                        this.type = "1";
                        goShopPay();
                    }
                } else {
                    // With no addresses the user is sent to add one; no order is sent, and the
                    // cart reloads on the following onResume.
                    startActivity(new Intent(getActivity(), AddresActivity.class));
                }
            } else {
                Log.i("gomain","---> adress");
                startActivity(new Intent(getActivity(), AddresActivity.class));
            }
        } else   if (type.equals("cartCreateOrder")) {
            Log.e("TAG", "数据：" + obj);
            try {
                JSONObject json = null;
                // obj is turned into a JSON string and reparsed so code and data can be read
                // without a typed bean; a missing code or any code other than "200" ends handling
                // without a message.
                json = new JSONObject(BaseApplication.jsonObject(obj));
                if (json.has("code")) {
                    if (json.getString("code").equals("200")) {
                        String data = json.getString("data");
                        Log.e("TAG", "数据：" + data);
                        if (this.type.equals("1")) {
                            try {
                                // data is itself a JSON text whose alipay_message field is the
                                // order string passed to Alipay.
                                JSONObject jsonObject = new JSONObject(data);
                                loadZfbData(jsonObject.getString("alipay_message"));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }


                        } else if (this.type.equals("2")){
                            loadWxData(data);
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Tags messages from the pay thread so mHandler only treats them as Alipay results.
     */
    private static final int SDK_PAY_FLAG = 1;

    /**
     * 支付宝支付
     *
     * @param data
     */
    private void loadZfbData(final String data) {
        // PayTask.payV2 blocks until the Alipay flow ends. It therefore runs on a new thread, and
        // its result map is posted to mHandler to reach the thread mHandler was created on.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(getActivity());
                Map<String, String> result = alipay.payV2(data, true);// 调用支付方法
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * 微信支付方法
     *
     * @param data
     */
    private void loadWxData(String data) {


    }
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);

            if (msg.what == SDK_PAY_FLAG) {
                // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                PayResult payResult1 = new PayResult((Map<String, String>) msg.obj);
                /**
                 * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                 */
                String resultInfo1 = payResult1.getResult();// 同步返回需要验证的信息
                String resultStatus1 = payResult1.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus1, "9000")) {
                    ToastUtils.showToast("支付成功");
                    // Success and failure both reload the cart and zero the total, since the
                    // reload clears the selection.
                    refresh.autoRefresh();
                    moneyTxt.setText("0");
                } else {
                    ToastUtils.showToast("支付失败,请重试");
                    refresh.autoRefresh();
                    moneyTxt.setText("0");
                }
            }
        }
    };
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMsg(ShopSuccessbean msg){
        if (refresh!=null) {
            refresh.autoRefresh();
            moneyTxt.setText("0");
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ShopSuccessbean event) {
        refresh.autoRefresh();
    }



    private void initRefreshLoad() {

    }


}
