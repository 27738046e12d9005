/*
 * Shows a two-group expandable list of condition data for Hong Kong connect boards, filled by
 * HkConditionPresenter and refreshed by a self-rescheduling runnable on mHandler. loadData builds
 * the views, presenter and adapter, then starts the loop, and the presenter hands results back
 * through showConditionHK. The shared dataLoaded flag drives each tick: false forces a load, while
 * true loads only when TimeReceiver.isRefresh allows. onPause, setUserVisibleHint and loadData
 * each cancel pending ticks before any new post, so only one loop runs. Clicks on group headers,
 * "more" links and child rows open other screens built from the adapter's current ConditionHK.
 */
package com.telberix.stock.module.quotation.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.JsonArray;
import com.telberix.stock.R;
import com.telberix.stock.module.base.view.fragment.BaseFragment;
import com.telberix.stock.module.quotation.model.ConditionHK;
import com.telberix.stock.module.quotation.presenter.HkConditionPresenter;
import com.telberix.stock.module.quotation.presenter.contract.ConditionHKView;
import com.telberix.stock.module.quotation.view.activity.StockHKTabActivity;
import com.telberix.stock.module.quotation.view.adapter.ConditionHkAdapter;
import com.telberix.stock.service.TimeReceiver;
import com.telberix.stock.widget.sortlistview.JsonStockElem;
import com.telberix.table.stock.SearchStock;
import com.teltarex.security.module.trade.view.HomeFragment;
import com.teltarex.security.module.trade.view.tread.basic.StockHKActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers this fragment with ARouter under the given path so it can be created by route rather
 * than by class.
 */
@Route(path = "/home/stock/condition/hk")
public class StockConditionHKFragment extends BaseFragment implements ConditionHKView {

    ExpandableListView expandedListView;
    ConditionHkAdapter adapter;
    HkConditionPresenter presenter;
    ProgressBar progressBar;

    @Override
    public void init(View rootView) {
        // rootView must already be inflated by the base class here, because loadData looks up
        // every view on it.
        loadData();
    }

    @Override
    public int setContentView() {
        // The layout must contain the expanded_list and progressBar ids that loadData looks up.
        return R.layout.fragment_stock_condition_hs;
    }

    public static StockConditionHKFragment newInstance() {
        StockConditionHKFragment fragment = new StockConditionHKFragment();
        return fragment;
    }

    public static StockConditionHKFragment newInstanceWithArguments(Bundle bundle) {
        StockConditionHKFragment fragment = new StockConditionHKFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onConditionCountChanged(int count) {

    }


    @Override
    public void showConditionHK(ConditionHK hk) {
        // Once set, later ticks of refreshRunnable reload only when TimeReceiver.isRefresh returns
        // true.
        dataLoaded = true;
        adapter.setConditionHK(hk);
        progressBar.setVisibility(View.GONE);
    }

    public boolean dataLoaded = false;

    @Override
    public void onPause() {
        super.onPause();

        isAdded();
        // Clearing the flag makes the next tick after a restart load at once, whatever
        // TimeReceiver says.
        dataLoaded = false;

        // Drops every pending post, which halts the loop because refreshRunnable only reschedules
        // itself when it runs.
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onResume() {
        super.onResume();

        if (isAdded()) {

        }
    }

    protected void loadData() {

        expandedListView = (ExpandableListView) rootView.findViewById(R.id.expanded_list);
        presenter = new HkConditionPresenter(this, getActivity());
        progressBar = (ProgressBar) rootView.findViewById(R.id.progressBar);
        // The adapter starts with no data; showConditionHK supplies it once the presenter answers.
        adapter = new ConditionHkAdapter(getActivity(), null) {
            @Override
            public void onGroupClick(int groupPosition, boolean isExpand) {
                super.onGroupClick(groupPosition, isExpand);
                // isExpand is the group's state before the click, so the group is toggled to the
                // opposite state.
                if (isExpand) {
                    expandedListView.collapseGroup(groupPosition);
                } else {
                    expandedListView.expandGroup(groupPosition);
                }
            }

            @Override
            public void onMoreClick(int type) {
                super.onMoreClick(type);
                ConditionHK conditionHS = adapter.getConditionHK();
                // Type 1 opens the tab screen with "SS"; every other type opens it with "SZ".
                switch (type) {
                    case 1:
                        List<JsonArray> list1 = conditionHS.getSsBlock();
                        String title = getString(R.string.ss2hk);
                        StockHKTabActivity.start(getActivity(), "SS");
                        break;
                    default:
                        List<JsonArray> list2 = conditionHS.getSzBlock();
                        String title2 = getString(R.string.sz2hk);
                        StockHKTabActivity.start(getActivity(), "SZ");
                        break;
                }
            }
        };
        expandedListView.setAdapter(adapter);
        // Expands every group the adapter reports at this point, before any data has arrived.
        int groupCount = adapter.getGroupCount();
        for (int i = 0; i < groupCount; i++) {
            expandedListView.expandGroup(i);
        }

        expandedListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Returning false leaves the click to ExpandableListView's own expand and collapse
                // handling.
                return false;
            }
        });

        expandedListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                ConditionHK conditionHS = adapter.getConditionHK();
                if (conditionHS == null) {
                    return false;
                }
                List<JsonArray> list1;
                // Only groups 1 and 2 open a stock list, from the SS and SZ data respectively; any
                // other group does nothing.
                if (groupPosition == 1) {
                    list1 = conditionHS.getSsData();
                } else if (groupPosition == 2) {
                    list1 = conditionHS.getSzData();
                } else {
                    return false;
                }

                // The first row holds the column names of the following rows
                JsonArray protoArray = list1.get(0);
                // JsonStockElem looks up cells by column name, using the header row to find each
                // name's position.
                List<JsonArray> listTemp = list1.subList(1, list1.size());
                JsonStockElem jsonStockElem = new JsonStockElem(listTemp, protoArray);

                // Index k of codeList holds data row k+1; for a list of 4 arrays (header plus 3
                // rows) the loop runs i = 1..3 and yields 3 stocks.
                List<SearchStock> codeList = new ArrayList<>(0);
                for (int i = 1; i < list1.size(); i++) {
                    SearchStock sto = new SearchStock();
                    String value = jsonStockElem.getAsString(list1.get(i), "prod_code");
                    sto.setStockCode(value);
                    value = jsonStockElem.getAsString(list1.get(i), "prod_name");
                    sto.setStockName(value);
                    codeList.add(sto);
                }

                // childPosition is passed unchanged as the index of the selected stock within
                // codeList.
                StockHKActivity.Companion.start(getActivity(), codeList, childPosition);
                return false;
            }
        });

        // Starts polling right after setup; the first tick runs as soon as the handler processes
        // the post.
        mHandler.removeCallbacksAndMessages(null);
        mHandler.post(refreshRunnable);

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // A null progressBar means loadData has not run yet, so there is nothing to restart.
        if (mHandler == null || progressBar == null) {
            return;
        }

        // Both showing and hiding reset the flag and restart the loop, so the next eligible tick
        // always loads.
        dataLoaded = false;
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
        mHandler.removeCallbacksAndMessages(null);
        mHandler.post(refreshRunnable);
    }


    // Reloads every 5 seconds while this page is the one shown
    Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            // Loads only when this fragment sits in tab 1 of StockConditionHkWarpFragment whose
            // own parent StockConditionFragment shows item 2, or directly in a HomeFragment that
            // shows item 1.
            if (getParentFragment() != null && getParentFragment() instanceof StockConditionHkWarpFragment) {
                StockConditionHkWarpFragment mainFragment = (StockConditionHkWarpFragment) getParentFragment();
                if (((StockConditionHkWarpFragment) getParentFragment()).getCurrentItem() == 1) {
                    if (getParentFragment().getParentFragment() instanceof StockConditionFragment) {
                        if (((StockConditionFragment) getParentFragment().getParentFragment()).getCurrentItem() == 2) {
                            if (!dataLoaded) {
                                presenter.loadHkCondition();
                            } else if (TimeReceiver.isRefresh(getActivity())) {
                                presenter.loadHkCondition();
                            }
                        }
                    }

                }
            } else if (getParentFragment() != null && getParentFragment() instanceof HomeFragment) {
                HomeFragment mainFragment = (HomeFragment) getParentFragment();
                if (mainFragment.getCurrentItem() == 1) {
                    if (!dataLoaded) {
                        presenter.loadHkCondition();
                    } else if (TimeReceiver.isRefresh(getActivity())) {
                        presenter.loadHkCondition();
                    }
                }
            }

            // Reposts whether or not a load happened, so the 5000 ms loop keeps running until its
            // callbacks are removed.
            mHandler.postDelayed(this, 5000);
        }
    };

}
