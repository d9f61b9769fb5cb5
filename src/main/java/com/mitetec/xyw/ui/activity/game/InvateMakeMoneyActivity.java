/*
 * Shows two paged team lists behind two tabs, plus a rules list for the active tab, and lets the
 * user claim rewards for individual members. Both lists are requested at page 1 on start.
 * showTeamList_a and showTeamList_b append each response to mDataOne or mDataTwo and store the
 * server count that caps paging. The field type chooses which list the refresh and load-more
 * handlers act on, and tab clicks change it. Reward taps call getTeamAward; a reward result
 * triggers an automatic refresh of the active list before the success popup opens.
 */
package com.mitetec.xyw.ui.activity.game;

import android.graphics.Color;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kf5.sdk.system.utils.StatusBarUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.mitetec.xyw.R;
import com.mitetec.xyw.adapter.recview.game.InvateMakeMoneyOneAdapter;
import com.mitetec.xyw.adapter.recview.game.InvateMakeMoneyThreeAdapter;
import com.mitetec.xyw.adapter.recview.game.InvateMakeMoneyTwoAdapter;
import com.mitetec.xyw.bean.TeamListBean;
import com.mitetec.xyw.mvp.contract.InvateMakeMoneyContract;
import com.mitetec.xyw.mvp.presenter.InvateMakeMoneyPreseneter;
import com.mitetec.xyw.mvp.view.activity.MvpActivity;
import com.mitetec.xyw.ui.activity.ShareThemActivity;
import com.mitetec.xyw.ui.popupwindow.game.RewardSuccessWindow;
import com.mitetec.xyw.ui.popupwindow.game.ToastPopwindow;
import com.mitetec.xyw.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

/**
 * Des : 邀请有礼
 */
@ContentView(R.layout.activity_invatemakemoney)
public class InvateMakeMoneyActivity extends MvpActivity<InvateMakeMoneyPreseneter, InvateMakeMoneyContract> implements InvateMakeMoneyContract {

    @ViewInject(R.id.iv_back)
    ImageView iv_back;
    @ViewInject(R.id.iv_invate_friend)
    ImageView iv_invate_friend;
    @ViewInject(R.id.tv_seleted_one)
    TextView tv_seleted_one;
    @ViewInject(R.id.tv_seleted_two)
    TextView tv_seleted_two;
    @ViewInject(R.id.lt_title)
    LinearLayout linearLayout_title;
    @ViewInject(R.id.rv_one)
    RecyclerView rv_one;
    @ViewInject(R.id.rv_two)
    RecyclerView rv_two;
    @ViewInject(R.id.rv_three)
    RecyclerView rv_three;
    @ViewInject(R.id.iv_nodata_tudi)
    ImageView iv_nodata_tudi;
    @ViewInject(R.id.iv_nodata_tusun)
    ImageView iv_nodata_tusun;
    @ViewInject(R.id.sft_refresh)
    SmartRefreshLayout sft_refresh;
    @ViewInject(R.id.header_invitemakemoney)
    ClassicsHeader header_invitemakemoney;

    private List<TeamListBean.ListBean> mDataOne = new ArrayList<>();
    private List<TeamListBean.ListBean> mDataTwo = new ArrayList<>();
    private List<TeamListBean.RulesBean> mDataThree = new ArrayList<>();
    private InvateMakeMoneyOneAdapter adapterOne;
    private InvateMakeMoneyTwoAdapter adapterTwo;
    private InvateMakeMoneyThreeAdapter adapterThree;
    /**
     * Totals reported by the server for each list; load-more stops once the loaded size reaches
     * them, and the tab labels show them.
     */
    private int countOne;
    private int countTwo;
    /**
     * Next page to request for each list; reset to 1 on refresh and increased only while items
     * remain.
     */
    private int pageOne = 1;
    private int pageTwo = 1;
    /**
     * Chooses the list used by refresh and load-more and the type passed to the rules adapter.
     */
    private int type = 1;//1为徒弟，2为徒孙
    /**
     * Latest response for each list, kept so a tab switch can rebuild the rules; null until that
     * list first answers.
     */
    private TeamListBean infoBean_one;
    private TeamListBean infoBean_two;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBar();
        // Moves the back button down by the status bar height.
        DensityUtils.setMargins(iv_back, 0, StatusBarUtil.getStatusBarHeight(this), 0, 0);
        setOnClikListener(iv_back, iv_invate_friend, tv_seleted_one, tv_seleted_two);
        rv_one.setLayoutManager(new LinearLayoutManager(this));
        rv_two.setLayoutManager(new LinearLayoutManager(this));
        rv_three.setLayoutManager(new LinearLayoutManager(this));

