/*
 * Lists the red packets the user can open, shows the balance, and links to withdrawal and to
 * sending a packet. Pull-to-refresh and the first load both call bagList, whose result replaces
 * mData in showBagList. Opening a packet calls receiveBag, and its success popup triggers a
 * refresh when confirmed. The loadingList flag records which of the two requests was sent last, so
 * onFailure can tell them apart. The activity is an EventBus subscriber from initView until
 * onDestroy and refreshes when a sent-packet message arrives.
 */
package com.mitetec.xyw.ui.activity.game;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.mitetec.xyw.R;
import com.mitetec.xyw.adapter.recview.game.RedpacketListAdapter;
import com.mitetec.xyw.bean.BagListBean;
import com.mitetec.xyw.bean.ReceiveBagBean;
import com.mitetec.xyw.event.MessageEvent;
import com.mitetec.xyw.mvp.contract.RedpacketListContract;
import com.mitetec.xyw.mvp.presenter.RedpacketListPresenter;
import com.mitetec.xyw.mvp.view.activity.MvpActivity;
import com.mitetec.xyw.ui.dialog.LoadingDialog;
import com.mitetec.xyw.ui.popupwindow.game.OpenRedpacketPopwindow;
import com.mitetec.xyw.ui.popupwindow.game.OpenredpacketFailurePopwindow;
import com.mitetec.xyw.utils.DensityUtils;
import com.mitetec.xyw.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

/**
 * 红包列表
 */
@ContentView(R.layout.activity_redpacketlist)
public class RedpacketListActivity extends MvpActivity<RedpacketListPresenter, RedpacketListContract> implements RedpacketListContract {

    @ViewInject(R.id.rt_title)
    RelativeLayout rt_title;
    @ViewInject(R.id.iv_close)
    ImageView iv_close;
    @ViewInject(R.id.lt_blance)
    LinearLayout lt_blance;
    @ViewInject(R.id.iv_fahongbao)
    ImageView iv_fahongbao;
    @ViewInject(R.id.srl_task)
    SmartRefreshLayout srl_task;
    @ViewInject(R.id.rv_list)
    RecyclerView rv_list;
    @ViewInject(R.id.iv_title_blance)
    ImageView iv_title_blance;
    @ViewInject(R.id.tv_blance)
    TextView tv_blance;
    @ViewInject(R.id.classic_header)
    ClassicsHeader classic_header;
    private LoadingDialog loadingDialog;
    private RedpacketListAdapter mAdapter;
    private List<BagListBean.ListBean> mData = new ArrayList<>();
    /**
     * true when bagList was the last request, false when receiveBag was; each call sets it right
     * before the request.
     */
    private boolean loadingList;

    @Override
    protected void initView(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        setStatusBar();
        DensityUtils.setMargins(rt_title,0, StatusBarUtil.getStatusBarHeight(this),0,0);
        setOnClikListener(lt_blance, iv_fahongbao,iv_close);
        initRefreshLoad();
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy, pairing the register call in initView so no further
        // events reach this activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void initRefreshLoad() {
        srl_task.setOnRefreshListener(refreshLayout -> {
            // The spinner closes after 1000 ms, whenever the list actually answers.
            refreshLayout.finishRefresh(1000);
            loadingList = true;
            mPresenter.bagList(getAppToken());
        });
        srl_task.setOnLoadMoreListener(refreshLayout -> {
            // Load more fetches nothing; it clears any no-more-data state and closes its footer
            // after 1000 ms.
            refreshLayout.resetNoMoreData();
            refreshLayout.finishLoadMore(1000);
        });

        rv_list.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new RedpacketListAdapter(this, mData);
        rv_list.setAdapter(mAdapter);

        mAdapter.setRedpacketListLisenter(bean -> {
            // Each open builds a new dialog, so showLoading and dismissLoading act on the dialog
            // of this request.
            loadingDialog = new LoadingDialog.Build(this).setLoadingText(R.string.loading).build();
            loadingList = false;
            mPresenter.receiveBag(getAppToken(),bean.getId()+"");
        });
        // First load when the screen opens, with a dialog built beforehand in the same way.
        loadingDialog = new LoadingDialog.Build(this).setLoadingText(R.string.loading).build();
        loadingList = true;
        mPresenter.bagList(getAppToken());
    }

    @Override
    protected RedpacketListPresenter CreatePresenter() {
        return new RedpacketListPresenter();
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
            case R.id.lt_blance:
                $startActivity(BalanceWithdrawalActivity.class);
                break;
            case R.id.iv_fahongbao:
                $startActivity(GiveRedPacketActivity.class);
                break;
            case R.id.iv_close:
                finish();
                break;
        }
    }

    @Override
    public void showBagList(BagListBean bean) {
        // A null bean or list leaves the old items and balance as they were; an empty list clears
        // the items.
        if(bean!=null && bean.getList()!=null){
            mData.clear();
            mData.addAll(bean.getList());
            mAdapter.notifyDataSetChanged();
            // A money value of 12.5 is shown as "¥12.5".
            tv_blance.setText("¥"+bean.getMoney());
        }
    }

    @Override
    public void onFailure(String msg) {
        // A failed receive reloads the list; a failed list load does not. msg must not be null.
        if(!loadingList){
            srl_task.autoRefresh();
        }
        // An exact match on the out-of-packets message opens the dedicated failure popup; any
        // other text goes to a plain confirm dialog.
        if(msg.equals("手慢了,红包派完了!!!")){
            new OpenredpacketFailurePopwindow.Build(this).builder().showPopupWindow();
        }else{
            showOnlyConfirmDialog(msg);

        }


    }

    @Override
    public void receiveBagSuccess(ReceiveBagBean bean) {
        // Confirming calls autoRefresh, which runs the refresh listener above and so reloads
        // bagList and the balance.
        new OpenRedpacketPopwindow.Build(this,bean.getMoney()+"元").setConfirmClickListener(() -> {
            srl_task.autoRefresh();
        }).builder().showPopupWindow();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Null or empty messages are skipped first, so equals is never called on null.
        if(!TextUtils.isEmpty(event.getMessage())){
            if(event.getMessage().equals("sendbag_success")){
                srl_task.autoRefresh();
            }
        }
    }
}
