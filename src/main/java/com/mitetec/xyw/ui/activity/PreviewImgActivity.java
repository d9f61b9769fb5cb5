/*
 * Reads a list of image URLs and a start index from the intent and shows them in a ViewPager, with
 * one new image view per page. A counter of the form position/total follows the selected page.
 * Tapping an image or the counter finishes the activity.
 */
package com.mitetec.xyw.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.mitetec.xyw.R;
import com.mitetec.xyw.imgloader.GlideImgManager;
import com.mitetec.xyw.mvp.presenter.BasePresenter;
import com.mitetec.xyw.mvp.view.MvpView;
import com.mitetec.xyw.mvp.view.activity.MvpActivity;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

import java.util.ArrayList;

/**
 * Full-screen pictures (extras preview_img_list and preview_img_position): swipe between them, a
 * tap closes.
 */
@ContentView(R.layout.activity_preview_img)
public class PreviewImgActivity extends MvpActivity<BasePresenter<MvpView>, MvpView> implements MvpView {

    @ViewInject(R.id.preview_pager)
    ViewPager preview_pager;
    @ViewInject(R.id.preview_index)
    TextView preview_index;

    private ArrayList<String> images;

    @Override
    protected BasePresenter<MvpView> CreatePresenter() {
        return new BasePresenter<>();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        images = getIntent().getStringArrayListExtra("preview_img_list");
        // A missing list becomes an empty one, so the pager has no pages and the counter reads
        // 1/0.
        if (images == null) images = new ArrayList<>();
        preview_pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Each page's key object is its image view itself, as instantiateItem returns it.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Views are built for each page and not reused; destroyItem removes each one when
                // the pager drops that page.
                ImageView image = new ImageView(PreviewImgActivity.this);
                GlideImgManager.loadImg(PreviewImgActivity.this, images.get(position), image);
                image.setOnClickListener(v -> finish());
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        preview_pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The counter is one-based: position 2 of 5 images shows 3/5.
                preview_index.setText((position + 1) + "/" + images.size());
            }
        });
        // When the extra is missing, the start index is 0.
        int position = getIntent().getIntExtra("preview_img_position", 0);
        preview_pager.setCurrentItem(position);
        // Selecting page 0 while the pager is already at 0 fires no onPageSelected, so the counter
        // is also set directly here.
        preview_index.setText((position + 1) + "/" + images.size());
        // The counter is registered for clicks, and widgetClick finishes on any registered click.
        setOnClikListener(preview_index);
    }

    @Override
    protected void widgetClick(int viewId) {
        finish();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void dismissLoading() {
    }
}
