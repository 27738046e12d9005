/*
 * Sets the period to 3 before the inherited init runs.
 */
package com.telberix.stock.module.home.homepage.view.fragment.tabfragment;

public class HuanShouLvThreeFragment extends HuanShouLvV4Fragment {
    @Override
    public void init() {
        setPeriod(3);
        super.init();
    }
}
