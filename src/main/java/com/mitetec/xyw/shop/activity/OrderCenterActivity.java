/*
 * Shows the orders as six swipeable tabs. initView builds parallel lists of titles and fragments
 * and hands them to MyPagerAdapter on the ViewPager. It then links the SlidingTabLayout to the
 * pager and selects the tab given by the "type" intent extra. The only click handled is the
 * toolbar back button, which finishes the activity.
 */
package com.mitetec.xyw.shop.activity;

import android.os.Build;
import android.os.Bundle;
import androidx.annotation.RequiresApi;
import androidx.viewpager.widget.ViewPager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;
import com.mitetec.xyw.R;
import com.mitetec.xyw.mvp.contract.MenuContract;
import com.mitetec.xyw.mvp.presenter.MenuPresenter;
import com.mitetec.xyw.mvp.view.activity.MvpActivity;
import com.mitetec.xyw.shop.fragment.AllFragment;
import com.mitetec.xyw.shop.fragment.DeliveredFragment;
import com.mitetec.xyw.shop.fragment.EvaluateFragment;
import com.mitetec.xyw.shop.fragment.PaidFragment;
import com.mitetec.xyw.shop.fragment.ReceivedFragment;
import com.mitetec.xyw.shop.fragment.RefundFragment;
import com.mitetec.xyw.shop.view.HeaderViewPagerFragment;
import com.mitetec.xyw.shop.view.MyPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

/**
 * 订单管理
 */
@ContentView(R.layout.activity_ordercenter)
public class OrderCenterActivity extends MvpActivity<MenuPresenter, MenuContract.IMenuView> implements MenuContract.IMenuView{
    @ViewInject(R.id.view_pager)
    ViewPager viewPager;
    @ViewInject(R.id.tab_layout)
    SlidingTabLayout layout;
    @ViewInject(R.id.toolbar_back)
    RelativeLayout toolbar_back;
    @ViewInject(R.id.toolbar_title)
    TextView toolbar_title;

    private List<HeaderViewPagerFragment> mFragments;
    private List<String> titleList;
    private MyPagerAdapter mAdapter;
    /**
     * Read from the "type" extra with a default of 0, it indexes both lists: 3 selects the fourth
     * title "待收货" and its ReceivedFragment.
     */
    private int type = 0;   //当前选择的fragment

    @Override
    protected void widgetClick(int view) {
        switch (view){
            case R.id.toolbar_back:
                    finish();
                break;
        }
    }


    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    @Override
    protected void initView(Bundle savedInstanceState) {
        toolbar_title.setText("订单管理");
        setOnClikListener(toolbar_back);
        type = getIntent().getIntExtra("type",0);
        mFragments = new ArrayList<>();
        titleList = new ArrayList<>();
        // Titles and fragments are paired by position, so adding, removing or reordering an entry
        // in one list needs the same change in the other.
        titleList.add("全部");
        titleList.add("待付款");
        titleList.add("待发货");
        titleList.add("待收货");
        titleList.add("待评价");
        titleList.add("退款");

        mFragments.add(new AllFragment());
        mFragments.add(new PaidFragment());
        mFragments.add(new DeliveredFragment());
        mFragments.add(new ReceivedFragment());
        mFragments.add(new EvaluateFragment());
        mFragments.add(new RefundFragment());

        mAdapter = new MyPagerAdapter(getSupportFragmentManager(),mFragments,titleList);
        viewPager.setAdapter(mAdapter);  //给viewpager设置适配器
        // The tab layout is linked after the adapter is set because it builds its tabs from the
        // pager's adapter.
        layout.setViewPager(viewPager);
        layout.setTextBold(type);
        layout.setCurrentTab(type);
        layout.setSnapOnTabClick(true);  //点击tab无滑动姿态
        // Setting the limit to the page count (6) keeps every page alive while swiping between
        // tabs, so each fragment holds its state for the activity's lifetime.
        viewPager.setOffscreenPageLimit(mFragments.size());

    }

    @Override
    protected MenuPresenter CreatePresenter() {
        return new MenuPresenter();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onStopAppSuccess(String msg) {

    }

    @Override
    public void onStopAppFailure(String msg) {

    }

    @Override
    public void onStartAppSuccess(String msg) {

    }

    @Override
    public void onStartAppFailure(String msg) {

    }

}
