/*
 * Sets the period to 2 before the inherited init runs.
 */
package com.telberix.stock.module.home.homepage.view.fragment.tabfragment;

public class HuanShouLvTwoFragment extends HuanShouLvV4Fragment {
    @Override
    public void init() {
        setPeriod(2);
        super.init();
    }
}
