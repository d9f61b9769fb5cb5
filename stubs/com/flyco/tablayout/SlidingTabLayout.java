/*
 * Small working replacement for FlycoTabLayout's SlidingTabLayout (com.flyco.tablayout), a plain
 * library that no registry here serves. Only the members the app calls: one tab per page title of
 * the ViewPager's adapter; a tap shows that page, and the tab of the page shown stands out.
 */
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

public class SlidingTabLayout extends HorizontalScrollView {

    private final LinearLayout tabs;
    private ViewPager pager;
    private int bold = -1;
    private boolean snap;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        tabs = new LinearLayout(context);
        addView(tabs);
    }

    public void setViewPager(ViewPager viewPager) {
        pager = viewPager;
        tabs.removeAllViews();
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(pager.getAdapter().getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(30, 20, 30, 20);
            final int index = i;
            tab.setOnClickListener(v -> setCurrentTab(index));
            tabs.addView(tab);
        }
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                update(position);
            }
        });
        update(pager.getCurrentItem());
    }

    public void setTextBold(int textBold) {
        bold = textBold;
        update(pager == null ? 0 : pager.getCurrentItem());
    }

    public void setCurrentTab(int currentTab) {
        pager.setCurrentItem(currentTab, !snap);
        update(currentTab);
    }

    public void setSnapOnTabClick(boolean snapOnTabClick) {
        snap = snapOnTabClick;
    }

    public int getCurrentTab() {
        return pager.getCurrentItem();
    }

    private void update(int selected) {
        for (int i = 0; i < tabs.getChildCount(); i++) {
            TextView tab = (TextView) tabs.getChildAt(i);
            tab.setTextColor(i == selected ? Color.parseColor("#FF5857") : Color.parseColor("#666666"));
            tab.setTypeface(null, i == selected || i == bold ? Typeface.BOLD : Typeface.NORMAL);
        }
    }
}
