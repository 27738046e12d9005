/*
 * Sets the period to 5 before the inherited init runs.
 */
package com.telberix.stock.module.home.homepage.view.fragment.tabfragment;

public class HuanShouLvFiveFragment extends HuanShouLvV4Fragment {
    @Override
    public void init() {
        setPeriod(5);
        super.init();
    }
}
