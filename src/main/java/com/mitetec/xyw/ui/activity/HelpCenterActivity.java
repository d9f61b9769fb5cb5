/*
 * Asks the presenter for the help images once, in initView. On success it fills a vertical layout
 * with one full-width image view per entry, each loaded through GlideImgManager; a failure shows
 * its message as a toast.
 */
package com.mitetec.xyw.ui.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mitetec.xyw.R;
import com.mitetec.xyw.bean.HelpCenterBean;
import com.mitetec.xyw.imgloader.GlideImgManager;
import com.mitetec.xyw.mvp.contract.HelpCenterContract;
import com.mitetec.xyw.mvp.presenter.HelpCenterPresenter;
import com.mitetec.xyw.mvp.view.activity.MvpActivity;
import com.mitetec.xyw.utils.ToastUtils;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

import java.util.List;

/**
 * The help centre: its pictures, one under another.
 */
@ContentView(R.layout.activity_help_center)
public class HelpCenterActivity extends MvpActivity<HelpCenterPresenter, HelpCenterContract.IHelpCenterView>
        implements HelpCenterContract.IHelpCenterView {

    @ViewInject(R.id.toolbar_back)
    RelativeLayout toolbar_back;
    @ViewInject(R.id.toolbar_title)
    TextView toolbar_title;
    @ViewInject(R.id.help_img_list)
    LinearLayout help_img_list;

    @Override
    protected HelpCenterPresenter CreatePresenter() {
        return new HelpCenterPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        toolbar_title.setText("帮助中心");
        // toolbar_back is the only registered view, so any click that reaches widgetClick closes
        // the screen.
        setOnClikListener(toolbar_back);
        mPresenter.onGetImgList(getAppToken(), 1);
    }

    @Override
    protected void widgetClick(int viewId) {
        finish();
    }

    @Override
    public void onGetImgListSuccess(List<HelpCenterBean> list) {
        // Clearing first keeps a second success call from appending a duplicate set of images; an
        // empty list leaves the layout empty.
        help_img_list.removeAllViews();
        for (HelpCenterBean bean : list) {
            ImageView image = new ImageView(this);
            // With the width matching the parent and the height wrapping content, adjustViewBounds
            // makes the height follow the picture's aspect ratio. For example, a 1000×2000 picture
            // in a 1080 px-wide layout is about 2160 px tall.
            image.setAdjustViewBounds(true);
            GlideImgManager.loadImg(this, bean.getImg(), image);
            help_img_list.addView(image, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    public void onGetImgListFailure(String message) {
        ToastUtils.showToast(message);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void dismissLoading() {
    }
}
