package com.mitetec.xyw.shop.view;

import android.view.View;

import com.mitetec.xyw.mvp.contract.MineContract;
import com.mitetec.xyw.mvp.presenter.MinePresenter;
import com.mitetec.xyw.mvp.view.fragment.MvpFragment;

/**
 * A page of OrderCenterActivity's pager; it names the view that scrolls in it.
 */
public abstract class HeaderViewPagerFragment extends MvpFragment<MinePresenter, MineContract.IMineView> {

    public abstract View getScrollableView();
}
