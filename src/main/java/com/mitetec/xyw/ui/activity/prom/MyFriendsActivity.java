/*
 * Shows the user's invite summary and two paged friend lists in one pull-to-refresh layout: a
 * direct-invite list (type 1) and a team list (type 2). initView attaches mData_a and mData_b to
 * their adapters. It then requests the invite info and page 1 of both lists, so each tab already
 * has data before it is shown. The presenter calls back showTeamList_a and showTeamList_b, which
 * append to those same lists. The type field decides which list's page, data and total the refresh
 * and load-more handlers use. A leftward swipe on the screen also closes it.
 */
package com.mitetec.xyw.ui.activity.prom;

import android.graphics.Color;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.mitetec.xyw.R;
import com.mitetec.xyw.adapter.recview.main.MyFriendsReViewAdapter;
import com.mitetec.xyw.bean.InviteInfoBean;
import com.mitetec.xyw.bean.TeamListBean;
import com.mitetec.xyw.imgloader.GlideImgManager;
import com.mitetec.xyw.mvp.contract.MyFriendsContract;
import com.mitetec.xyw.mvp.presenter.MyFriendsPresenter;
import com.mitetec.xyw.mvp.view.activity.MvpActivity;
import com.mitetec.xyw.utils.AdUtils;
import com.mitetec.xyw.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_myfriends)
public class MyFriendsActivity extends MvpActivity<MyFriendsPresenter,MyFriendsContract> implements MyFriendsContract {
    @ViewInject(R.id.btv_my_friends_zt) TextView btv_my_friends_zt;
    @ViewInject(R.id.btv_my_friends_td) TextView btv_my_friends_td;
    @ViewInject(R.id.rcv_my_friends_list_a) RecyclerView rcv_my_friends_list_a;
    @ViewInject(R.id.rcv_my_friends_list_b) RecyclerView rcv_my_friends_list_b;
    @ViewInject(R.id.bimg_my_friends_back) ImageView bimg_my_friends_back;
    @ViewInject(R.id.tv_invate_numValue) TextView tv_invate_numValue;
    @ViewInject(R.id.tv_team_num) TextView tv_team_num;
    @ViewInject(R.id.iv_header) ImageView iv_header;
    @ViewInject(R.id.tv_userName) TextView tv_userName;
    @ViewInject(R.id.tv_userId) TextView tv_userId;
    @ViewInject(R.id.tv_userTel) TextView tv_userTel;

    @ViewInject(R.id.srl_myfriends) SmartRefreshLayout srl_myfriends;
    @ViewInject(R.id.header_myfriends) ClassicsHeader header_myfriends;

    @ViewInject(R.id.rt_invateInfo) RelativeLayout rt_invateInfo;
    @ViewInject(R.id.tv_invate_num) TextView tv_invate_num;
    @ViewInject(R.id.tv_line) TextView tv_line;
    @ViewInject(R.id.tv_team_title) TextView tv_team_title;
    @ViewInject(R.id.iv_my_invite_person_title) ImageView iv_my_invite_person_title;

