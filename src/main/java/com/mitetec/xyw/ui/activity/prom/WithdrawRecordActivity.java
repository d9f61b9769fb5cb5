/*
 * Lists paged withdrawal records of one kind, chosen by the detail_type extra as 0, 1 or 2,
 * matching the type field's comment. initView sets the matching title, wires refresh and
 * load-more, and fetches page 1 through postData. postData picks the presenter call that matches
 * type. showShareRecord appends each response to mData, and onFailure steps the page back so a
 * failed page is requested again.
 */
package com.mitetec.xyw.ui.activity.prom;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.mitetec.xyw.R;
import com.mitetec.xyw.adapter.recview.main.WithdrawRecordRecViewAdapter;
import com.mitetec.xyw.bean.ShareRecordBean;
import com.mitetec.xyw.mvp.contract.WithdrawRecordContract;
import com.mitetec.xyw.mvp.presenter.WithdrawRecordPresenter;
import com.mitetec.xyw.mvp.view.activity.MvpActivity;
import com.mitetec.xyw.utils.AdUtils;
import com.mitetec.xyw.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_friendsmakemoneyrecord)
public class WithdrawRecordActivity extends MvpActivity<WithdrawRecordPresenter,WithdrawRecordContract> implements WithdrawRecordContract {
    @ViewInject(R.id.iv_back) ImageView iv_back;
    @ViewInject(R.id.rv_friend) RecyclerView rv_friend;
    @ViewInject(R.id.sft_one) SmartRefreshLayout sft_one;
    @ViewInject(R.id.tv_title) TextView tv_title;

    private WithdrawRecordRecViewAdapter mAdapter;
    private List<ShareRecordBean.ListBean> mData = new ArrayList<>();

    private int type;                       //  提现明细来源类型：0=推广收益 1=游戏红包 2=余额提现
    private int page=1;
    private int count;                      // 数据总量

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBar();
        if(AppUtils.isApproved())
        AdUtils.initNativeInteractionAd(this, (view, viewId) -> {});

        // A missing extra defaults to 0. A value outside 0 to 2 leaves the title unchanged and
        // makes postData send no request.
        type = getBundle().getInt("detail_type",0);
        switch (type){
            case 0:
                tv_title.setText("推广收益提现明细");
                break;
            case 1:
                tv_title.setText("游戏红包提现明细");
                break;
            case 2:
                tv_title.setText("余额提现明细");
                break;

        }
        setOnClikListener(iv_back);

        rv_friend.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new WithdrawRecordRecViewAdapter(this, mData);
        rv_friend.setAdapter(mAdapter);


        // 刷新加载
        sft_one.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The list is emptied before the request because showShareRecord only appends.
                page = 1;
                mData.clear();
                mAdapter.notifyDataSetChanged();
                postData();
                refreshLayout.finishRefresh(1000);
            }
        });
        sft_one.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: count is 35 and 20 rows are loaded, so page goes from 2 to 3 and that
                // page is fetched; once mData holds 35 rows, the footer shows no more data.
                if(mData.size()<count) {
                    ++page;
                    postData();
                    refreshLayout.finishLoadMore(1000);
                }else{
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });


        postData();
    }

    @Override
    protected WithdrawRecordPresenter CreatePresenter() {
        return new WithdrawRecordPresenter();
    }

    /**
     * Uses the current page and type; callers set page before calling it.
     */
    private void postData() {

        if(type ==0){
            mPresenter.withdrawShareRecord(getAppToken(),page);
        }else if(type ==1){
            mPresenter.withdrawGameRecord(getAppToken(),page);
        }else if(type ==2){
            mPresenter.withdrawRecord(getAppToken(),page);
        }

    }

    @Override
    protected void widgetClick(int widgetId) {
        switch(widgetId){
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public void showShareRecord(ShareRecordBean bean) {
        // count is replaced by each response's total and drives the load-more check.
        count = bean.getCount();
        List<ShareRecordBean.ListBean> list = bean.getList();

        ShareRecordBean.ListBean listBean;
        for (int i = 0; i < list.size(); i++) {
            listBean = list.get(i);
            mData.add(listBean);
        }

        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFailure(String msg) {
            // Undoes the increment made by load-more so page matches what is loaded. If page 3
            // fails, page returns to 2 and the next pull asks for 3 again. Page 1 is never
            // lowered.
            if(page > 1) {
                --page;
            }
            showOnlyConfirmDialog(msg);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }
}
