/*
 * Shows ranked groups of structured funds in an expandable list and polls a presenter every five
 * seconds while the parent condition pager is on page index 2. The presenter calls back
 * showFilteredConditionHS, which gives the ConditionHS to the adapter and hides the spinner. After
 * that first load, later ticks reload only when TimeReceiver.isRefresh allows. loadData builds the
 * views, adapter and listeners and starts the poll; onPause stops it, while onResume,
 * setUserVisibleHint and pull-to-refresh restart it. Clicking a group's "more" item opens a
 * ranking screen, and clicking a child row turns that group's rows into a stock list for the
 * trading detail screen.
 */
package com.telberix.stock.module.quotation.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;

import com.google.gson.JsonArray;
import com.telberix.stock.R;
import com.telberix.stock.module.base.view.fragment.BaseViewPagerChildFragment;
import com.telberix.stock.module.home.homepage.view.activity.ContainerActivity;
import com.telberix.stock.module.quotation.model.ConditionHS;
import com.telberix.stock.module.quotation.presenter.contract.ConditionHSFilterView;
import com.telberix.stock.module.quotation.presenter.StructuredFundPresenter;
import com.telberix.stock.module.quotation.view.adapter.QuotationConditionAdapter;
import com.telberix.stock.service.TimeReceiver;
import com.telberix.stock.widget.sortlistview.JsonStockElem;
import com.telberix.table.stock.SearchStock;
import com.teltarex.security.module.trade.view.tread.basic.StockHKActivity;
import com.module.common.IntentKeys;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class StockConditionRatingFundFragment extends BaseViewPagerChildFragment implements ConditionHSFilterView {
    ExpandableListView expandableListView;

    QuotationConditionAdapter adapter;
    StructuredFundPresenter presenter;
    /**
     * Stays false until the presenter delivers data, and while false every tick loads. onPause,
     * onResume and setUserVisibleHint reset it to force a fresh load.
     */
    public boolean dataLoaded = false;
    ProgressBar progressBar;

    SmartRefreshLayout smartRefreshLayout;

    public StockConditionRatingFundFragment() {
    }

    public static StockConditionRatingFundFragment newInstance() {
        return new StockConditionRatingFundFragment();
    }

    public static StockConditionRatingFundFragment newInstance(final Bundle args) {
        final StockConditionRatingFundFragment fragment = new StockConditionRatingFundFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onFilterCountChanged(int count) {

    }

    @Override
    public void showFilteredConditionHS(ConditionHS content) {
        // Set before the data is applied, so later ticks reload only when TimeReceiver.isRefresh
        // returns true.
        dataLoaded = true;
        adapter.setCondition(content);
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onPause() {
        super.onPause();
        isAdded();
        dataLoaded = false;
        // Clearing every callback on the shared handler ends the self-reposting poll, so no load
        // runs while paused.
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        isAdded();
        // The poll restarts only when isVisible, isDataLoaded and isPrepared are all true.
        if (isVisible && isDataLoaded && isPrepared) {
            dataLoaded = false;
            if (progressBar != null) {
                progressBar.setVisibility(View.VISIBLE);
            }
            // Remove before posting so only one chain of the runnable exists. Each run reposts
            // itself, so a second post would double the load rate.
            mHandler.removeCallbacksAndMessages(null);
            mHandler.post(refreshRunnable);
        }
    }

    Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            // Loads only when the parent is a StockConditionFragment showing item 2. Otherwise the
            // tick does nothing but still reschedules.
            if (getParentFragment() instanceof StockConditionFragment && ((StockConditionFragment) getParentFragment()).getCurrentItem() == 2) {
                if (!dataLoaded) {
                    presenter.loadStructuredFund();
                } else if (TimeReceiver.isRefresh(getActivity())) {
                    presenter.loadStructuredFund();
                }
            }
            // Reposts after 5000 ms on every run, so the loop continues until its callbacks are
            // removed.
            mHandler.postDelayed(this, 5 * 1000);
        }
    };


    @Override
    protected View createView(final LayoutInflater inflater, @Nullable ViewGroup container) {
        return inflater.inflate(R.layout.fragment_stock_condition_hs, null);
    }

    @Override
    protected void loadData() {
        // Views, presenter and adapter must exist before refreshRunnable is posted at the end,
        // because its first run calls the presenter and the callback touches adapter and
        // progressBar.
        expandableListView = rootView.findViewById(R.id.expanded_list);
        presenter = new StructuredFundPresenter(this, getActivity());
        progressBar = rootView.findViewById(R.id.progressBar);

        // Starts with a null condition; showFilteredConditionHS fills it once data arrives.
        adapter = new QuotationConditionAdapter(getActivity(), null) {
            @Override
            public void onGroupClick(int groupPosition, boolean isExpanded) {
                super.onGroupClick(groupPosition, isExpanded);
                // Flips the group against the expanded state the adapter reports.
                if (isExpanded) {
                    expandableListView.collapseGroup(groupPosition);
                } else {
                    expandableListView.expandGroup(groupPosition);
                }
            }

            @Override
            public void onMoreClick(final int groupPosition) {
                super.onMoreClick(groupPosition);
                // Only groups 1 to 4 have a ranking screen. They map to the RankType values
                // ZhangFu, DieFu, ZhengFu and BusinessAmout, which are passed by enum name; any
                // other group ignores the click.
                if (groupPosition == 1 || groupPosition == 2 || groupPosition == 3 || groupPosition == 4) {
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), ContainerActivity.class);
                    if (groupPosition == 1) {
                        intent.putExtra(IntentKeys.INTENT_FRAGMENT, RankSortRatingFunkV2Fragment.class.getSimpleName());
                        intent.putExtra(IntentKeys.INTENT_SORT_TYPE, RankSortFragment.RankType.ZhangFu.name());
                    }
                    if (groupPosition == 2) {
                        intent.putExtra(IntentKeys.INTENT_FRAGMENT, RankSortRatingFunkV2Fragment.class.getSimpleName());
                        intent.putExtra(IntentKeys.INTENT_SORT_TYPE, RankSortFragment.RankType.DieFu.name());
                    }
                    if (groupPosition == 3) {
                        intent.putExtra(IntentKeys.INTENT_FRAGMENT, RankSortRatingFunkV2Fragment.class.getSimpleName());
                        intent.putExtra(IntentKeys.INTENT_SORT_TYPE, RankSortFragment.RankType.ZhengFu.name());
                    }
                    if (groupPosition == 4) {
                        intent.putExtra(IntentKeys.INTENT_FRAGMENT, RankSortRatingFunkV2Fragment.class.getSimpleName());
                        intent.putExtra(IntentKeys.INTENT_SORT_TYPE, RankSortFragment.RankType.BusinessAmout.name());
                    }

                    startActivity(intent);
                }

            }
        };
        expandableListView.setAdapter(adapter);
        // Every group the adapter reports at this point starts expanded.
        int groupCount = adapter.getGroupCount();
        for (int i = 0; i < groupCount; i++) {
            expandableListView.expandGroup(i);
        }

        expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Returning false leaves the click to the list's default handling.
                return false;
            }
        });

        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                final ConditionHS conditionHS = adapter.getCondition();
                // Before the first load there is nothing to open, so the click is ignored.
                if (null == conditionHS) return false;
                List<JsonArray> content = null;
                // Uses the same group-to-data mapping as onMoreClick; group 0 and any other group
                // return early.
                if (groupPosition == 1) {
                    content = conditionHS.getIncreaseData();
                } else if (groupPosition == 2) {
                    content = conditionHS.getDropData();
                } else if (groupPosition == 3) {
                    content = conditionHS.getAmplitudeData();
                } else if (groupPosition == 4) {
                    content = conditionHS.getBusinessAmountData();
                } else {
                    return false;
                }

                // 第一行是表头，其余为数据行
                final JsonArray header = content.get(0);
                final List<JsonArray> body = content.subList(1, content.size());
                // JsonStockElem looks up a column by its header name, such as "prod_code", within
                // a body row.
                JsonStockElem stockElem = new JsonStockElem(body, header);

                List<SearchStock> list = new ArrayList<>(0);
                // Starting at 1 skips the header row, so the list holds the body rows in order and
                // childPosition is passed as the index to open.
                for (int i = 1; i < content.size(); i++) {
                    JsonArray singleStock = content.get(i);
                    SearchStock stock = new SearchStock();
                    stock.setStockCode(stockElem.getAsString(singleStock, "prod_code"));
                    stock.setStockName(stockElem.getAsString(singleStock, "prod_name"));
                    // Every stock built here gets the fixed type code "EM.SF".
                    stock.setHq_type_code("EM.SF");
                    list.add(stock);
                }
                StockHKActivity.Companion.start(getActivity(), list, childPosition);
                return false;
            }
        });


        // Begins polling once the views and presenter are ready.
        mHandler.removeCallbacksAndMessages(null);
        mHandler.post(refreshRunnable);

        smartRefreshLayout = rootView.findViewById(R.id.smartRefreshLayout);
        // Only pull-down refresh is used; load-more is off.
        smartRefreshLayout.setEnableLoadMore(false);

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mHandler.removeCallbacksAndMessages(null);
                mHandler.post(refreshRunnable);
                // Closes the refresh header after 200 ms without waiting for the data.
                smartRefreshLayout.finishRefresh(200);
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This hint can arrive before loadData has run. The progressBar check skips it until the
        // views exist. Once they exist, it restarts the poll whether the page is being shown or
        // hidden, and the runnable's page check decides whether anything loads.
        if (mHandler != null && progressBar != null) {
            dataLoaded = false;
            if (progressBar != null) {
                progressBar.setVisibility(View.VISIBLE);
            }
            mHandler.removeCallbacksAndMessages(null);
            mHandler.post(refreshRunnable);
        }
    }
}
