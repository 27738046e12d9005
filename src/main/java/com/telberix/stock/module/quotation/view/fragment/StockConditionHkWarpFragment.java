/*
 * Hosts a two-tab FragmentMTabHost whose tabs hold HKStockListMainFragment and the com.teltarex
 * StockConditionHKFragment, titled from the hk_tab string array, and reports which tab is
 * selected.
 */
package com.telberix.stock.module.quotation.view.fragment;

import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TabHost;

import com.telberix.stock.R;
import com.telberix.stock.databinding.StockHkWarpBinding;
import com.telberix.stock.module.base.view.fragment.DatabindingFragment;
import com.telberix.stock.widget.FragmentMTabHost;
import com.teltarex.security.module.quotation.view.fragment.HKStockListMainFragment;
import com.tools.util.ViewHelper;

public class StockConditionHkWarpFragment extends DatabindingFragment<StockHkWarpBinding> {

    public FragmentMTabHost tabHost;
    String[] tabTitles;
    LayoutInflater layoutInflater;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_stock_hk_warp;
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        layoutInflater = LayoutInflater.from(getContext());

        // The loop reads indexes 0 and 1, so hk_tab needs at least two entries.
        tabTitles = getResources().getStringArray(R.array.hk_tab);
        // The second class is the StockConditionHKFragment from the com.teltarex package, not the
        // same-named class in this package.
        tabFragmentClasses = new Class[]{HKStockListMainFragment
                .class, com.teltarex.security.module.quotation.view.fragment.StockConditionHKFragment.class};

        tabHost = (FragmentMTabHost) binding.getRoot().findViewById(android.R.id.tabhost);
        tabHost.setup(getContext(), getChildFragmentManager(), R.id.realtabcontent);
        // The fixed count of 2 matches tabFragmentClasses; each tab's tag is its class's simple
        // name.
        for (int i = 0; i < 2; i++) {
            TabHost.TabSpec tabSpec = tabHost.newTabSpec(tabFragmentClasses[i].getSimpleName()).setIndicator(ViewHelper.inflateTabTitle(layoutInflater, R.layout.item_tab_condition, tabTitles[i]));
            tabHost.addTab(tabSpec, tabFragmentClasses[i], null);
            tabHost.getTabWidget().setShowDividers(LinearLayout.SHOW_DIVIDER_NONE);
        }
        tabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
            @Override
            public void onTabChanged(String tabId) {

            }
        });
    }

    private Class[] tabFragmentClasses;

    /**
     * Returns -1 until initEventAndData has built the tab host; StockConditionHKFragment's
     * runnable loads only when this returns 1.
     */
    public int getCurrentItem() {
        if (tabHost != null) {
            return tabHost.getCurrentTab();
        } else {
            return -1;
        }
    }
}
