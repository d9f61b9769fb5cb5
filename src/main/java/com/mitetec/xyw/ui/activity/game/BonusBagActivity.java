/*
 * Shows the bonus tasks as pages of a ViewPager, with left and right arrows that step one page at
 * a time. The list is fetched through the presenter with the app token when the activity starts.
 * It is fetched again after a successful sign-in and whenever a ShareSuccessEvent arrives on the
 * EventBus. Page clicks are dispatched on the task's type string to signing in, leaving for the
 * game, or opening the share screen. The activity registers on the EventBus in initView and
 * unregisters in onDestroy.
 */
package com.mitetec.xyw.ui.activity.game;

import android.content.Intent;
import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.mitetec.xyw.R;
import com.mitetec.xyw.adapter.viewpager.BonusBagViewPagerAdapter;
import com.mitetec.xyw.bean.BonusInfo;
import com.mitetec.xyw.bean.BonusInfoBean;
import com.mitetec.xyw.event.GotoPlayGameEvent;
import com.mitetec.xyw.event.ShareSuccessEvent;
import com.mitetec.xyw.mvp.contract.BonusBagContract;
import com.mitetec.xyw.mvp.presenter.BonusBagPresenter;
import com.mitetec.xyw.mvp.view.activity.MvpActivity;
import com.mitetec.xyw.ui.activity.ShareThemActivity;
import com.mitetec.xyw.ui.dialog.LoadingDialog;
import com.mitetec.xyw.ui.popupwindow.game.ToastPopwindow;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

/**
 * 红包奖励
 */
@ContentView(R.layout.activity_bonusbag)
public class BonusBagActivity extends MvpActivity<BonusBagPresenter, BonusBagContract> implements BonusBagContract {

  @ViewInject(R.id.viewpager_bonusbag)
  ViewPager viewpager_bonusbag;

  @ViewInject(R.id.iv_left)
  ImageView iv_left;

  @ViewInject(R.id.iv_right)
  ImageView iv_right;

  private BonusBagViewPagerAdapter mAdapter;
  /**
   * The same list instance is passed to the adapter, and showBonusInfo refills it in place before
   * calling notifyDataSetChanged.
   */
  private List<BonusInfo> mData = new ArrayList<>();
  /**
   * Index of the page last reported as selected. The arrow clicks step from it.
   */
  private int seletedPagePotion;
  private LoadingDialog loadingDialog;

  @Override
  protected void initView(Bundle savedInstanceState) {
    EventBus.getDefault().register(this);
    setStatusBar();
    setOnClikListener(iv_left, iv_right);
    mAdapter = new BonusBagViewPagerAdapter(this, mData);
    viewpager_bonusbag.setAdapter(mAdapter);
    viewpager_bonusbag.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

      }

      @Override
      public void onPageSelected(int position) {
        seletedPagePotion = position;
        // Hides the arrow at each edge: with 3 pages, position 0 hides the left arrow and position
        // 2 hides the right one.
        iv_left.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        iv_right.setVisibility(position == mData.size() - 1 ? View.GONE : View.VISIBLE);
      }

      @Override
      public void onPageScrollStateChanged(int state) {

      }
    });
    loadingDialog = new LoadingDialog.Build(this).build();
    mPresenter.bonusInfo(getAppToken());
    mAdapter.setOnItemClickListener(bonusInfo -> {
      switch (bonusInfo.getType()) {
        case "sign":
          //每日签到
          loadingDialog = new LoadingDialog.Build(this).build();
          mPresenter.bonusSign(getAppToken());
          break;
        // The two game types fall through to the game_level branch, and a type with no case here
        // does nothing.
        case "game_rongyan":
        case "game_active":
          //参与小妖世界游戏
        case "game_level":
          //完成炼妖挑战
          finish();
          EventBus.getDefault().post(new GotoPlayGameEvent());
          break;
        case "share":
          //分享专区
          Intent intent = new Intent(this, ShareThemActivity.class);
          // Extra value 2 is what the share screen receives as shareType for this entry point.
          intent.putExtra("shareType", 2);
          startActivity(intent);

          break;
      }
    });
  }


  @Override
  protected BonusBagPresenter CreatePresenter() {
    return new BonusBagPresenter();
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
  protected void widgetClick(int id) {
    switch (id) {
      case R.id.iv_left:
        viewpager_bonusbag.setCurrentItem(seletedPagePotion - 1);
        break;
      case R.id.iv_right:
        viewpager_bonusbag.setCurrentItem(seletedPagePotion + 1);
        break;
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(ShareSuccessEvent event) {
    // Delivered on the main thread, so the refreshed data reaches the views on the UI thread.
    mPresenter.bonusInfo(getAppToken());
  }

  @Override
  public void onFailure(String msg) {
    showOnlyConfirmDialog(msg);
  }

  @Override
  public void showBonusInfo(BonusInfoBean bonusInfoBean) {
    mData.clear();
    // The presenter turns the response bean into the page items, and the old items are cleared
    // first so no duplicates remain.
    mData.addAll(mPresenter.getData(bonusInfoBean));
    mAdapter.notifyDataSetChanged();
  }

  @Override
  public void bonusSignSuccess(String msg) {
    // Reloads the list so the signed task shows its new state, then shows the server's message as
    // a popup.
    mPresenter.bonusInfo(getAppToken());
    new ToastPopwindow.Build(this, msg).builder().showPopupWindow();
  }
}
