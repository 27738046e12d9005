/*
 * Supplies a ViewPager with fragments taken from a list the caller passes in, returning the entry
 * at each position as the page and the list size as the page count. setList and addList change
 * that list and then call notifyDataSetChanged so the pager asks for its pages again.
 */
package com.telberix.stock.module.base.view.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class FragmentPagerListAdapter<T extends Fragment> extends FragmentPagerAdapter {

    FragmentManager fragmentManager;
    private List<T> fragments;

    public FragmentPagerListAdapter(FragmentManager fm, List<T> fragments) {
        super(fm);
        this.fragments = fragments;
        this.fragmentManager = fm;
    }

    public void setList(List<T> fragments) {
        this.fragments.clear();
        this.fragments = fragments;
        notifyDataSetChanged();
    }

    public void addList(List<T> list) {
        // Appends to the list object held now, which may be the one the caller passed in, so that
        // list grows as well.
        fragments.addAll(list);
        notifyDataSetChanged();
    }

    public List<T> getList() {
        return fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return (Fragment) fragments.get(position);
    }

    //是否是同一个
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE; //这个在调用notifyDataSetChanged()时，复写getItemPosition()方法返回POSITION_NONE，就会刷新fragment
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
