/*
 * Hosts three top tabs in a FragmentMTabHost: the domain/list wrapper, the author list and the
 * new-author list. Tab titles come from the author_menu string array by index, and the fragment's
 * own arguments bundle is passed along with each tab.
 */
package com.telberix.stock.module.wemedia.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TabHost;

import com.telberix.stock.R;
import com.telberix.stock.databinding.FragmentAuthorWrapBinding;
import com.telberix.stock.module.base.view.fragment.DatabindingFragment;
import com.telberix.stock.widget.FragmentMTabHost;
import com.module.common.IntentKeys;
import com.tools.util.ViewHelper;

public class AuthorWrapFragment extends DatabindingFragment<FragmentAuthorWrapBinding> {
    protected FragmentMTabHost mTabHost;
    private String[] menuTitles;
    //定义数组来存放Fragment
    private Class[] tabClasses = {AuthorTabWrapFragment.class, AuthorListUpdateFragment.class, AuthorNewFragment.class};
    /**
     * Inflate object
     */
    private LayoutInflater layoutInflater;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_author_wrap;
    }

    private int initialTab = 0;

    @Override
    protected void initEventAndData() {
        super.initEventAndData();

        menuTitles = getResources().getStringArray(R.array.author_menu);
        layoutInflater = LayoutInflater.from(getActivity());
        mTabHost = (FragmentMTabHost) mView.findViewById(android.R.id.tabhost);
        FrameLayout tabContent = (FrameLayout) mView.findViewById(android.R.id.tabcontent);
        mTabHost.setup(getActivity(), getChildFragmentManager(), R.id.realtabcontent);
        Bundle arguments = getArguments();

        // The same key that AuthorListUpdateFragment reads as its click mode; getArguments must
        // not be null here.
        initialTab = arguments.getInt(IntentKeys.INTENT_INT, 0);
        // Three tabs, one for each entry in tabClasses.
        for (int i = 0; i < 3; i++) {
            TabHost.TabSpec tabSpec = mTabHost.newTabSpec(tabClasses[i].getSimpleName()).setIndicator(ViewHelper.inflateTabView(layoutInflater, R.layout.item_tab_top_news, menuTitles, i));
            mTabHost.addTab(tabSpec, tabClasses[i], arguments);

            // The value 0 shows no dividers between the tab indicators.
            mTabHost.getTabWidget().setShowDividers(0);
        }

        // With initialTab 1, the author list tab is selected and the android.R.id.tabcontent frame
        // is hidden; any other value keeps the first tab.
        if (initialTab == 1) {
            mTabHost.setCurrentTab(1);
            tabContent.setVisibility(View.GONE);
        }
    }
}
