/*
 * Sets the period to 4 before the inherited init runs.
 */
package com.telberix.stock.module.home.homepage.view.fragment.tabfragment;

public class HuanShouLvFourFragment extends HuanShouLvV4Fragment {
    @Override
    public void init() {
        setPeriod(4);
        super.init();

    }
}
