/*
 * Shows the user's withdrawal records in a pull-to-refresh list loaded page by page. A refresh
 * resets to page 1 and clears the rows. A load-more requests the next page while fewer rows are
 * loaded than the server's total count. showWithdrawRecordNew appends each page, and onFailure
 * steps page back. autoRefresh at startup triggers the first load.
 */
package com.mitetec.xyw.ui.activity.game;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.mitetec.xyw.R;
import com.mitetec.xyw.adapter.recview.game.WithdrawalDetailOneAdapter;
import com.mitetec.xyw.bean.WithdrawRecordBean;
import com.mitetec.xyw.mvp.contract.WithdrawalDetailContract;
import com.mitetec.xyw.mvp.presenter.WithdrawalDetailPresenter;
import com.mitetec.xyw.mvp.view.activity.MvpActivity;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_withdrawaldetail)
public class WithdrawalDetailActivity extends MvpActivity<WithdrawalDetailPresenter,WithdrawalDetailContract> implements WithdrawalDetailContract {
    @ViewInject(R.id.iv_close)
    ImageView iv_close;
    @ViewInject(R.id.rv_one)
    RecyclerView rv_one;
    @ViewInject(R.id.sft_one)
    SmartRefreshLayout sft_one;
    @ViewInject(R.id.rt_rt_all)
    RelativeLayout rt_rt_all;

    private WithdrawalDetailOneAdapter mAdapter;
    private List<WithdrawRecordBean.ListBean> mData = new ArrayList<>();
    /**
     * Page numbers start at 1. count is the total reported by the last response and stays 0 until
     * one arrives.
     */
    private  int  page = 1;
    private  int  count;

    @Override
    protected WithdrawalDetailPresenter CreatePresenter() {
        return new WithdrawalDetailPresenter();
    }



    @Override
    protected void initView(Bundle savedInstanceState) {
        setOnClikListener(iv_close);
        setStatusBar();

        rv_one.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new WithdrawalDetailOneAdapter(this, mData);
        rv_one.setAdapter(mAdapter);

        sft_one.setOnRefreshListener(refreshlayout -> {
            page = 1;
            // Clearing before the request makes page 1 replace the rows instead of being appended
            // to them.
            mData.clear();
            mAdapter.notifyDataSetChanged();
            mPresenter.withdrawRecordNew(getAppToken(),page);
            // The refresh animation ends after 1000 ms whether or not the response has arrived.
            refreshlayout.finishRefresh(1000);
        });
        sft_one.setOnLoadMoreListener(refreshlayout -> {
            // Example: with count 25 and 20 rows loaded, the next page is requested. Once 25 rows
            // are loaded, the footer switches to no-more-data.
            if (mData.size() < count) {
                page++;
                mPresenter.withdrawRecordNew(getAppToken(),page);
                refreshlayout.finishLoadMore(1000);
            } else {
                refreshlayout.finishLoadMoreWithNoMoreData();
            }
        });
        sft_one.autoRefresh();
    }

    @Override
    protected void widgetClick(int v) {
        switch (v) {
            case R.id.iv_close:
                finish();
                break;
        }
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void showWithdrawRecordNew(WithdrawRecordBean info) {
        // count is overwritten on every response, while rows are appended.
        count = info.getCount();
        List<WithdrawRecordBean.ListBean> list = info.getList();
        for (int i = 0; i <list.size() ; i++) {
            mData.add(list.get(i));
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFailure(String msg) {
        // The failed page was never added, so page steps back and the next load-more retries it.
        // Page 1 is never decremented.
        if (page > 1) {
            page -= 1;
        }
        showOnlyConfirmDialog(msg);
    }
}
