/*
 * Sets the period to 1 before the inherited init runs.
 */
package com.telberix.stock.module.home.homepage.view.fragment.tabfragment;

public class HuanShouLvOneFragment extends HuanShouLvV4Fragment {
    @Override
    public void init() {
        setPeriod(1);
        super.init();
    }
}
