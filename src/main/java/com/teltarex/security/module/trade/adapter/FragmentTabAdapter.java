/*
 * Pages a fixed list of fragments, using the list order as page positions. The flags array marks
 * positions whose fragment is to be replaced. When instantiateItem meets a marked position, it
 * removes the fragment the manager restored for that slot, adds the list's fragment under the same
 * tag, and clears the mark. getItemPosition returns POSITION_NONE, so each notifyDataSetChanged
 * makes the pager instantiate every page again.
 */
package com.teltarex.security.module.trade.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.PagerAdapter;
import android.view.ViewGroup;

import java.util.List;

public class FragmentTabAdapter extends FragmentPagerAdapter {
    FragmentManager fragmentManager;
    List<Fragment> list;
    private boolean flags[];

    public FragmentTabAdapter(FragmentManager fm, List<Fragment> list) {
        super(fm);
        this.list = list;
        this.fragmentManager = fm;
        // One flag per fragment, all starting false, so every page first goes through the normal
        // FragmentPagerAdapter path.
        flags = new boolean[list.size()];
        for (int i = 0; i <= list.size() - 1; i++) {
            flags[i] = false;
        }
    }

    @Override
    public Fragment getItem(int i) {
        return list.get(i);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        if (flags != null && flags[position]) {
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            // Reusing the old tag lets FragmentPagerAdapter's tag lookup find the new fragment at
            // this position on later calls.
            String tag = fragment.getTag();
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.remove(fragment);
            fragment = list.get(position);
            ft.add(container.getId(), fragment, tag);
            ft.attach(fragment);
            ft.commit();
            // Cleared after one swap, so later instantiations of this position take the normal
            // path.
            flags[position] = false;
            if (fragment != null) {
                return fragment;
            }
            return super.instantiateItem(container, position);

        } else {
            return super.instantiateItem(container, position);
        }
    }

    @Override
    public int getItemPosition(Object object) {
        return PagerAdapter.POSITION_NONE;
    }

}
