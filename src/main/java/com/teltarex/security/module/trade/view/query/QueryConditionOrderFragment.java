/*
 * Sets up a view pager of condition-order lists under a tab strip. The adapter creates one child
 * fragment per title and passes it its position 0, 1 or 2. The tab layout takes the same TITLES
 * array, so tab labels and child positions stay in step.
 */
package com.teltarex.security.module.trade.view.query;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;

import com.teltarex.security.R;
import com.teltarex.security.base.DatabindingFragment;
import com.teltarex.security.databinding.QueryConditionOrderBinding;

/**
 * The condition orders in three tabs: waiting, filled and ended (cancelled, expired or failed),
 * one QueryConditionOrderChildFragment each.
 */
public class QueryConditionOrderFragment extends DatabindingFragment<QueryConditionOrderBinding> {

    /**
     * getCount reads this array's length, so the order of the titles fixes the position each child
     * receives.
     */
    private static final String[] TITLES = {"待成交", "已成交", "已失效"};

    @Override
    protected int getLayoutId() {
        return R.layout.lm_fragment_query_condition_order;
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return QueryConditionOrderChildFragment.Companion.getInstance(position);
            }

            @Override
            public int getCount() {
                return TITLES.length;
            }
        });
        binding.tabLayout.setViewPager(binding.viewPager, TITLES);
    }
}
