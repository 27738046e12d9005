/*
 * Hosts one trade form in R.id.fragmentContainer: a buy form for tradeType "1" and a sell form
 * otherwise. When the form fires its RefreshListener, a shared SearchFragment is swapped in. That
 * swap is pushed on the back stack, so popping it brings the form back.
 */
package com.teltarex.security.module.trade.view;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.teltarex.security.R;
import com.teltarex.security.base.DatabindingFragment;
import com.teltarex.security.databinding.TradeWarpBinding;
import com.teltarex.security.event.RefreshListener;
import com.torvalio.lib.util.StringUtils;

public class TradeWarpFragment extends DatabindingFragment<TradeWarpBinding> {

    /**
     * Compared as a string; at its initial value "1", initEventAndData builds TradeBuyV2Fragment.
     */
    String tradeType = String.valueOf(1);

    SearchFragment searchFragment;

    Fragment fragment;

    @Override
    protected int getLayoutId() {
        return R.layout.lm_fragment_trade_warp;
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();

        if (StringUtils.equals(tradeType, String.valueOf(1))) {
            fragment = new TradeBuyV2Fragment();
            ((TradeBuyV2Fragment) fragment).setTradeListener(new RefreshListener() {
                @Override
                public void onRefresh() {

                    showSearchFragment();
                }
            });
        } else {
            fragment = new TradeSellFragment();
            ((TradeSellFragment) fragment).setStockCallback(new RefreshListener() {
                @Override
                public void onRefresh() {

                    showSearchFragment();

                }
            });

        }

        // add followed by show places the form in the container, and commitAllowingStateLoss lets
        // this commit run even after state was saved.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.add(R.id.fragmentContainer, fragment);

        transaction.show(fragment);

        transaction.commitAllowingStateLoss();


    }

    private void showSearchFragment() {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();

        // One SearchFragment is created lazily and reused for every later search request.
        if (searchFragment == null) {
            searchFragment = new SearchFragment();
        }
        // Recorded under the class's simple name so that Back reverses this replace and restores
        // the form.
        transaction.addToBackStack(searchFragment.getClass().getSimpleName());
        transaction.replace(R.id.fragmentContainer, searchFragment);
        transaction.commitAllowingStateLoss();


    }

    /**
     * Shows the form and hides the search fragment if one exists, without touching the back stack.
     */
    private void showContentFragment() {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();

        transaction.show(fragment);
        if (searchFragment != null) {
            transaction.hide(searchFragment);

        }
        transaction.commitAllowingStateLoss();


    }


}
