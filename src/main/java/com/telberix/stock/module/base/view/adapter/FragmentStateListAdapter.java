/*
 * Feeds a ViewPager from a list of fragments through FragmentStatePagerAdapter, which saves and
 * drops pages that move out of the pager's range. Pages come straight from the list by position,
 * and setList or addList change the list and then call notifyDataSetChanged.
 */
package com.telberix.stock.module.base.view.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.app.FragmentTransaction;

import com.telberix.stock.module.base.view.fragment.BaseFragment;

import java.util.List;

public class FragmentStateListAdapter<T extends Fragment> extends FragmentStatePagerAdapter {

    FragmentManager fragmentManager;
    FragmentTransaction mCurTransaction;
    private List<T> fragments;

    /**
     * Leaves the fragment list null, so setList must run before the pager asks for a count or an
     * item.
     */
    public FragmentStateListAdapter(FragmentManager fm) {
        super(fm);
        fragmentManager = fm;
    }

    public FragmentStateListAdapter(FragmentManager fm, List<T> fragments) {
        super(fm);
        this.fragments = fragments;
        this.fragmentManager = fm;
    }


    public void setList(List<T> fragments) {
        this.fragments = fragments;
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
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public android.support.v4.app.Fragment getItem(int position) {
        return (Fragment) fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
