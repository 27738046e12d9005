/*
 * A ViewPager adapter that serves fragments from a list by position, with the tab title for each
 * page taken from a parallel title list at the same index.
 */
package com.teltarex.security.module.quotation.view.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class TitlePagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> list;
    private List<String> titleList = new ArrayList<>();

    public TitlePagerAdapter(FragmentManager fragmentManager, List<Fragment> list, List<String> titles) {
        super(fragmentManager);
        // Stores both lists by reference, replacing the empty default title list.
        this.list = list;
        this.titleList = titles;
    }

    public TitlePagerAdapter(FragmentManager fragmentManager, List<Fragment> list, String[] titles) {
        super(fragmentManager);
        this.list = list;
        // Copies the array into the default list, so later changes to the array do not affect the
        // titles.
        int len = titles.length;
        for (int i=0; i<len; i++) {
            titleList.add(titles[i]);
        }
    }

    @Override
    public Fragment getItem(int position) {
        return list.get(position);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles must be at least as many as fragments, since getCount counts fragments only.
        return titleList.get(position);
    }

}
