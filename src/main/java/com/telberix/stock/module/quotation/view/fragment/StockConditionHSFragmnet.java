/*
 * Shows an expandable list of Shanghai/Shenzhen condition boards loaded by HsDashboardPresenter,
 * with pull-to-refresh and a self-rescheduling refresh runnable on mHandler. loadData builds the
 * views, presenter and adapter, starts the loop, and the presenter returns results through
 * showConditionHS. The shared dataLoaded flag decides each tick: false forces a load, true loads
 * only when TimeReceiver.isRefresh allows. "More" links open ContainerActivity with a fragment
 * name and either a title path or a sort type, and child rows in groups 3 to 9 open
 * StockHKActivity with every stock of that board. Every path that starts the loop first clears
 * pending handler work, so only one loop runs.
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
import com.telberix.stock.module.quotation.presenter.HsDashboardPresenter;
import com.telberix.stock.module.quotation.presenter.contract.ConditionHSView;
import com.telberix.stock.module.quotation.view.adapter.HsConditionExpandAdapter;
import com.telberix.stock.service.TimeReceiver;
import com.telberix.stock.widget.sortlistview.JsonStockElem;
import com.telberix.table.stock.SearchStock;
import com.teltarex.security.module.trade.view.tread.basic.StockHKActivity;
import com.module.common.IntentKeys;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.torvalio.lib.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class StockConditionHSFragmnet extends BaseViewPagerChildFragment implements ConditionHSView {

    ExpandableListView expandedListView;
    HsConditionExpandAdapter adapter;
    HsDashboardPresenter presenter;
    ProgressBar progressBar;

    public static StockConditionHSFragmnet newInstance() {
        StockConditionHSFragmnet fragment = new StockConditionHSFragmnet();
        return fragment;
    }


    public static StockConditionHSFragmnet newInstanceWithArguments(Bundle bundle) {
        StockConditionHSFragmnet fragment = new StockConditionHSFragmnet();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void showConditionHS(ConditionHS hs) {
        // After this, ticks reload only when TimeReceiver.isRefresh returns true.
        dataLoaded = true;
        adapter.updateCondition(hs);
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onConditionCountChanged(int count) {

    }

    public boolean dataLoaded = false;

    @Override
    public void onPause() {
        super.onPause();

        isAdded();
        // Resetting the flag makes the first tick after a restart load regardless of TimeReceiver.
        dataLoaded = false;

        // Removing every callback stops the loop, since refreshRunnable reschedules itself only
        // while running.
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onResume() {
        super.onResume();

        isAdded();
        // The loop restarts only when the base class's isVisible, isDataLoaded and isPrepared
        // flags are all true; isDataLoaded is a base-class field, separate from this class's
        // dataLoaded.
        if (isVisible && isDataLoaded && isPrepared) {
            dataLoaded = false;
            if (progressBar != null) {
                progressBar.setVisibility(View.VISIBLE);
            }
            mHandler.removeCallbacksAndMessages(null);
            mHandler.post(refreshRunnable);
        }
    }

    @Override
    protected View createView(LayoutInflater inflater, @Nullable ViewGroup container) {
        // Inflating with a null parent leaves the root without parent layout params, so its
        // layout_ attributes are not applied.
        return inflater.inflate(R.layout.fragment_stock_condition_hs, null);
    }

    @Override
    protected void loadData() {

        expandedListView = (ExpandableListView) rootView.findViewById(R.id.expanded_list);
        presenter = new HsDashboardPresenter(this, getActivity());
        progressBar = (ProgressBar) rootView.findViewById(R.id.progressBar);
        // The adapter starts empty; showConditionHS feeds it through updateCondition.
        adapter = new HsConditionExpandAdapter(getActivity(), null) {
            @Override
            public void onGroupClick(int groupPosition, boolean isExpand) {
                super.onGroupClick(groupPosition, isExpand);
                // isExpand is the state before the click, so the group is toggled.
                if (isExpand) {
                    expandedListView.collapseGroup(groupPosition);
                } else {
                    expandedListView.expandGroup(groupPosition);
                }
            }

            @Override
            public void onMoreClick(int type) {
                super.onMoreClick(type);

                // Every type opens ContainerActivity, which receives the fragment to host by its
                // simple class name.
                Intent intent = new Intent();
                intent.setClass(getActivity(), ContainerActivity.class);
                switch (type) {
                    // Types 1 and 2 host IndustryConceptV2Fragment with a title path; types 3 to 9
                    // host RankSortV2Fragment with a RankType name as the sort type.
                    case 1:
                        intent.putExtra(IntentKeys.INTENT_FRAGMENT, IndustryConceptV2Fragment.class.getSimpleName());
                        intent.putExtra(IntentKeys.INTENT_NAME_TITLE, "stock/industryRanking");
                        break;
                    case 2:
                        intent.putExtra(IntentKeys.INTENT_FRAGMENT, IndustryConceptV2Fragment.class.getSimpleName());
                        intent.putExtra(IntentKeys.INTENT_NAME_TITLE, "stock/conceptRanking");
                        break;
                    case 3:
                        intent.putExtra(IntentKeys.INTENT_FRAGMENT, RankSortV2Fragment.class.getSimpleName());
                        intent.putExtra(IntentKeys.INTENT_SORT_TYPE, RankSortFragment.RankType.ZhangFu.name());
                        break;
                    case 4:
                        intent.putExtra(IntentKeys.INTENT_FRAGMENT, RankSortV2Fragment.class.getSimpleName());
                        intent.putExtra(IntentKeys.INTENT_SORT_TYPE, RankSortFragment.RankType.DieFu.name());
                        break;
                    case 5:
                        intent.putExtra(IntentKeys.INTENT_FRAGMENT, RankSortV2Fragment.class.getSimpleName());
                        intent.putExtra(IntentKeys.INTENT_SORT_TYPE, RankSortFragment.RankType.ZhengFu.name());
                        break;
                    case 6:
                        intent.putExtra(IntentKeys.INTENT_FRAGMENT, RankSortV2Fragment.class.getSimpleName());
                        intent.putExtra(IntentKeys.INTENT_SORT_TYPE, RankSortFragment.RankType.HuanShouLv.name());
                        break;
                    case 7:
                        intent.putExtra(IntentKeys.INTENT_FRAGMENT, RankSortV2Fragment.class.getSimpleName());
                        intent.putExtra(IntentKeys.INTENT_SORT_TYPE, RankSortFragment.RankType.MIN5_ZHANG_SU.name());
                        break;
                    case 8:
                        intent.putExtra(IntentKeys.INTENT_FRAGMENT, RankSortV2Fragment.class.getSimpleName());
                        intent.putExtra(IntentKeys.INTENT_SORT_TYPE, RankSortFragment.RankType.VOL_RATIO.name());
                        break;
                    case 9:
                        intent.putExtra(IntentKeys.INTENT_FRAGMENT, RankSortV2Fragment.class.getSimpleName());
                        intent.putExtra(IntentKeys.INTENT_SORT_TYPE, RankSortFragment.RankType.BUSINESS_BALANCE.name());
                        break;
                }

                // A type outside 1 to 9 still starts ContainerActivity, only without the fragment
                // extra.
                startActivity(intent);

            }
        };
        expandedListView.setAdapter(adapter);
        // Expands every group the adapter reports before data arrives.
        int groupCount = adapter.getGroupCount();
        for (int i = 0; i < groupCount; i++) {
            expandedListView.expandGroup(i);
        }

        expandedListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // false leaves expand and collapse to the list's default handling.
                return false;
            }
        });

        expandedListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                ConditionHS conditionHS = adapter.getCondition();
                if (conditionHS == null) {
                    return false;
                }
                List<JsonArray> list1;
                // Groups 3 to 9 map in order to the increase, drop, amplitude, turnover ratio,
                // 5-minute change, volume ratio and business balance lists; groups 0 to 2 and any
                // others open nothing.
                if (groupPosition == 3) {
                    list1 = conditionHS.getIncreaseData();
                } else if (groupPosition == 4) {
                    list1 = conditionHS.getDropData();
                } else if (groupPosition == 5) {
                    list1 = conditionHS.getAmplitudeData();
                } else if (groupPosition == 6) {
                    list1 = conditionHS.getTurnoverRatioData();
                } else if (groupPosition == 7) {
                    list1 = conditionHS.getMin5ChgpctData();
                } else if (groupPosition == 8) {
                    list1 = conditionHS.getVolRatioBoard();
                } else if (groupPosition == 9) {
                    list1 = conditionHS.getBusinessBalanceData();
                } else {
                    return false;
                }

                // A board whose list has size 0 stops here, before get(0) would read the header
                // row.
                if (StringUtils.sizeOf(list1) == 0) {
                    return false;
                }

                // The first row holds the column names of the following rows
                JsonArray protoArray = list1.get(0);
                // The sublist excludes the header; JsonStockElem uses the header to find the
                // "prod_code" and "prod_name" columns by name.
                List<JsonArray> listTemp = list1.subList(1, list1.size());
                JsonStockElem jsonStockElem = new JsonStockElem(listTemp, protoArray);

                List<SearchStock> codeList = new ArrayList<>(0);
                // codeList index k comes from row k+1, so 6 arrays give 5 stocks at indexes 0 to
                // 4.
                for (int i = 1; i < list1.size(); i++) {
                    SearchStock sto = new SearchStock();
                    String value = jsonStockElem.getAsString(list1.get(i), "prod_code");
                    sto.setStockCode(value);
                    value = jsonStockElem.getAsString(list1.get(i), "prod_name");
                    sto.setStockName(value);
                    // Every entry gets the same fixed quote type code.
                    sto.setHq_type_code("ESA.M");
                    codeList.add(sto);
                }

                // childPosition is passed as the index of the chosen stock within codeList.
                StockHKActivity.Companion.start(getActivity(), codeList, childPosition);
                return false;
            }
        });

        // Shows the progress bar and forces the first tick to load as soon as the views exist.
        dataLoaded = false;
        progressBar.setVisibility(View.VISIBLE);
        mHandler.removeCallbacksAndMessages(null);
        mHandler.post(refreshRunnable);

        smartRefreshLayout = (SmartRefreshLayout) rootView.findViewById(R.id.smartRefreshLayout);
        // Only pull-down refresh is used; loading more at the bottom is switched off.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull restarts the loop without clearing dataLoaded, so once data has arrived
                // the pull reloads only if TimeReceiver.isRefresh returns true.
                mHandler.removeCallbacksAndMessages(null);
                mHandler.post(refreshRunnable);
                // Closes the refresh header after 200 ms instead of waiting for the presenter's
                // answer.
                smartRefreshLayout.finishRefresh(200);
            }
        });

    }

    SmartRefreshLayout smartRefreshLayout;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // A null progressBar means loadData has not built the views yet.
        if (mHandler == null || progressBar == null) {
            return;
        }

        // Showing and hiding alike reset the flag and restart the loop.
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

            // Loads only while the parent StockConditionFragment shows item 0; otherwise the tick
            // just reschedules.
            if (getParentFragment() instanceof StockConditionFragment) {
                if (((StockConditionFragment) getParentFragment()).getCurrentItem() == 0) {
                    if (!dataLoaded) {
                        presenter.loadHsCondition();
                    } else if (TimeReceiver.isRefresh(getActivity())) {
                        presenter.loadHsCondition();
                    }
                }
            }

            // Reposts every 5000 ms whether or not a load happened, until callbacks are removed.
            mHandler.postDelayed(this, 5000);
        }
    };
}
