/*
 * FragmentPagerAdapter serving a fixed fragment list, with tab titles copied from an array. The
 * page count follows the fragment list; a null or empty titles array leaves titleList empty.
 */
package com.tencent.live.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class TabViewPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> list;
    private List<String> titleList = new ArrayList<>();

    public TabViewPagerAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
        super(fm);
        this.list = fragments;
        if (titles!=null && titles.length>0){
            for (String title:titles){
                titleList.add(title);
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
        // Needs at least as many titles as fragments; a shorter title list makes ArrayList.get
        // throw IndexOutOfBoundsException for the extra pages.
        return titleList.get(position);
    }
}
