/*
 * Shows a welfare screen: a horizontal list of days and, below it, the tasks of the selected day,
 * with the cash reward and progress text. initView wires both lists and asks the presenter for the
 * welfare data. The result arrives in showWelfare, which stores it in info and fills both lists
 * from the day at currentPosition. Tapping a day swaps the task list, tapping a task either leaves
 * to play or claims it, and a successful claim reloads the whole screen. Each request first builds
 * a new loadingDialog, which showLoading and dismissLoading then act on.
 */
package com.mitetec.xyw.ui.activity.game;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mitetec.xyw.R;
import com.mitetec.xyw.adapter.recview.game.NewWelfareAdapterOne;
import com.mitetec.xyw.adapter.recview.game.NewWelfareAdapterTwo;
import com.mitetec.xyw.bean.WelfareBean;
import com.mitetec.xyw.event.GotoPlayGameEvent;
import com.mitetec.xyw.mvp.contract.NewWelfareContract;
import com.mitetec.xyw.mvp.presenter.NewWelfarePresenter;
import com.mitetec.xyw.mvp.view.activity.MvpActivity;
import com.mitetec.xyw.ui.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_newwelfare)
public class NewWelfareActivity extends MvpActivity<NewWelfarePresenter, NewWelfareContract> implements NewWelfareContract {
    @ViewInject(R.id.rv_one)
    RecyclerView rv_one;
    @ViewInject(R.id.rv_two)
    RecyclerView rv_two;
    @ViewInject(R.id.iv_close)
    ImageView iv_close;
    @ViewInject(R.id.iv_getMoney)
    ImageView iv_getMoney;
    @ViewInject(R.id.iv_hongbao)
    ImageView iv_hongbao;
    @ViewInject(R.id.rt_rt_all)
    RelativeLayout rt_rt_all;
    @ViewInject(R.id.tv_crash_reward)
    TextView tv_crash_reward;
    @ViewInject(R.id.tv_progress)
    TextView tv_progress;
    @ViewInject(R.id.tv_money)
    TextView tv_money;
    @ViewInject(R.id.pb_newwelfare_popwindow)
    ProgressBar pb_newwelfare_popwindow;
    private NewWelfareAdapterOne adapterOne;
    private NewWelfareAdapterTwo adapterTwo;
    /**
     * Index of the selected day in info's day list. It starts at 0 and is kept across reloads, so
     * it must stay below the size of every day list the server returns.
     */
    private int currentPosition;
    private LoadingDialog loadingDialog;
    /**
     * Last result from showWelfare; null until the first load finishes, and the day click handler
     * reads it.
     */
    private WelfareBean info;
    /**
     * Both lists are shared by reference with the adapters, so they are cleared and refilled in
     * place rather than replaced, and each change is followed by notifyDataSetChanged.
     */
    private List<WelfareBean.DayListBean> mDataOne = new ArrayList<>();
    private List<WelfareBean.DayListBean.ListBean> mDataTwo = new ArrayList<>();

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBar();
        setOnClikListener(iv_getMoney, iv_close);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        // Days scroll sideways; the task list keeps the default vertical layout.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_one.setLayoutManager(manager);
        rv_two.setLayoutManager(new LinearLayoutManager(this));
        adapterOne = new NewWelfareAdapterOne(this, mDataOne);
        adapterTwo = new NewWelfareAdapterTwo(this, mDataTwo);
        rv_one.setAdapter(adapterOne);
        rv_two.setAdapter(adapterTwo);
        // The answer comes back later through showWelfare, so the adapters start out empty.
        postData();

        adapterOne.setOnBaseViewClickListener(i -> {
            // Selecting a day hands info and the new index to proData, then refills the task list
            // from that day and redraws both lists.
            currentPosition = i;
            mPresenter.proData(info, currentPosition);
            mDataTwo.clear();
            mDataTwo.addAll(info.getDay_list().get(currentPosition).getList());
            adapterTwo.notifyDataSetChanged();
            adapterOne.notifyDataSetChanged();
        });

        adapterTwo.setOnBaseViewClickListener(i -> {
            // Status 0 closes this screen and posts GotoPlayGameEvent; any other status claims the
            // task by its id, turned into a string with +"".
            if (mDataTwo.get(i).getStatus() == 0) {
                finish();
                EventBus.getDefault().post(new GotoPlayGameEvent());
            }else{
                loadingDialog = new LoadingDialog.Build(this).build();
                mPresenter.getWelfare(getAppToken(), mDataTwo.get(i).getId()+"");
            }
        });
    }

    private void postData() {
        loadingDialog = new LoadingDialog.Build(this).build();
        mPresenter.welfare(getAppToken());
    }

    @Override
    protected void widgetClick(int v) {
        switch (v) {
            case R.id.iv_getMoney:
                loadingDialog = new LoadingDialog.Build(this).build();
                mPresenter.getFinalWelfare(getAppToken());
                break;
            case R.id.iv_close:
                finish();
                break;
        }
    }

    @Override
    protected NewWelfarePresenter CreatePresenter() {
        return new NewWelfarePresenter();
    }

    @Override
    public void showLoading() {
        loadingDialog.showLoadingDialog();
    }

    @Override
    public void dismissLoading() {
        loadingDialog.dismissLoadingDialog();
    }

    @Override
    public void onFailure(String msg) {
        showOnlyConfirmDialog(msg);
    }

    @Override
    public void showWelfare(WelfareBean info) {
        this.info = info;
        mPresenter.proData(info, currentPosition);
        mDataOne.clear();
        mDataOne.addAll(info.getDay_list());
        mDataTwo.clear();
        mDataTwo.addAll(info.getDay_list().get(currentPosition).getList());
        adapterOne.notifyDataSetChanged();
        adapterTwo.notifyDataSetChanged();
        // With money 5, progress 3 and progress_full 10, the labels read "5元现金", "进度条满直接提现5元现金"
        // and "提取进度：3/10", and the bar is set to 3.
        tv_crash_reward.setText(info.getMoney()+"元现金");
        tv_money.setText("进度条满直接提现"+info.getMoney()+"元现金");
        tv_progress.setText("提取进度："+info.getProgress()+"/"+info.getProgress_full());
        pb_newwelfare_popwindow.setProgress(info.getProgress());

    }

    @Override
    public void getWelfareSuccess(String msg) {
        showOnlyConfirmDialog(msg);
        // Reloads the data after a claim so the progress and task states are fresh;
        // currentPosition is kept, so the same day stays selected.
        mPresenter.welfare(getAppToken());
    }


}
