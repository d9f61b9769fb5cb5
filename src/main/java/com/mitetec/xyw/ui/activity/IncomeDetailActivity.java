/*
 * Shows a paged list of income records whose kind comes from the "record_type" bundle value: type
 * 0 and type 1 each get their own title and their own presenter request, and any other value gets
 * neither. Rows from each response are appended to mData through showShareRecord, which also
 * stores the server's total in count. Pull-to-refresh resets to page 1 and clears the list first.
 * Load-more asks for the next page only while fewer rows than count are loaded. A failed request
 * steps page back so the same page is asked for again.
 */
package com.mitetec.xyw.ui.activity;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.mitetec.xyw.R;
import com.mitetec.xyw.adapter.recview.DetailRecViewAdapter;
import com.mitetec.xyw.bean.DetailBean;
import com.mitetec.xyw.mvp.contract.IncomeDetailContract;
import com.mitetec.xyw.mvp.presenter.IncomeDetailPresenter;
import com.mitetec.xyw.mvp.view.activity.MvpActivity;
import com.mitetec.xyw.utils.AdUtils;
import com.mitetec.xyw.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_friendsmakemoneyrecord)
public class IncomeDetailActivity extends MvpActivity<IncomeDetailPresenter, IncomeDetailContract> implements IncomeDetailContract {
    @ViewInject(R.id.iv_back)
    ImageView iv_back;
    @ViewInject(R.id.tv_title)
    TextView tv_title;
    @ViewInject(R.id.rv_friend)
    RecyclerView rv_friend;
    @ViewInject(R.id.sft_one)
    SmartRefreshLayout sft_one;

    private DetailRecViewAdapter mAdapter;
    /**
     * Rows from every loaded page, in arrival order; handed to the adapter once and then mutated
     * in place, each change followed by notifyDataSetChanged.
     */
    private List<DetailBean.ListBean> mData = new ArrayList<>();
    /**
     * One-based page number: reset to 1 on refresh, raised on load-more, lowered again in
     * onFailure.
     */
    private int page = 1;
    private int type;
    /**
     * Total reported by the latest response; it stays 0 until a response arrives, so an early
     * load-more ends with no more data.
     */
    private int count;
    @Override
    protected void initView(Bundle mSavedInstance) {
        setStatusBar();//状态栏颜色
        // The ad's callback is empty, so nothing reacts to it here.
        if(AppUtils.isApproved()) {
            AdUtils.initNativeInteractionAd(this,(view,i)->{

            });
        }
        type=getBundle().getInt("record_type",0);
        if(0==type){
            tv_title.setText("游戏分红明细");
        }else if(1==type){
            tv_title.setText("好友赚钱明细");
        }
        setOnClikListener(iv_back);
        rv_friend.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new DetailRecViewAdapter(this,mData);
        rv_friend.setAdapter(mAdapter);
        sft_one.setOnRefreshListener(refreshLayout -> {
            // Clearing before the request keeps page 1's rows from being appended after the old
            // rows; finishRefresh(1000) ends the spinner after a fixed delay, whatever the
            // response.
            page = 1;
            mData.clear();
            mAdapter.notifyDataSetChanged();
            postData();
            refreshLayout.finishRefresh(1000);
        });
        sft_one.setOnLoadMoreListener(refreshLayout -> {
            // Example: count 25 with 20 rows loaded asks for page 2; once 25 rows are loaded, the
            // next pull reports no more data.
            if (mData.size() < count) {
                page++;
                postData();
                refreshLayout.finishLoadMore(1000);
            } else {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        });
        postData();
    }

    @Override
    protected IncomeDetailPresenter CreatePresenter() {
        return new IncomeDetailPresenter();
    }
    private void postData(){
        // Type 0 and type 1 hit different presenter calls; both feed showShareRecord.
        if(type==0)mPresenter.moneyGameRecord(getAppToken(),page);
        else if(type==1){mPresenter.moneyShareRecord(getAppToken(),page);}
    }
    @Override
    public void showLoading() {

    }


    @Override
    public void dismissLoading() {

    }

    @Override
    public void onFailure(String message) {
        // Rolling back lets the next load-more retry the failed page; page never drops below 1.
        if (page > 1) {
            page -= 1;
        }
        showOnlyConfirmDialog(message);
    }

    @Override
    protected void widgetClick(int v) {
        switch (v) {
            case R.id.iv_back:
                this.finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void showShareRecord(DetailBean bean) {
        // Appends rather than replaces, and count is overwritten on every response.
        count = bean.getCount();
        List<DetailBean.ListBean> mDatas = bean.getList();
        for (int i = 0; i < mDatas.size(); i++) {
            mData.add(mDatas.get(i));
        }
        mAdapter.notifyDataSetChanged();
    }
}
