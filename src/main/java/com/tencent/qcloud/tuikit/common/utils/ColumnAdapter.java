/*
 * Pages a ViewPager through a list of fragments, one per page, taking each by its index.
 */
package com.tencent.qcloud.tuikit.common.utils;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * 栏目的 ViewPager 适配器, 每页一个给定的 fragment (标题由 TabLayout 另外设置)
 */
public class ColumnAdapter extends FragmentPagerAdapter {

    /**
     * The caller's list is kept, not copied, so the page count always follows its current size.
     * FragmentPagerAdapter still reuses fragments it has already created for a position.
     */
    private ArrayList<Fragment> fragments;

    public ColumnAdapter(ArrayList<Fragment> fragments, FragmentManager fm) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
