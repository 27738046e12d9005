/*
 * Hosts a tab host of stock news-related child fragments under a stock detail parent and passes
 * them the selected stock. init builds either six tabs, with CommentFragment at index 2, or five
 * tabs without it, depending on AppBridge.Companion.isHslApp(), and uses each class's simple name
 * as the tab tag. refreshCurrentTab walks the child fragments and refreshes only the one that
 * matches the selected tab position, so its index checks must stay aligned with the tab arrays.
 * Stock code and name come from the parent StockDetailUpdateFragment through getSearchStock, which
 * is how the StockInfoProvider methods get their values.
 */
package com.telberix.stock.module.quotation.view.fragment;

import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TabHost;
import android.widget.TextView;

import com.telberix.module_base.AppBridge;
import com.telberix.moduleforums.comment.view.CommentFragment;
import com.telberix.moduleforums.comment.view.StockInfoProvider;
import com.telberix.stock.R;
import com.telberix.stock.module.base.view.fragment.BaseFragment;
import com.telberix.stock.module.home.dragontigerlist.view.dragontigerlistdetail.DtlDetailFragment;
import com.telberix.stock.widget.FragmentMTabHost;
import com.telberix.table.stock.SearchStock;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public class StockDetailNewsFragment extends BaseFragment implements StockInfoProvider {

    /**
     * Tab order for the HSL branch. Positions here must match the index checks in
     * refreshCurrentTab and the order of the tab_stock_detail_news_hsl title array.
     */
    private Class[] hslTabClasses = {ContentNewsFragment.class, ContentGongGaoFragment.class, CommentFragment.class,
            ContentHuDongFragment.class, DtlDetailFragment.class, ContentConditionFragment.class};
    /**
     * Same order without CommentFragment, so every later tab sits one index lower than in
     * hslTabClasses.
     */
    private Class[] lmTabClasses = {ContentNewsFragment.class, ContentGongGaoFragment.class,
            ContentHuDongFragment.class, DtlDetailFragment.class, ContentConditionFragment.class};

    FragmentMTabHost tabHost;
    String[] tabTitles;

    public static StockDetailNewsFragment newInstance() {
        return new StockDetailNewsFragment();
    }

    LayoutInflater layoutInflater;

    @Override
    public int setContentView() {
        return R.layout.fragment_stock_detail_news;
    }

    @Override
    public void init(View view) {
        // The inflater is stored first because createTabIndicator, which the loops below call,
        // reads it.
        layoutInflater = LayoutInflater.from(getActivity());
        tabHost = (FragmentMTabHost) view.findViewById(android.R.id.tabhost);
        // setup must run before any addTab. Child fragments are managed by the child fragment
        // manager and shown in realtabcontent.
        tabHost.setup(getActivity(), getChildFragmentManager(), R.id.realtabcontent);
        if (AppBridge.Companion.isHslApp()) {
            tabTitles = getResources().getStringArray(R.array.tab_stock_detail_news_hsl);
            // The bound 6 equals hslTabClasses.length. The hsl title array must hold at least six
            // entries, or createTabIndicator indexes past its end.
            for (int i = 0; i < 6; i++) {
                TabHost.TabSpec tabSpec = tabHost.newTabSpec(hslTabClasses[i].getSimpleName()).setIndicator(createTabIndicator(i));
                tabHost.addTab(tabSpec, hslTabClasses[i], null);
                tabHost.getTabWidget().setShowDividers(0);
            }
        } else {
            tabTitles = getResources().getStringArray(R.array.tab_stock_detail_news_lm);
            for (int i = 0; i < 5; i++) {
                TabHost.TabSpec tabSpec = tabHost.newTabSpec(lmTabClasses[i].getSimpleName()).setIndicator(createTabIndicator(i));
                tabHost.addTab(tabSpec, lmTabClasses[i], null);
                tabHost.getTabWidget().setShowDividers(0);
            }
        }
        // Keeps tag in step with the selected tab id, which is the class simple name given to
        // newTabSpec.
        tabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
            @Override
            public void onTabChanged(String tabId) {
                tag = tabId;
            }
        });
    }

    /**
     * Inflates one indicator with no parent view and labels it with tabTitles[index], so tabTitles
     * must be loaded before this is called.
     */
    private View createTabIndicator(int index) {
        View view = layoutInflater.inflate(R.layout.item_tab_condition, null);
        ((TextView) view.findViewById(R.id.tv_tab_name)).setText(tabTitles[index]);
        return view;
    }

    /**
     * Starts as the first tab's id, matching the selection before any change event fires.
     */
    String tag = ContentNewsFragment.class.getSimpleName();

    // Refreshes only the child fragment that belongs to the currently selected tab
    public void refreshCurrentTab(String stockCode) {
        // These guards return silently when the fragment is detached or init has not yet created
        // tabHost, so callers can invoke this at any time.
        if (!isAdded())
            return;
        if (tabHost == null)
            return;
        if (getChildFragmentManager() == null)
            return;
        List<Fragment> fragmentList = getChildFragmentManager().getFragments();
        // Each branch refreshes only the child whose type matches the current tab position. For
        // example, in the HSL layout with tab 2 selected, only the CommentFragment is touched, and
        // it receives updateStock with stockCode and this provider's name instead of onRefresh.
        if (AppBridge.Companion.isHslApp()) {
            for (int i = 0, len = fragmentList.size(); i < len; i++) {
                Fragment fragment = fragmentList.get(i);
                if (fragment instanceof ContentNewsFragment && tabHost.getCurrentTab() == 0) {
                    ((ContentNewsFragment) fragment).onRefresh();
                } else if (fragment instanceof ContentGongGaoFragment && tabHost.getCurrentTab() == 1) {
                    ((ContentGongGaoFragment) fragment).onRefresh();
                } else if (fragment instanceof CommentFragment && tabHost.getCurrentTab() == 2) {
                    ((CommentFragment) fragment).updateStock(stockCode,getStockName());
                } else if (fragment instanceof ContentHuDongFragment && tabHost.getCurrentTab() == 3) {
                    ((ContentHuDongFragment) fragment).onRefresh();
                } else if (fragment instanceof DtlDetailFragment && tabHost.getCurrentTab() == 4) {
                    ((DtlDetailFragment) fragment).onRefresh();
                } else if (fragment instanceof ContentConditionFragment && tabHost.getCurrentTab() == 5) {
                    ((ContentConditionFragment) fragment).onRefresh();
                }
            }
        } else {
            // Without the comment tab, positions shift down: ContentHuDongFragment is 2,
            // DtlDetailFragment is 3 and ContentConditionFragment is 4. stockCode is not used in
            // this branch.
            for (int i = 0, len = fragmentList.size(); i < len; i++) {
                Fragment fragment = fragmentList.get(i);
                if (fragment instanceof ContentNewsFragment && tabHost.getCurrentTab() == 0) {
                    ((ContentNewsFragment) fragment).onRefresh();
                } else if (fragment instanceof ContentGongGaoFragment && tabHost.getCurrentTab() == 1) {
                    ((ContentGongGaoFragment) fragment).onRefresh();
                } else if (fragment instanceof ContentHuDongFragment && tabHost.getCurrentTab() == 2) {
                    ((ContentHuDongFragment) fragment).onRefresh();
                } else if (fragment instanceof DtlDetailFragment && tabHost.getCurrentTab() == 3) {
                    ((DtlDetailFragment) fragment).onRefresh();
                } else if (fragment instanceof ContentConditionFragment && tabHost.getCurrentTab() == 4) {
                    ((ContentConditionFragment) fragment).onRefresh();
                }
            }
        }

    }

    /**
     * Has no effect until init has assigned tabHost.
     */
    public void setCurrentItem(int index) {
        if (tabHost != null)
            tabHost.setCurrentTab(index);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Returns null unless the parent fragment is a StockDetailUpdateFragment, and both stock
     * getters below fall back to null through this.
     */
    public SearchStock getSearchStock() {
        if (getParentFragment() != null && getParentFragment() instanceof StockDetailUpdateFragment) {
            return ((StockDetailUpdateFragment) getParentFragment()).ensureSearchStock();
        }
        return null;
    }

    @Override
    public String getStockCode() {
        SearchStock searchStock = getSearchStock();
        if (searchStock != null) {
            // Joins the code and the market identifier with a dot; for example, code 600000 and
            // mic XSHG give 600000.XSHG.
            return searchStock.getStock_code() + "." + searchStock.getFinance_mic();
        }
        return null;
    }

    @Nullable
    @Override
    public String getStockName() {
        SearchStock searchStock = getSearchStock();
        if (searchStock != null) {
            return searchStock.getStock_name();
        }
        return null;
    }

}