    private MyFriendsReViewAdapter mAdapter_a;   // 直推
    private MyFriendsReViewAdapter mAdapter_b;   // 团队
    /**
     * These lists are only cleared and appended, never reassigned, so they stay the same instances
     * the adapters were built with.
     */
    private List<TeamListBean.ListBean> mData_a=new ArrayList<>();          // 直推
    private List<TeamListBean.ListBean> mData_b=new ArrayList<>();          // 团队
    /**
     * Pages start at 1. Load-more pre-increments the page before requesting it, and refresh sets
     * it back to 1.
     */
    private int page_a=1;                                                    // 直推页码
    private int page_b = 1;                                                  // 团队页码
    private int type = 1;                                                    // 直推:1,团队:2
    /**
     * Overwritten by each response's total; load-more for a tab stops once that tab's loaded rows
     * reach this number.
     */
    private int count_a;                                                     // 直推总个数
    private int count_b;                                                     // 团队总个数
    @Override
    protected MyFriendsPresenter CreatePresenter() {
        return new MyFriendsPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBar();
        // The native interaction ad is set up only when AppUtils.isApproved() is true; the empty
        // lambda ignores its callback.
        if(AppUtils.isApproved())
        AdUtils.initNativeInteractionAd(this, (view, viewId) -> {});
        setOnClikListener(btv_my_friends_zt,btv_my_friends_td,bimg_my_friends_back);

        rcv_my_friends_list_a.setLayoutManager(new LinearLayoutManager(this));
        rcv_my_friends_list_b.setLayoutManager(new LinearLayoutManager(this));

        mAdapter_a = new MyFriendsReViewAdapter(this, mData_a);
        mAdapter_b = new MyFriendsReViewAdapter(this, mData_b);

        rcv_my_friends_list_a.setAdapter(mAdapter_a);
        rcv_my_friends_list_b.setAdapter(mAdapter_b);

        // 刷新加载
        srl_myfriends.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Any type other than 2 is handled as the direct list. Refresh empties the list
                // before asking for page 1 because showTeamList_a and showTeamList_b only append;
                // without the clear, refreshed rows would appear twice.
                if (type == 2) {
                    page_b=1;
                    mData_b.clear();
                    mAdapter_b.notifyDataSetChanged();
                    mPresenter.teamList_b(getAppToken(),page_b);
                    // The indicator is closed after a fixed 1000 ms delay, not when the response
                    // arrives.
                    refreshLayout.finishRefresh(1000);
                } else {
                    page_a=1;
                    mData_a.clear();
                    mAdapter_a.notifyDataSetChanged();
                    mPresenter.teamList_a(getAppToken(),page_a);
                    refreshLayout.finishRefresh(1000);
                }
            }
        });
        srl_myfriends.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (type == 2) {
                    // More pages exist while the loaded rows are fewer than the server total.
                    // Example: count_b is 25 and 20 rows are loaded, so page_b goes from 2 to 3
                    // and that page is requested; at 25 rows the footer switches to no-more-data.
                    if(mData_b.size()<count_b){
                        mPresenter.teamList_b(getAppToken(),++page_b);
                        refreshLayout.finishLoadMore(1000);
                    }else{
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                } else {
                    if(mData_a.size()<count_a){
                        mPresenter.teamList_a(getAppToken(),++page_a);
                        refreshLayout.finishLoadMore(1000);
                    }else{
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
            }
        });

        // Both lists are fetched up front, so switching tabs only has to toggle visibility.
        mPresenter.inviteInfo(getAppToken());
        mPresenter.teamList_a(getAppToken(),page_a);
        mPresenter.teamList_b(getAppToken(),page_b);
    }

    @Override
    protected void widgetClick(int widgetId) {
        switch (widgetId){
            case R.id.bimg_my_friends_back:
                finish();
                break;
            case R.id.btv_my_friends_td:
                // Switching tabs changes visibility, styling, type and the load-more state. It
                // never reloads the list.
                type = 2;
                // Clears a no-more-data state left by the other tab, so pulling up tries to load
                // this tab again.
                srl_myfriends.setNoMoreData(false);
                rcv_my_friends_list_b.setVisibility(View.VISIBLE);
                rcv_my_friends_list_a.setVisibility(View.GONE);
                btv_my_friends_td.setBackground(getResources().getDrawable(R.mipmap.my_friend_g));
                btv_my_friends_zt.setBackgroundColor(getResources().getColor(R.color.transparent));

                btv_my_friends_td.setTextColor(Color.WHITE);
                btv_my_friends_zt.setTextColor(getResources().getColor(R.color.gray));

                break;
            case R.id.btv_my_friends_zt:
                type = 1;
                srl_myfriends.setNoMoreData(false);
                rcv_my_friends_list_a.setVisibility(View.VISIBLE);
                rcv_my_friends_list_b.setVisibility(View.GONE);
                btv_my_friends_zt.setBackground(getResources().getDrawable(R.mipmap.my_friend_g));
                btv_my_friends_td.setBackgroundColor(getResources().getColor(R.color.transparent));

                btv_my_friends_zt.setTextColor(Color.WHITE);
                btv_my_friends_td.setTextColor(getResources().getColor(R.color.gray));
                break;
        }
    }

    @Override
    public void showTeamList_a(TeamListBean teamListBean) {
        // Replaces count_a with the latest total and appends the page to mData_a; dropping old
        // rows is left to the refresh handler.
        count_a = teamListBean.getCount();
        List<TeamListBean.ListBean> list = teamListBean.getList();
        TeamListBean.ListBean bean;
        for (int i = 0; i < list.size(); i++) {
            bean = list.get(i);
            mData_a.add(bean);
        }
        mAdapter_a.notifyDataSetChanged();
    }

    @Override
    public void showTeamList_b(TeamListBean teamListBean) {
        // Same as showTeamList_a, but for the team list, its total and its adapter.
        count_b = teamListBean.getCount();
        List<TeamListBean.ListBean> list = teamListBean.getList();
        TeamListBean.ListBean bean;
        for (int i = 0; i < list.size(); i++) {
            bean = list.get(i);
            mData_b.add(bean);
        }
        mAdapter_b.notifyDataSetChanged();
    }

    @Override
    public void showInviteInfo(InviteInfoBean inviteInfoBean) {
        // An empty team money value hides the whole invite block and returns before any field is
        // filled, so the other fields keep their previous text.
        if (TextUtils.isEmpty(inviteInfoBean.getTeam_money())) {
            rt_invateInfo.setVisibility(View.GONE);
            return;
        }
        rt_invateInfo.setVisibility(View.VISIBLE);
        tv_userName.setText(inviteInfoBean.getNickname());
        tv_userId.setText("ID:" + inviteInfoBean.getId());
        tv_userTel.setText(inviteInfoBean.getPhone());
        tv_invate_numValue.setText(inviteInfoBean.getInvite_num()+"");
        tv_team_num.setText(inviteInfoBean.getTeam_money());

        // With no head image URL the loader is skipped and iv_header keeps what it already showed.
        if(!TextUtils.isEmpty(inviteInfoBean.getHeadimg())){
            GlideImgManager.loadCircleImg(this,inviteInfoBean.getHeadimg(),iv_header);

        }
    }

    @Override
    public void onFailure(String msg) {
        showOnlyConfirmDialog(msg);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }
    /**
     * Start and end points of one touch, kept across calls from ACTION_DOWN to ACTION_UP.
     */
    float x1 = 0;
    float x2 = 0;
    float y1 = 0;
    float y2 = 0;
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            x1 = event.getX();
            y1 = event.getY();
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            x2 = event.getX();
            y2 = event.getY();
            // 竖向滑动忽略，向左横滑关闭页面
            if (y1 - y2 > 50) {
            } else if (y2 - y1 > 50) {
            } else if (x1 - x2 > 50) {
                finish();
            }

        }
        // An Activity's onTouchEvent receives only touches that no view in its window consumed.
        return super.onTouchEvent(event);
    }
}