        adapterOne = new InvateMakeMoneyOneAdapter(this, mDataOne);
        rv_one.setAdapter(adapterOne);

        adapterTwo = new InvateMakeMoneyTwoAdapter(this, mDataTwo);
        rv_two.setAdapter(adapterTwo);

        adapterThree = new InvateMakeMoneyThreeAdapter(this, mDataThree);
        rv_three.setAdapter(adapterThree);

        // Each callback requests an award only when its flag is 1 and shows a popup when it is 0;
        // any other value does nothing. The award codes sent are "1" from createRoal, "3" from
        // oneZhuan and "2" from firstCharge.
        adapterOne.setOnItemClickListener(new InvateMakeMoneyOneAdapter.OnItemClickListener() {
            @Override
            public void createRoal(TeamListBean.ListBean info) {
                if (info.getIs_role() == 1) {
                    mPresenter.getTeamAward(getAppToken(), info.getId() + "", "1");
                } else if (info.getIs_role() == 0) {
                    new ToastPopwindow.Build(InvateMakeMoneyActivity.this, "未创建角色").builder().showPopupWindow();
                }

            }

            @Override
            public void oneZhuan(TeamListBean.ListBean info) {
                if (info.getIs_first() == 1) {
                    mPresenter.getTeamAward(getAppToken(), info.getId() + "", "3");
                } else if (info.getIs_first() == 0) {
                    new ToastPopwindow.Build(InvateMakeMoneyActivity.this, "未达到一转").builder().showPopupWindow();
                }

            }

            @Override
            public void firstCharge(TeamListBean.ListBean info) {
                if (info.getIs_charge() == 1) {
                    mPresenter.getTeamAward(getAppToken(), info.getId() + "", "2");
                } else if (info.getIs_charge() == 0) {
                    new ToastPopwindow.Build(InvateMakeMoneyActivity.this, "未完成首充").builder().showPopupWindow();
                }

            }
        });

        // Same checks and award codes as the first adapter, applied to members of the second list.
        adapterTwo.setOnItemClickListener(new InvateMakeMoneyTwoAdapter.OnItemClickListener() {
            @Override
            public void createRoal(TeamListBean.ListBean info) {
                if (info.getIs_role() == 1) {
                    mPresenter.getTeamAward(getAppToken(), info.getId() + "", "1");
                } else if (info.getIs_role() == 0) {
                    new ToastPopwindow.Build(InvateMakeMoneyActivity.this, "未创建角色").builder().showPopupWindow();
                }
            }

            @Override
            public void oneZhuan(TeamListBean.ListBean info) {
                if (info.getIs_first() == 1) {
                    mPresenter.getTeamAward(getAppToken(), info.getId() + "", "3");
                } else if (info.getIs_first() == 0) {
                    new ToastPopwindow.Build(InvateMakeMoneyActivity.this, "未达到一转").builder().showPopupWindow();
                }

            }

            @Override
            public void firstCharge(TeamListBean.ListBean info) {
                if (info.getIs_charge() == 1) {
                    mPresenter.getTeamAward(getAppToken(), info.getId() + "", "2");
                } else if (info.getIs_charge() == 0) {
                    new ToastPopwindow.Build(InvateMakeMoneyActivity.this, "未完成首充").builder().showPopupWindow();
                }

            }
        });

