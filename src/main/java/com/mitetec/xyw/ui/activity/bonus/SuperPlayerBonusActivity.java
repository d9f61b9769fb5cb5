/*
 * Lists the super-player bonus entries fetched for the current token. initView builds the loading
 * dialog, asks the presenter for the list and attaches an adapter that shares mData.
 * showSuperActorsList replaces the contents of mData and refreshes the adapter. There is no
 * paging, so each reply replaces everything shown.
 */
package com.mitetec.xyw.ui.activity.bonus;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.mitetec.xyw.R;
import com.mitetec.xyw.adapter.recview.SuerPlayerBonusAdapter;
import com.mitetec.xyw.bean.SuperActorsListBean;
import com.mitetec.xyw.mvp.contract.SuperPlayerBonusContract;
import com.mitetec.xyw.mvp.presenter.SuperPlayerBonusPresenter;
import com.mitetec.xyw.mvp.view.activity.MvpActivity;
import com.mitetec.xyw.ui.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_superplayerbonus)
public class SuperPlayerBonusActivity extends MvpActivity<SuperPlayerBonusPresenter,SuperPlayerBonusContract> implements SuperPlayerBonusContract {
    @ViewInject(R.id.iv_back)
    ImageView iv_back;
    @ViewInject(R.id.iv_bonus_title)
    ImageView iv_bonus_title;
    @ViewInject(R.id.tv_prom_amount)
    TextView tv_prom_amount;


    @ViewInject(R.id.rv_superplayer)
    RecyclerView rv_superplayer;
    private LoadingDialog loadingDialog;
    private SuerPlayerBonusAdapter mAdapter;
    private List<SuperActorsListBean.ListBean> mData=new ArrayList<>();

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBar();
        // Built before superActorsList is requested so showLoading and dismissLoading have a
        // dialog to act on.
        loadingDialog=new LoadingDialog.Build(this).build();
        //初始化数据
        mPresenter.superActorsList(getAppToken());
        setOnClikListener(iv_back);
        rv_superplayer.setLayoutManager(new LinearLayoutManager(this));
        // The adapter holds the same mData list that showSuperActorsList fills, so the rows appear
        // once notifyDataSetChanged runs.
        mAdapter=new SuerPlayerBonusAdapter(this,mData);
        rv_superplayer.setAdapter(mAdapter);
    }

    @Override
    protected SuperPlayerBonusPresenter CreatePresenter() {
        return new SuperPlayerBonusPresenter();
    }

    @Override
    public void showSuperActorsList(SuperActorsListBean superActorsListBeans) {
        // Clearing first means a later reply replaces the rows rather than duplicating them.
        mData.clear();
        mData.addAll(superActorsListBeans.getList());
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFailure(String message) {
        // Errors appear in a dialog with only a confirm button, and the list keeps its current
        // rows.
        showOnlyConfirmDialog(message);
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
    protected void widgetClick(int viewId) {
        switch (viewId) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
