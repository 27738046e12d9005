/*
 * Abstract base that builds a tab host whose tabs are child fragments chosen by a subclass. Index
 * i pairs getTabClasses()[i] with getTabTitles()[i], so the titles array needs at least as many
 * entries as the classes array. Each tab is tagged with its class's simple name, and its indicator
 * is an inflated label.
 */
package com.telberix.stock.module.home.homepage.view.fragment.tabfragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import com.telberix.stock.R;
import com.telberix.stock.module.base.view.fragment.BaseFragment;
import com.telberix.stock.widget.FragmentMTabHost;

public abstract class TabHostFragment extends BaseFragment {

    public FragmentMTabHost tabHost;

    protected abstract Class[] getTabClasses();

    protected abstract String[] getTabTitles();

    @Override
    public int setContentView() {
        return R.layout.layout_tabhost;
    }

    @Override
    public void init(View view) {
        tabHost = (FragmentMTabHost) view.findViewById(android.R.id.tabhost);
        // setup must run before addTab. The child fragment manager makes the tab fragments
        // children of this fragment.
        tabHost.setup(getActivity(), getChildFragmentManager(), R.id.realtabcontent);
        for (int i = 0; i < getTabClasses().length; i++) {
            TabHost.TabSpec tabSpec = tabHost.newTabSpec(getTabClasses()[i].getSimpleName()).setIndicator(createTabIndicator(i));

            tabHost.addTab(tabSpec, getTabClasses()[i], null);
            // Divider lines between the tab indicators are turned off.
            tabHost.getTabWidget().setShowDividers(TabWidget.SHOW_DIVIDER_NONE);
        }

        tabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
            @Override
            public void onTabChanged(String tabId) {

            }
        });
    }

    public View createTabIndicator(int posititon) {
        // With a null parent, the inflated root's layout params are not applied. An index past the
        // end of the titles array throws.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_tab_live,null);
        ((TextView)view.findViewById(R.id.tv_tab_name)).setText(getTabTitles()[posititon]);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