        // Refresh clears the active list before requesting page 1, because the show methods append
        // instead of replacing.
        sft_refresh.setOnRefreshListener(refreshlayout -> {
            if (type == 2) {//徒孙列表
                pageTwo = 1;
                mDataTwo.clear();
                adapterTwo.notifyDataSetChanged();
                mPresenter.teamList_b(getAppToken(), pageTwo);
                // The header closes after one second whether or not the response has arrived.
                refreshlayout.finishRefresh(1000);
                return;
            }

            pageOne = 1;
            mDataOne.clear();
            adapterOne.notifyDataSetChanged();
            mPresenter.teamList_a(getAppToken(), pageOne);
            refreshlayout.finishRefresh(1000);
        });
        sft_refresh.setOnLoadMoreListener(refreshlayout -> {
            if (type == 2) {//徒孙列表
                // Example: with countTwo 25 and 20 items loaded, the next page is requested; once
                // 25 are loaded the footer is marked as having no more data.
                if (mDataTwo.size() < countTwo) {
                    pageTwo++;
                    mPresenter.teamList_b(getAppToken(), pageTwo);
                    refreshlayout.finishLoadMore(1000);
                } else {
                    refreshlayout.finishLoadMoreWithNoMoreData();
                }
                return;
            }

            if (mDataOne.size() < countOne) {
                pageOne++;
                mPresenter.teamList_a(getAppToken(), pageOne);
                refreshlayout.finishLoadMore(1000);
            } else {
                refreshlayout.finishLoadMoreWithNoMoreData();
            }
        });
        // Both lists load at start so each tab label shows its count before that tab is opened.
        mPresenter.teamList_a(getAppToken(), pageOne);//默认徒弟
        mPresenter.teamList_b(getAppToken(), pageTwo);
    }

    @Override
    protected InvateMakeMoneyPreseneter CreatePresenter() {
        return new InvateMakeMoneyPreseneter();
    }

    @Override
    protected void widgetClick(int viewID) {
        switch (viewID) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_invate_friend:
                $startActivity(ShareThemActivity.class);
                break;
            case R.id.tv_seleted_one:
                // type is set before showGuize so the rules adapter receives the new tab's type.
                type = 1;
                // Clears a no-more-data mark left by the other tab so load-more works again here.
                sft_refresh.setNoMoreData(false);
                // Rebuilds the rules from this tab's last response; does nothing if that list has
                // not loaded yet.
                showGuize(infoBean_one);
                rv_one.setVisibility(View.VISIBLE);
                rv_two.setVisibility(View.GONE);
                tv_seleted_one.setBackground(getResources().getDrawable(R.mipmap.shiqi_anxiu));
                tv_seleted_two.setBackgroundColor(getResources().getColor(R.color.transparent));
                tv_seleted_one.setTextColor(Color.WHITE);
                tv_seleted_two.setTextColor(getResources().getColor(R.color.black));
                showNodataView();
                break;
            case R.id.tv_seleted_two:
                type = 2;
                sft_refresh.setNoMoreData(false);
                showGuize(infoBean_two);
                rv_two.setVisibility(View.VISIBLE);
                rv_one.setVisibility(View.GONE);
                tv_seleted_two.setBackground(getResources().getDrawable(R.mipmap.shiqi_anxiu));
                tv_seleted_one.setBackgroundColor(getResources().getColor(R.color.transparent));
                tv_seleted_two.setTextColor(Color.WHITE);
                tv_seleted_one.setTextColor(getResources().getColor(R.color.black));
                showNodataView();
                break;

        }
    }

    private void showNodataView() {

    }

    @Override
    public void showTeamList_a(TeamListBean infoBean_one) {
        this.infoBean_one = infoBean_one;
        countOne = this.infoBean_one.getCount();
        List<TeamListBean.ListBean> list = infoBean_one.getList();
        // Items are appended, so a refresh relies on the clear in its listener; a page delivered
        // twice would add duplicates.
        for (int i = 0; i < list.size(); i++) {
            mDataOne.add(list.get(i));
        }
        adapterOne.notifyDataSetChanged();

        tv_seleted_one.setText("我的徒弟(" + infoBean_one.getCount() + ")");
        // The other label uses the stored countTwo, which stays 0 until the second list answers.
        tv_seleted_two.setText("我的徒孙(" + countTwo + ")");

        // Rules are rebuilt from this response with the current type, whichever tab is showing.
        showGuize(infoBean_one);

        showNodataView();
    }

    private void showGuize(TeamListBean infoBean) {
        // Covers a tab switch that happens before that list's first response.
        if (infoBean == null)
            return;
        // Replaced rather than appended, so the rules never collect across tab switches.
        mDataThree.clear();
        mDataThree.addAll(infoBean.getRules());
        adapterThree.setType(type);

        adapterThree.notifyDataSetChanged();
    }


    @Override
    public void showTeamList_b(TeamListBean infoBean_two) {
        this.infoBean_two = infoBean_two;
        // Stored before the label update so the count shown and the load-more limit match this
        // response.
        countTwo = infoBean_two.getCount();
        List<TeamListBean.ListBean> list = infoBean_two.getList();
        for (int i = 0; i < list.size(); i++) {
            mDataTwo.add(list.get(i));
        }
        adapterTwo.notifyDataSetChanged();

        tv_seleted_one.setText("我的徒弟(" + countOne + ")");
        // The first label uses the stored countOne, which stays 0 until the first list answers.
        tv_seleted_two.setText("我的徒孙(" + infoBean_two.getCount() + ")");

        showNodataView();

    }

    @Override
    public void showReward(String rewardInfo) {
        // autoRefresh runs the refresh listener, which reloads page 1 of the active list so it
        // reflects the award just granted.
        sft_refresh.autoRefresh();
        new RewardSuccessWindow.Build(this, rewardInfo).builder().showPopupWindow();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void dismissLoading() {
    }

    @Override
    public void onFailure(String message) {
        showOnlyConfirmDialog(message);
    }
}
