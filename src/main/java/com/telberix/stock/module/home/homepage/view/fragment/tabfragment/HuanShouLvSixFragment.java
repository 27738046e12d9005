/*
 * Sets the period to 6 before the inherited init runs.
 */
package com.telberix.stock.module.home.homepage.view.fragment.tabfragment;

public class HuanShouLvSixFragment extends HuanShouLvV4Fragment {
    @Override
    public void init() {
        setPeriod(6);
        super.init();

    }
}
