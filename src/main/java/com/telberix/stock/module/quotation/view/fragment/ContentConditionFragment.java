/*
 * Shows a stock's profile as a grouped list whose group headers stick to the top and collapse or
 * expand on tap. init builds the list, the sticky layout, the StockInfoPresenter and the adapter,
 * so it must run before any load. lazyLoad, onResume and onRefresh share one rule. They call
 * loadProfile when no stock is held yet or when the parent's stock code differs from the held one.
 * A matching code causes no reload. The presenter answers through showProfile, which hands the
 * ProfileF10 to the adapter. The other F10NewsView callbacks do nothing here.
 */
package com.telberix.stock.module.quotation.view.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.donkingliang.groupedadapter.widget.StickyHeaderLayout;
import com.telberix.stock.R;
import com.telberix.stock.module.base.view.fragment.BaseFragment;
import com.telberix.stock.module.quotation.model.ContentNews;
import com.telberix.stock.module.quotation.model.ProfileF10;
import com.telberix.stock.module.quotation.presenter.StockInfoPresenter;
import com.telberix.stock.module.quotation.presenter.contract.F10NewsView;
import com.telberix.stock.module.quotation.view.adapter.ContentConditionAdapter;
import com.telberix.stock.module.wemedia.model.Platform;
import com.telberix.table.stock.SearchStock;

import java.util.List;

public class ContentConditionFragment extends BaseFragment implements F10NewsView {
    RecyclerView rvList;
    StickyHeaderLayout stickyLayout;
    ContentConditionAdapter adapter;
    StockInfoPresenter presenter;
    private SearchStock searchStock;

    @Override
    public void init(View view) {
        rvList = view.findViewById(R.id.rv_list);
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));

        stickyLayout = view.findViewById(R.id.sticky_layout);
        // Keeps the current group's header pinned at the top while its items scroll beneath it.
        stickyLayout.setSticky(true);

        presenter = new StockInfoPresenter(this, getActivity());

        adapter = new ContentConditionAdapter(getActivity());
        // Tapping a header flips its group: an expanded group collapses, a collapsed one expands.
        adapter.setOnHeaderClickListener(new GroupedRecyclerViewAdapter.OnHeaderClickListener(){

            @Override
            public void onHeaderClick(GroupedRecyclerViewAdapter groupedAdapter, BaseViewHolder holder, int groupPosition) {
                // The cast holds because this listener is only attached to the
                // ContentConditionAdapter created above.
                ContentConditionAdapter adapter = (ContentConditionAdapter) groupedAdapter;
                if (adapter.isExpand(groupPosition)) {
                    adapter.setGroupCollapsed(groupPosition);
                } else {
                    adapter.setGroupExpanded(groupPosition);
                }
            }
        });

        rvList.setAdapter(adapter);
    }

    @Override
    protected void lazyLoad() {
        onRefresh();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (isAdded()) {

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isAdded()) {
            // First visit: no stock held yet, so the parent's stock is taken and its profile
            // requested.
            if (searchStock == null) {
                searchStock = getCurrentSearchStock();
                presenter.loadProfile(searchStock);
            } else if (!searchStock.getStock_code().equals(getCurrentSearchStock().getStock_code())) {
                searchStock = getCurrentSearchStock();
                presenter.loadProfile(searchStock);
            }
        }
    }

    @Override
    public int setContentView() {
        return R.layout.fragment_content_condition;
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        if (isAdded()) {
            // Same rule as onResume, so an explicit refresh also does nothing while the stock code
            // is unchanged.
            if (searchStock == null) {
                searchStock = getCurrentSearchStock();
                presenter.loadProfile(searchStock);
            } else if (!searchStock.getStock_code().equals(getCurrentSearchStock().getStock_code())) {
                searchStock = getCurrentSearchStock();
                presenter.loadProfile(searchStock);
            }
        }
    }

    @Override
    public void showProfile(ProfileF10 profile) {
        // Profile results only update the adapter; the list itself was bound once in init.
        adapter.updateProfileF10(profile);
    }

    @Override
    public void showPlatforms(List<Platform> data, int showType) {

    }

    @Override
    public void showNewsList(List<ContentNews> news, String lastHsid) {

    }

    @Override
    public void showNewsListMore(List<ContentNews> news, String lastHsid) {

    }

    @Override
    public void onSortChanged(int newSort) {

    }

    @Override
    public void onPeriodChanged(int newPeriod) {

    }

    @Override
    public void onFilterChanged(int newFilter) {

    }

    @Override
    public void onOrderChanged(int newOrder) {

    }


    /**
     * Resolves the stock from a StockDetailUpdateFragment parent; otherwise returns null.
     */
    public SearchStock getCurrentSearchStock() {
        if (getParentFragment() != null && getParentFragment() instanceof StockDetailUpdateFragment) {
            return ((StockDetailUpdateFragment) getParentFragment()).getSearchStock();
        }
        return null;
    }
}
