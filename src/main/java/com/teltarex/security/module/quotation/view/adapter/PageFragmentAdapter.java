/*
 * Feeds a list of fragments to a FragmentPagerAdapter, where each position is a list index and the
 * page count is the list size. setList and addList change the backing list and then notify the
 * pager.
 */
package com.teltarex.security.module.quotation.view.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class PageFragmentAdapter<T extends Fragment> extends FragmentPagerAdapter {
    FragmentManager fragmentManager;

    private List<T> fragments;

    public PageFragmentAdapter(FragmentManager fm, List<T> fragments) {
        super(fm);
        this.fragments = fragments;
        this.fragmentManager = fm;
    }

    public void setList(List<T> list) {
        fragments.clear();
        fragments = list;
        notifyDataSetChanged();
    }

    public void addList(List<T> list) {
        fragments.addAll(list);
        notifyDataSetChanged();
    }

    public List<T> getList() {
        return fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    /**
     * Returning POSITION_NONE for every object makes the pager drop and re-create each page on
     * notifyDataSetChanged instead of keeping it in place.
     */
    @Override
    public int getItemPosition(Object object) {
        return FragmentPagerAdapter.POSITION_NONE;
    }
}
