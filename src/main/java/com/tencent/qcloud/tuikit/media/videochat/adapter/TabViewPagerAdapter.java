/*
 * FragmentPagerAdapter that serves a caller-supplied fragment list by position and copies a title
 * array into its own list for tab labels. The page count comes from the fragment list alone, so
 * the title array needs at least as many entries as there are fragments, or getPageTitle throws
 * for the extra pages.
 */
package com.tencent.qcloud.tuikit.media.videochat.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class TabViewPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> list;                                       //传递过来的frag
    private List<String> titleList = new ArrayList<>();              //标题


    public TabViewPagerAdapter(FragmentManager fm, List<Fragment> list,
                                    String[] titleStrFrmID) {
        super(fm);
        this.list = list;
        // A null or empty array leaves titleList empty.
        if (titleStrFrmID != null && titleStrFrmID.length > 0) {
            int count = titleStrFrmID.length;
            for (int i = 0; i < count; i++) {
                titleList.add(titleStrFrmID[i]);
            }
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
        // 生成标题
        return titleList.get(position);
    }
}
