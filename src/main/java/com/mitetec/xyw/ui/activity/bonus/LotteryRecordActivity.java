/*
 * Shows the current user's lottery wheel history as a paged list with pull-to-refresh and
 * load-more. initView wires the adapter to mData and requests page 1. Each reply reaching
 * showWheelMyLog appends its items to mData and stores the server's total in count, which the
 * load-more listener compares against before fetching another page. page, mData and count are
 * shared by the listeners and callbacks, and onFailure rolls page back so a failed page is
 * requested again next time.
 */
package com.mitetec.xyw.ui.activity.bonus;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.umeng.analytics.MobclickAgent;
import com.mitetec.xyw.R;
import com.mitetec.xyw.adapter.recview.main.LotteryRecordAdapter;
import com.mitetec.xyw.bean.WheelMyLogBean;
import com.mitetec.xyw.mvp.contract.LotteryRecordContract;
import com.mitetec.xyw.mvp.presenter.LotteryRecordPresenter;
import com.mitetec.xyw.mvp.view.activity.MvpActivity;
import com.mitetec.xyw.utils.AdUtils;
import com.mitetec.xyw.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_lotteryrecord)
public class LotteryRecordActivity extends MvpActivity<LotteryRecordPresenter,LotteryRecordContract> implements LotteryRecordContract {
    @ViewInject(R.id.iv_back)
    ImageView iv_back;

    @ViewInject(R.id.tv_title)
    TextView tv_title;

    @ViewInject(R.id.rv_record)
    RecyclerView rv_record;
    @ViewInject(R.id.sft_one)
    SmartRefreshLayout sft_one;

    /**
     * 1-based number of the last page requested; refresh resets it to 1.
     */
    private int page=1;
    /**
     * Total record count reported by the last reply; it stays 0 until a reply arrives, so
     * load-more reports no more data before then.
     */
    private int count;
    private LotteryRecordAdapter mAdapter;
    private List<WheelMyLogBean.ListBean> mData=new ArrayList<>();

    @Override
    protected void initView(Bundle savedInstanceState) {
        //友盟事件统计
        MobclickAgent.onEvent(this,"event_wheelMyLog");
        setStatusBar();
        // The native interaction ad is set up only when AppUtils.isApproved() is true, and its
        // callback ignores the result.
        if (AppUtils.isApproved())
            AdUtils.initNativeInteractionAd(this, (adWrapper, exception) -> {

            });
        setOnClikListener(iv_back);
        rv_record.setLayoutManager(new LinearLayoutManager(this));
        mAdapter=new LotteryRecordAdapter(this,mData);
        rv_record.setAdapter(mAdapter);
        sft_one.setOnRefreshListener(refreshLayout -> {
            page = 1;
            // Clearing before the request matters because showWheelMyLog only appends; without it
            // page 1 would be added after the stale rows.
            mData.clear();
            mAdapter.notifyDataSetChanged();
            mPresenter.wheelMyLog(getAppToken(),page);
            // The refresh indicator closes after a fixed one-second delay, not when the reply
            // arrives.
            refreshLayout.finishRefresh(1000);
        });
        sft_one.setOnLoadMoreListener(refreshLayout -> {
            // Example: with count 25 and 20 rows loaded, page is incremented and the next page
            // requested; once 25 rows are loaded the footer switches to its no-more-data state.
            if (mData.size() < count) {
                page += 1;
                mPresenter.wheelMyLog(getAppToken(), page);
                refreshLayout.finishLoadMore(1000);
            } else {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        });
        //网络请求
        mPresenter.wheelMyLog(getAppToken(),page);
    }

    @Override
    protected void widgetClick(int viewId) {
        switch (viewId) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    protected LotteryRecordPresenter CreatePresenter() {
        return new LotteryRecordPresenter();
    }

    @Override
    public void showWheelMyLog(WheelMyLogBean records) {
                count = records.getCount();
                List<WheelMyLogBean.ListBean> list = records.getList();
                for (int i = 0; i < list.size(); i++) {
                    mData.add(list.get(i));
                }
                mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFailure(String message) {
        // Undoes the increment made by load-more, e.g. a failed request for page 3 sets page back
        // to 2; page 1 is never lowered.
        if (page > 1) {
            page -= 1;
        }
        showOnlyConfirmDialog(message);
    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void showLoading() {

    }
}
