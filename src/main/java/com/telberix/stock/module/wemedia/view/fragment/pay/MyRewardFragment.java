/*
 * Gives TabHostFragment three reward list fragment classes, which load with status 2, 1 and 3, and
 * takes their tab titles from the my_reward string array.
 */
package com.telberix.stock.module.wemedia.view.fragment.pay;

import com.telberix.stock.R;
import com.telberix.stock.module.home.homepage.view.fragment.tabfragment.TabHostFragment;

public class MyRewardFragment extends TabHostFragment {
    @Override
    protected Class[] getTabClasses() {
        Class[] classes = new Class[]{MyRewardAnsweredFragment.class, MyRewardUnanswerFragment.class, MyRewardExpriedFragment.class};
        return classes;
    }

    @Override
    protected String[] getTabTitles() {
        String[] hd_ssl_Indexes = getResources().getStringArray(R.array.my_reward);
        return hd_ssl_Indexes;
    }


}
