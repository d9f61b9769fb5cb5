/*
 * Shows one page of revenue broadcast articles in a RecyclerView with pull-to-refresh.
 * initRefreshLoadMore requests page 1 and sets up the listeners. The presenter answers through
 * showArticleNew: its first call builds the list and adapter, and later calls pass the new data to
 * that adapter. Pull-up loading ends at once with no more data, so page never moves past 1.
 * Tapping a link in an item opens it in ProtocolActivity.
 */
package com.mitetec.xyw.ui.activity.prom;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.ImageView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.mitetec.xyw.R;
import com.mitetec.xyw.adapter.recview.RevenueBroadcastAdapter;
import com.mitetec.xyw.bean.ArticleNewBean;
import com.mitetec.xyw.mvp.contract.RevenueBroadcastContract;
import com.mitetec.xyw.mvp.presenter.RevenueBroadcastPrsenter;
import com.mitetec.xyw.mvp.view.activity.MvpActivity;
import com.mitetec.xyw.ui.activity.ProtocolActivity;
import com.mitetec.xyw.ui.custom.decoration.SpaceItemDecoration;
import com.mitetec.xyw.ui.dialog.LoadingDialog;
import com.mitetec.xyw.utils.StatusBarUtil;

import java.util.List;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_revenuebroadcast)
public class RevenueBroadcastActivity extends MvpActivity<RevenueBroadcastPrsenter, RevenueBroadcastContract> implements RevenueBroadcastContract {
    @ViewInject(R.id.help_center_back)
    ImageView help_center_back;
    @ViewInject(R.id.help_center_rv)
    RecyclerView help_center_rv;
    @ViewInject(R.id.help_center_rl)
    SmartRefreshLayout help_center_rl;

    private List<ArticleNewBean> list;
    private int page = 1;
    private LoadingDialog loadingDialog;
    private RevenueBroadcastAdapter mAdapter;

    @Override
    protected void initView(Bundle savedInstanceState) {
        //设置状态栏颜色
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.white));

        //设置状态栏暗色调
        StatusBarUtil.setStatusBarDarkTheme(this, true);

        // Sends the first request; the layout manager and adapter are created only when its
        // response arrives.
        initRefreshLoadMore();

        setOnClikListener(help_center_back);
    }

    private void initRefreshLoadMore() {
        loadingDialog = new LoadingDialog.Build(this).build();
        mPresenter.articleNew(page);
        //刷新加载
        help_center_rl.setRefreshFooter(new BallPulseFooter(this).setSpinnerStyle(SpinnerStyle.Scale));
        help_center_rl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                // Clears the no-more-data state that the load-more handler sets, so the footer can
                // be pulled again; that pull ends the same way.
                refreshLayout.resetNoMoreData();
                loadingDialog = new LoadingDialog.Build(RevenueBroadcastActivity.this).build();
                mPresenter.articleNew(page);
                refreshLayout.finishRefresh(1000);

            }
        });
        help_center_rl.setOnLoadMoreListener(new OnLoadMoreListener() {
            // Never requests another page: every pull marks the footer as having no more data.
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                //上拉加载
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        });
    }

    @Override
    protected void widgetClick(int widgetId) {
        switch (widgetId) {
            case R.id.help_center_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected RevenueBroadcastPrsenter CreatePresenter() {
        return new RevenueBroadcastPrsenter();
    }

    @Override
    public void showArticleNew(List<ArticleNewBean> list) {
        this.list = list;
        // A null adapter marks the first response. The layout manager, a SpaceItemDecoration(0,
        // 40) and the adapter are attached only once, because calling addItemDecoration on every
        // response would stack the spacing.
        if (mAdapter == null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(0, 40);
            mAdapter = new RevenueBroadcastAdapter(this, list);
            help_center_rv.setLayoutManager(linearLayoutManager);
            help_center_rv.addItemDecoration(spaceItemDecoration);
            help_center_rv.setAdapter(mAdapter);
            mAdapter.setOnLinkClickListener(url -> {

                    // Empty URLs are ignored. Otherwise ProtocolActivity receives content type 5
                    // and the URL in its bundle.
                    if(!TextUtils.isEmpty(url)){
                        Bundle bundle = new Bundle();
                        bundle.putInt("webview_content_type", 5);

                        bundle.putString("web_view_url", url);

                        $startActivity(ProtocolActivity.class, bundle);
                    }
            });
        } else {
            // Later responses, such as one after a refresh, go to the existing adapter together
            // with the current page, which here is always 1.
            mAdapter.addList(list, page);
        }

    }

    @Override
    public void onFailureArticleNew(String msg) {
        showOnlyConfirmDialog(msg);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void dismissLoading() {
    }

}
