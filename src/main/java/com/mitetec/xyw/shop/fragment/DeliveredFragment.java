/*
 * Shows one order tab. When the view is set up and on each pull to refresh, it asks getOrder for
 * the user's orders with one status and fills a RecyclerView with the rows that come back.
 * status() supplies that status and subclasses override it, so every tab shares this list, adapter
 * and refresh logic. Answers reach callBack tagged "getOrder" and replace the whole list.
 */
package com.mitetec.xyw.shop.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mitetec.xyw.R;
import com.mitetec.xyw.mvp.presenter.MinePresenter;
import com.mitetec.xyw.shop.adapter.OderCenterAdapter;
import com.mitetec.xyw.shop.bean.OrderBean;
import com.mitetec.xyw.shop.net.AllView;
import com.mitetec.xyw.shop.net.UtilsDataManager;
import com.mitetec.xyw.shop.view.HeaderViewPagerFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Order tab 待发货: the user's paid orders waiting to be sent (status "2"), with pull to refresh.
 * The later tabs list the other statuses the same way.
 */
@ContentView(R.layout.all_fragment)
public class DeliveredFragment extends HeaderViewPagerFragment implements AllView {

    @ViewInject(R.id.fsc_rv)
    RecyclerView recyclerView;
    @ViewInject(R.id.fsc_srl)
    SmartRefreshLayout smartRefreshLayout;

    private final ArrayList<OrderBean.DataBean.ListBean> list = new ArrayList<>();
    private OderCenterAdapter adapter;

    /**
     * The point subclasses override; the value goes into the request's status field.
     */
    protected String status() {
        return "2";
    }

    @Override
    protected MinePresenter CreatePresenter() {
        return new MinePresenter();
    }

    @Override
    public void initView() {
        // list is final and callBack refills it in place, then notifies the adapter built here.
        adapter = new OderCenterAdapter(getActivity(), list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // Closes the spinner after one second whatever the answer, as a failed request calls
            // nothing back.
            smartRefreshLayout.finishRefresh(1000);
            getData();
        });
        getData();
    }

    private void getData() {
        HashMap<String, String> maps = new HashMap<>();
        maps.put("app_type", "2");
        // The id is sent as text; joining it with "" turns it into a String whatever type
        // getLocalUserId returns.
        maps.put("uid", "" + getLocalUserId());
        maps.put("status", status());
        UtilsDataManager.getInstance().getOrder(this, "getOrder", maps);
    }

    @Override
    public void callBack(Object object, String type) {
        // Stops the spinner as soon as an answer arrives, ahead of the one-second close set in the
        // refresh listener.
        smartRefreshLayout.finishRefresh();
        OrderBean orderBean = (OrderBean) object;
        // Clearing first makes a refresh replace the rows instead of appending them; an answer
        // with no data leaves the tab empty.
        list.clear();
        if (orderBean.getData() != null && orderBean.getData().getList() != null) {
            list.addAll(orderBean.getData().getList());
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void widgetClick(int view) {
    }

    @Override
    public View getScrollableView() {
        return recyclerView;
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void dismissLoading() {
    }
}
