/*
 * Lists the goods of one category, taken from the cat_id extra, under the title from the name
 * extra. autoRefresh fires the pull-refresh listener, which asks UtilsDataManager for cateGoodList
 * with the map from getCatMaps. The reply reaches callBack, and shop_ui2 replaces the list
 * contents when it holds goods. Tapping an item opens ShopDetailsActivity with that item's id as
 * goods_id, and because load-more is turned off, each refresh reloads the whole list.
 */
package com.mitetec.xyw.shop.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.mitetec.xyw.R;
import com.mitetec.xyw.listener.OnBaseViewClickListener;
import com.mitetec.xyw.mvp.contract.MenuContract;
import com.mitetec.xyw.mvp.presenter.MenuPresenter;
import com.mitetec.xyw.mvp.view.activity.MvpActivity;
import com.mitetec.xyw.shop.adapter.SpAdapter_1;
import com.mitetec.xyw.shop.bean.CateGoodListBean;
import com.mitetec.xyw.shop.bean.HomeBean;
import com.mitetec.xyw.shop.net.AllView;
import com.mitetec.xyw.shop.net.UtilsDataManager;
import com.mitetec.xyw.shop.view.RecyclerViewHelper;
import com.mitetec.xyw.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

/**
 * 更多商品
 */
@ContentView(R.layout.activity_more)
public class MoreShopActivity extends MvpActivity<MenuPresenter, MenuContract.IMenuView> implements MenuContract.IMenuView, AllView {

    @ViewInject(R.id.p_r)
    RelativeLayout pR;
    @ViewInject(R.id.list_view)
    RecyclerView listView;
    @ViewInject(R.id.name)
    TextView name;
    @ViewInject(R.id.refresh)
    SmartRefreshLayout refresh;
    private SpAdapter_1 spAdapter_2;
    private ArrayList<HomeBean.DataBean.ShopBean> mlists_2 = new ArrayList<>();

    /**
     * This stays empty only until initView reads the extra, and it is null if the intent has no
     * cat_id.
     */
    private String cat_id = "";

    @Override
    protected MenuPresenter CreatePresenter() {
        return new MenuPresenter();
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    @Override
    protected void initView(Bundle savedInstanceState) {

        setOnClikListener(pR);
        setStatusBar();
        StatusBarUtil.setStatusBarDarkTheme(this, true);

        // The launching intent must carry extras, as the bundle is used without a null check; a
        // missing name shows the text null.
        Bundle bundle = getIntent().getExtras();

        //设置页面的名字
        name.setText("" + bundle.getString("name"));
        //请求参数
        cat_id = bundle.getString("cat_id");

        //商品列表
        spAdapter_2 = new SpAdapter_1(this, mlists_2);
        RecyclerViewHelper.initRecyclerViewG(this, listView, false, spAdapter_2, 3);
        // The id is read from the adapter's own list at the tapped position and cast to ShopBean,
        // then sent as a String.
        spAdapter_2.setOnBaseViewClickListener(new OnBaseViewClickListener() {
            @Override
            public void OnItemClick(int position) {
                Intent intent = new Intent(MoreShopActivity.this, ShopDetailsActivity.class);
                intent.putExtra("goods_id", "" + ((HomeBean.DataBean.ShopBean) spAdapter_2.getList().get(position)).getId());
                startActivity(intent);

            }
        });

        //设置 是否启用上拉加载功能
        refresh.setEnableLoadMore(false);
        //正常使用 下拉
        refresh.setOnRefreshListener(new OnRefreshListener() {
            // finishRefresh runs as soon as the request call returns, without waiting for callBack
            // to deliver the goods.
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                shop_add_data();
                refresh.finishRefresh();
            }
        });
        // This starts the first load by triggering the refresh listener above.
        refresh.autoRefresh();
    }


    @Override
    protected void widgetClick(int vId) {
        switch (vId) {
            case R.id.p_r:
                //返回
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();

    }

    /**
     * 加载子类商品
     */
    private void shop_add_data() {
        //加载数据
        UtilsDataManager.getInstance().cateGoodList(this, "cateGoodList", getCatMaps(cat_id));

    }


    /**
     * 获取子类map
     *
     * @return
     */
    private HashMap<String, String> getCatMaps(String cat_id_t) {
        // Every flag is fixed at 0, so only cate_id varies between requests; when cat_id is null
        // the map holds a null value.
        HashMap<String, String> map = new HashMap<>();
        map.put("is_shop", "0");//是天猫商品0
        map.put("is_zonghe", "0");//是否综合排序 0   综合排序
        map.put("is_price", "0");//是否价格排序0   综合排序
        map.put("cate_id", cat_id_t);//cat_id 对应 商品分类id
        return map;
    }

    @Override
    public void callBack(Object str, String tag) {
        // A reply is dropped when the refresh view is null. Every reply is treated as a
        // CateGoodListBean whatever its tag, since this screen issues only cateGoodList.
        if (refresh == null) {
            return;
        }
        shop_ui2((CateGoodListBean) str);

    }

    /**
     * 商品的更新
     */
    public void shop_ui2(CateGoodListBean cateGoodListBean) {

        // A null or empty reply leaves the previous goods on screen; otherwise both lists are
        // cleared before the new goods are added.
        if (cateGoodListBean != null && cateGoodListBean.getData() != null && cateGoodListBean.getData().getList() != null && cateGoodListBean.getData().getList().size() > 0) {
            mlists_2.clear();
            spAdapter_2.getList().clear();
            mlists_2.addAll(cateGoodListBean.getData().getList());
            spAdapter_2.notifyDataSetChanged();
        }
    }


    /**
     * Loading and app start or stop callbacks need no handling here.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void onStartAppFailure(String version) {

    }

    @Override
    public void onStartAppSuccess(String version) {

    }

    @Override
    public void onStopAppFailure(String commision) {

    }

    @Override
    public void onStopAppSuccess(String commision) {

    }
}
