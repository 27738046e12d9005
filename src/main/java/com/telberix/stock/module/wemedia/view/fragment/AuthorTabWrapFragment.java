/*
 * Switches one container between two child fragments: a domain view and the author list. A search
 * in the domain view replaces it with a new AuthorListUpdateFragment that is given the keyword.
 * Clearing that list's search box replaces it with a new domain view, so each switch builds a
 * fresh instance.
 */
package com.telberix.stock.module.wemedia.view.fragment;

import android.support.v4.app.FragmentTransaction;

import com.telberix.stock.R;
import com.telberix.stock.callback.StringCallback;
import com.telberix.stock.databinding.FragmentTabWarpBinding;
import com.telberix.stock.module.base.view.fragment.DatabindingFragment;

/**
 * 大V作者tab分开加载
 */


public class AuthorTabWrapFragment extends DatabindingFragment<FragmentTabWarpBinding> {
    AuthorListUpdateFragment listFragment;
    AuthorDomainFragment domainFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab_warp;
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();

        // The domain view is shown first.
        showDomainTab();
    }

    private void showDomainTab() {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        domainFragment = new AuthorDomainFragment();
        domainFragment.setSearchListener(new StringCallback() {
            @Override
            public void onInput(String str) {
                showListTab(str);
            }
        });
        transaction.replace(R.id.fragmentContainer, domainFragment);
        // commitAllowingStateLoss lets the switch go through even after state has been saved.
        transaction.commitAllowingStateLoss();
    }

    private void showListTab(String keyword) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        listFragment = new AuthorListUpdateFragment();
        // Set before the transaction, so initView finds the keyword and runs a search instead of
        // the full load.
        listFragment.setSearchKeyword(keyword);
        listFragment.setListener(new StringCallback() {
            @Override
            public void onInput(String str) {
                showDomainTab();
            }
        });
        transaction.replace(R.id.fragmentContainer, listFragment);
        transaction.commitAllowingStateLoss();
    }
}
