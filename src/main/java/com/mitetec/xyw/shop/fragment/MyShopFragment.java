/*
 * Profile tab: shows the user's avatar, nickname and id, with rows that open other screens.
 * initView registers clicks on four rows and asks the presenter for myMoneyCash; the presenter
 * answers through the IMineView methods showMyMoneyCash or onFailure. The header is filled from
 * locally stored user info, not from the returned bean.
 */
package com.mitetec.xyw.shop.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mitetec.xyw.R;
import com.mitetec.xyw.bean.MyMoneyCashBean;
import com.mitetec.xyw.imgloader.GlideImgManager;
import com.mitetec.xyw.mvp.contract.MineContract;
import com.mitetec.xyw.mvp.presenter.MinePresenter;
import com.mitetec.xyw.mvp.view.fragment.MvpFragment;
import com.mitetec.xyw.shop.activity.AddresActivity;
import com.mitetec.xyw.shop.activity.OrderCenterActivity;
import com.mitetec.xyw.shop.view.CircularImage;
import com.mitetec.xyw.shop.view.ShopStatusBarUtils;
import com.mitetec.xyw.ui.activity.HelpCenterActivity;
import com.mitetec.xyw.ui.activity.SettingActivity;
import com.mitetec.xyw.ui.dialog.LoadingDialog;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.my_fragment)
public class MyShopFragment extends MvpFragment<MinePresenter, MineContract.IMineView> implements MineContract.IMineView {

    @ViewInject(R.id.id_mMyshop)
    ScrollView mLayout;
    @ViewInject(R.id.id_mTitleImg_My)
    CircularImage mImg;
    @ViewInject(R.id.id_mTitleName_My)
    TextView mTitleName;
    @ViewInject(R.id.id_mID_My)
    TextView mId;
    @ViewInject(R.id.id_mMembercenter_My)
    LinearLayout mMembercenter;
    @ViewInject(R.id.id_mAll_My)
    LinearLayout mAll;
    @ViewInject(R.id.id_mPaid_My)
    LinearLayout mPaid;
    @ViewInject(R.id.id_mDelivered_My)
    LinearLayout mDelivered;
    @ViewInject(R.id.id_mReceived_My)
    LinearLayout mReceived;
    @ViewInject(R.id.id_mEvaluate_My)
    LinearLayout mEvaluate;
    @ViewInject(R.id.id_mRefund_My)
    LinearLayout mRefund;
    @ViewInject(R.id.id_mAboutus_My)
    LinearLayout mAboutus;
    @ViewInject(R.id.id_mHelp_My)
    LinearLayout mHelp;
    @ViewInject(R.id.id_mSetupcenter_My)
    LinearLayout mSetupcenter;
    @ViewInject(R.id.id_mAddress_My)
    LinearLayout mAddress;

    private LoadingDialog loadingDialog;
    private boolean isFirst = true;

    @Override
    protected MinePresenter CreatePresenter() {
        return new MinePresenter();
    }

    @Override
    public void initView() {
        ShopStatusBarUtils.darkMode(getActivity(), true);
        // Only these four rows get a listener, so widgetClick never sees the ids of the other
        // injected rows.
        setOnClikListener(mAboutus, mHelp, mSetupcenter, mAddress);
        // Built before the presenter request below, because showLoading and dismissLoading use it.
        loadingDialog = createLoadingDialog();
        initRefreshLoad();
        // The reply arrives in showMyMoneyCash on success or in onFailure.
        mPresenter.myMoneyCash(getAppToken());
    }

    private void initRefreshLoad() {
    }

    public void refreshData() {
        if (isFirst) {
            isFirst = false;
        }
    }

    private LoadingDialog createLoadingDialog() {
        return new LoadingDialog.Build(getContext())
                .build();
    }

    @Override
    protected void widgetClick(int v) {
        switch (v) {
            case R.id.id_mAboutus_My:
                // Going by the code, the row with the about-us id opens OrderCenterActivity.
                startActivity(new Intent(getContext(), OrderCenterActivity.class));
                break;
            case R.id.id_mHelp_My:
                startActivity(new Intent(getContext(), HelpCenterActivity.class));
                break;
            case R.id.id_mSetupcenter_My:
                startActivity(new Intent(getContext(), SettingActivity.class));
                break;
            case R.id.id_mAddress_My:
                startActivity(new Intent(getContext(), AddresActivity.class));
                break;

        }
    }

    @Override
    public void onResume() {
        super.onResume();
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
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onFailure(String error) {
        // The error text is shown in a dialog that has only a confirm button.
        showOnlyConfirmDialog(error);
    }

    @Override
    public void showMyMoneyCash(MyMoneyCashBean t) {
        // The avatar is loaded only when a headImg value is stored; otherwise the circular image
        // keeps its layout default.
        if (!TextUtils.isEmpty(getUserInfo("headImg"))) {
            GlideImgManager.loadCircleImg(getContext(), getUserInfo("headImg"), mImg);
        }
        // Every header value comes from stored user info and the local user id; the bean t is not
        // read.
        mTitleName.setText(getUserInfo("nick_name"));
        mId.setText("ID：" + getLocalUserId());
    }
}
