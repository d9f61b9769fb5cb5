/*
 * Shows the current user's addresses in a vertical list with gray dividers and lets the user open
 * the new-address screen. initView wires the adapter to mlists and calls getData, which asks
 * UtilsDataManager for the list under the tag "getAddress". The reply comes back through callBack,
 * which swaps the list contents and notifies the adapter. Pull-to-refresh empties the list first
 * and then requests it again, while load-more only ends its spinner.
 */
package com.mitetec.xyw.shop.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.mitetec.xyw.R;
import com.mitetec.xyw.mvp.contract.MenuContract;
import com.mitetec.xyw.mvp.presenter.MenuPresenter;
import com.mitetec.xyw.mvp.view.activity.MvpActivity;
import com.mitetec.xyw.shop.adapter.AddressAdapter;
import com.mitetec.xyw.shop.bean.AddresBean;
import com.mitetec.xyw.shop.net.AllView;
import com.mitetec.xyw.shop.net.UtilsDataManager;

import java.util.ArrayList;
import java.util.HashMap;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_addres)
public class AddresActivity extends MvpActivity<MenuPresenter, MenuContract.IMenuView> implements MenuContract.IMenuView, AllView {

    @ViewInject(R.id.toolbar_title)
    TextView toolbar_title;
    @ViewInject(R.id.toolbar_back)
    RelativeLayout toolbar_back;
    @ViewInject(R.id.id_mRecycler_Adr)
    RecyclerView recyclerView;
    @ViewInject(R.id.id_mAddBtn_Adr)
    Button id_mAddBtn_Adr;
    @ViewInject(R.id.id_mSmar_Adr)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * This map is reused for every request; getData overwrites the same two keys each time, so the
     * map never grows.
     */
    HashMap<String, String> params_address = new HashMap<>();
    private ArrayList<AddresBean.DataBean> mlists = new ArrayList<>();
    private AddressAdapter adapter;

    @Override
    protected MenuPresenter CreatePresenter() {
        return new MenuPresenter();
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    @Override
    protected void initView(Bundle savedInstanceState) {
        //设置点击事件
        setOnClikListener(id_mAddBtn_Adr, toolbar_back);
        toolbar_title.setText("地址管理");
        // 其他设置请参考SmartRefreshLayout文档
        //创建适配器
        adapter = new AddressAdapter(this, mlists);
        //设置适配器的布局
        LinearLayoutManager manager = new LinearLayoutManager(this);
        //设置布局管理方式  纵向
        manager.setOrientation(LinearLayoutManager.VERTICAL);

        // Rows are split by the did_gray_dp8 drawable instead of the default divider.
        DividerItemDecoration decoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        decoration.setDrawable(getResources().getDrawable(R.drawable.did_gray_dp8));
        recyclerView.addItemDecoration(decoration);
        //设置布局管理
        recyclerView.setLayoutManager(manager);
        //设置适配器
        recyclerView.setAdapter(adapter);


        //获取数据
        getData();

        // finishRefresh(1000) ends the spinner one second later whatever the reply is. The list is
        // emptied and redrawn first, so an empty reply leaves the screen blank rather than stale.
        smartRefreshLayout.setOnRefreshListener(a -> {
            smartRefreshLayout.finishRefresh(1000);
            mlists.clear();
            adapter.getList().clear();
            adapter.notifyDataSetChanged();
            getData();

        });
        // There is no paging: load-more only stops its spinner after 1000 ms.
        smartRefreshLayout.setOnLoadMoreListener(refreshlayout -> {
            smartRefreshLayout.finishLoadMore(1000);
        });
    }

    /**
     * 获取数据
     */
    private void getData() {
        // The "" + prefix turns the id into a String for the parameter map.
        params_address.put("uid", "" + getLocalUserId());//用户的ID
        params_address.put("app_type", "2");
        // This tag must match the case in callBack, or the reply is ignored.
        UtilsDataManager.getInstance().getAddress(this, "getAddress", params_address);
    }


    @Override
    protected void widgetClick(int vId) {
        switch (vId) {
            //返回
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.id_mAddBtn_Adr:
                // This list closes after starting NewAddresActivity, so going back from there does
                // not return to it.
                Intent intent = new Intent(this, NewAddresActivity.class);
                startActivity(intent);
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 实现AllView接口回调成功
     *
     * @param str
     * @param tag
     */
    @Override
    public void callBack(Object str, String tag) {
        switch (tag) {
            case "getAddress":
                AddresBean addresBean = (AddresBean) str;
                // A null or empty reply changes nothing and skips finishRefresh here; the delayed
                // finish set in the refresh listener still stops a pull.
                if (addresBean != null && addresBean.getData() != null && addresBean.getData().size() > 0) {
                    mlists.clear();
                    adapter.getList().clear();
                    smartRefreshLayout.finishRefresh();
                    mlists.addAll(addresBean.getData());
                    adapter.notifyDataSetChanged();
                }
                break;
        }
    }

    /**
     * This screen takes no action on app start or stop results or on loading changes; these
     * methods only satisfy MenuContract.IMenuView.
     */
    @Override
    public void onStartAppSuccess(String version) {

    }

    @Override
    public void onStartAppFailure(String version) {

    }

    @Override
    public void onStopAppSuccess(String commision) {

    }

    @Override
    public void onStopAppFailure(String commision) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }


}
