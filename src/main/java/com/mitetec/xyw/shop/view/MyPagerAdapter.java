/*
 * Serves the pager's pages and titles position by position from two lists that the caller owns.
 */
package com.mitetec.xyw.shop.view;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * The order tabs' pages, each with its title.
 */
public class MyPagerAdapter extends FragmentPagerAdapter {

    /**
     * Both lists are kept as passed, not copied. titles needs at least as many entries as
     * fragments, because getPageTitle indexes it with pager positions.
     */
    private final List<HeaderViewPagerFragment> fragments;
    private final List<String> titles;

    public MyPagerAdapter(FragmentManager manager, List<HeaderViewPagerFragment> fragments, List<String> titles) {
        // With this behaviour, only the current page reaches the resumed state; the other pages
        // stop at started.
        super(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
        this.titles = titles;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
