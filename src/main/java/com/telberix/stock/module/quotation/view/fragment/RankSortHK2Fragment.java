/*
 * Shows a ranked list of Hong Kong stocks for one ranking type, such as rise, drop, amplitude,
 * turnover, 5-minute change, volume ratio or business balance. initView reads the ranking type
 * from the fragment arguments and sets the server sort field, sort order and the list of column
 * keys. createColumns turns those keys into table columns. RankingPresenter loads ranking pages
 * and hands them back through showJsonArrays, which builds, appends to or patches the list
 * adapter. refreshData and refresh reload every pending page and schedule the next refresh 5
 * seconds later. Tapping a row opens the stock detail screen with the whole loaded list.
 */
package com.telberix.stock.module.quotation.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.google.gson.JsonArray;
import com.telberix.stock.config.StockSettings;
import com.telberix.stock.module.base.view.adapter.StockListAdapter;
import com.telberix.stock.module.column.AmplitudeParams;
import com.telberix.stock.module.column.BidGroupColumn;
import com.telberix.stock.module.column.BoardBusinessBalance;
import com.telberix.stock.module.column.BoardNetAssetPerShare;
import com.telberix.stock.module.column.BusinessAmountColumn;
import com.telberix.stock.module.column.CirculationValue;
import com.telberix.stock.module.column.CurrentAmountColumn;
import com.telberix.stock.module.column.EntrustRateColumn;
import com.telberix.stock.module.column.EpsColumn;
import com.telberix.stock.module.column.HighPriceField;
import com.telberix.stock.module.column.LastPxParams;
import com.telberix.stock.module.column.LowPx;
import com.telberix.stock.module.column.MarketValue2;
import com.telberix.stock.module.column.Min5Chgpct;
import com.telberix.stock.module.column.OpenPrice;
import com.telberix.stock.module.column.PbRateColumn;
import com.telberix.stock.module.column.PreClosePrice;
import com.telberix.stock.module.column.PxChangeColumn;
import com.telberix.stock.module.column.PxChangeRateColumn;
import com.telberix.stock.module.column.SellOrderBook;
import com.telberix.stock.module.column.TurnoverRatioField;
import com.telberix.stock.module.column.VolRatioColumn;
import com.telberix.stock.module.home.homepage.view.fragment.SimpleListV2Fragment;
import com.telberix.stock.module.quotation.presenter.RankingPresenter;
import com.telberix.stock.module.quotation.presenter.contract.JsonTableView;
import com.telberix.stock.module.quotation.view.activity.StockHKTabActivity;
import com.telberix.stock.widget.stocklist.StockListItem;
import com.telberix.table.BaseTableItem;
import com.telberix.table.stock.SearchStock;
import com.teltarex.security.module.trade.view.tread.basic.StockHKActivity;
import com.module.common.IntentKeys;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class RankSortHK2Fragment extends SimpleListV2Fragment implements JsonTableView {
    /**
     * Ranking kinds, passed by name in the arguments under INTENT_SORT_TYPE; initView matches the
     * string against name(), so the argument must equal a constant name exactly.
     */
    public enum RankType {
        INDUSTRY_CONCEPT,//行业概念
        ZhangFu, // 涨幅
        DieFu, // 跌幅
        ZhengFu, // 振幅
        HuanShouLv, //换手
        BusinessAmout,
        MIN5_ZHANG_SU,// 5分钟涨速
        VOL_RATIO,// 量比
        BUSINESS_BALANCE,
    }

    /**
     * Defaults to ZhangFu, so missing arguments or an unmatched type fall back to the rise
     * ranking's column set.
     */
    RankType rankType = RankType.ZhangFu;
    StockListAdapter listAdapter;
    RankingPresenter presenter;
    /**
     * Passed unchanged to every presenter load; it is read from INTENT_STRING in initView.
     */
    String special_marker;

    /**
     * Column keys for the current ranking, filled in initView from StockSettings; createColumns
     * reads them, so it must run after initView.
     */
    String[] sortFields;

    public static RankSortHK2Fragment newInstance() {
        return new RankSortHK2Fragment();
    }

    public static RankSortHK2Fragment newInstance(Bundle bundle) {
        RankSortHK2Fragment fragment = new RankSortHK2Fragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View createHeaderView() {
        // The title row is built from the same columns list that createColumns fills, so header
        // and data cells line up.
        return new StockListItem(getActivity()).getStockListView(StockListItem.LIST_TITLE, columns);
    }

    @Override
    public List<BaseTableItem> createColumns() {
        // Rebuilt from scratch on every call, so calling it again does not duplicate columns.
        columns = new ArrayList<>(0);
        // Column order follows the configured key order exactly; a key with no matching case is
        // silently dropped by the default branch.
        for (String field : sortFields) {
            switch (field) {
                case "market_value": // 总市值
                    columns.add(new MarketValue2());
                    break;
                case "last_px": // 现价
                    columns.add(new LastPxParams());
                    break;

                case "preclose_px": // 昨收
                    columns.add(new PreClosePrice());
                    break;
                case "open_px": // 今开
                    columns.add(new OpenPrice());
                    break;
                case "px_change": // 涨跌
                    columns.add(new PxChangeColumn());
                    break;
                case "px_change_rate": // 涨幅
                    columns.add(new PxChangeRateColumn());
                    break;
                case "amplitude": // 振幅

                    columns.add(new AmplitudeParams());
                    break;
                case "min5_chgpct":
                    columns.add(new Min5Chgpct());
                    break;
                case "turnover_ratio": // 换手

                    columns.add(new TurnoverRatioField());
                    break;
                case "business_amount":

                    columns.add(new BusinessAmountColumn());
                    break;
                case "high_px": // 最高

                    columns.add(new HighPriceField());
                    break;
                case "low_px": // 最低

                    columns.add(new LowPx());
                    break;
                case "current_amount":

                    columns.add(new CurrentAmountColumn());
                    break;
                case "vol_ratio": // 量比
                    columns.add(new VolRatioColumn());
                    break;
                case "bid_grp": // 委买

                    columns.add(new BidGroupColumn());
                    break;
                case "offer_grp": // 委卖

                    columns.add(new SellOrderBook());
                    break;
                case "business_balance":

                    columns.add(new BoardBusinessBalance());
                    break;
                case "bps":

                    columns.add(new BoardNetAssetPerShare());
                    break;
                case "dyn_pb_rate":

                    columns.add(new PbRateColumn());
                    break;
                case "eps": // 每股收益

                    columns.add(new EpsColumn());

                    break;
                case "entrust_rate":

                    columns.add(new EntrustRateColumn());
                    break;
                case "circulation_value": // 流通市值

                    columns.add(new CirculationValue());
                    break;

                default:
                    break;
            }
        }
        return columns;
    }

    @Override
    public void initView() {
        Bundle bundle = getArguments();

        // Each recognised type sets the server sort field and order. DieFu sorts px_change_rate
        // with order 0, while every other branch uses order 1. INDUSTRY_CONCEPT and BusinessAmout
        // have no branch here, so they keep rankType at ZhangFu and leave sortField and sortOrder
        // as they were.
        if (bundle != null) {
            String sortType = bundle.getString(IntentKeys.INTENT_SORT_TYPE);
            special_marker = bundle.getString(IntentKeys.INTENT_STRING);
            if (sortType.equals(RankType.DieFu.name())) {
                rankType = RankType.DieFu;
                sortField = "px_change_rate";
                sortOrder = 0;
            } else if (sortType.equals(RankType.ZhangFu.name())) {
                rankType = RankType.ZhangFu;
                sortField = "px_change_rate";
                sortOrder = 1;
            } else if (sortType.equals(RankType.ZhengFu.name())) {
                rankType = RankType.ZhengFu;
                sortField = "amplitude";
                sortOrder = 1;
            } else if (sortType.equals(RankType.HuanShouLv.name())) {
                rankType = RankType.HuanShouLv;
                sortField = "turnover_ratio";
                sortOrder = 1;
            } else if (sortType.equals(RankType.MIN5_ZHANG_SU.name())) {
                rankType = RankType.MIN5_ZHANG_SU;
                sortField = "min5_chgpct";
                sortOrder = 1;
            } else if (sortType.equals(RankType.VOL_RATIO.name())) {
                rankType = RankType.VOL_RATIO;
                sortField = "vol_ratio";
                sortOrder = 1;
            } else if (sortType.equals(RankType.BUSINESS_BALANCE.name())) {
                rankType = RankType.BUSINESS_BALANCE;
                sortField = "business_balance";
                sortOrder = 1;
            }

        }
        // Picks the display-title key from the final rankType, so an unmatched type still gets the
        // rank_increase columns.
        if (rankType == RankType.ZhangFu) {

            sortFields = StockSettings.getDisplayTitles("rank_increase");

        } else if (rankType == RankType.ZhengFu) {
            sortFields = StockSettings.getDisplayTitles("rank_amplitude");

        } else if (rankType == RankType.DieFu) {

            sortFields = StockSettings.getDisplayTitles("rank_drop");

        } else if (rankType == RankType.HuanShouLv) {
            sortFields = StockSettings.getDisplayTitles("rank_turnover_ratio");

        } else if (rankType == RankType.MIN5_ZHANG_SU) {
            sortFields = StockSettings.getDisplayTitles("rank_min5_chgpct");
        } else if (rankType == RankType.VOL_RATIO) {
            sortFields = StockSettings.getDisplayTitles("rank_vol_ratio");
        } else if (rankType == RankType.BUSINESS_BALANCE) {
            sortFields = StockSettings.getDisplayTitles("rank_business_balance");
        }
        // The presenter is created after sortFields is chosen; its results come back through the
        // JsonTableView callbacks below.
        presenter = new RankingPresenter(this, getActivity());
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Clicks are ignored while autoRefresh is false.
                if (autoRefresh) {
                    List<JsonArray> dataList = listAdapter.getList();
                    List<SearchStock> stockHolders = new ArrayList<>(0);
                    SearchStock item;
                    JsonArray array;
                    // Copies code and name of every row held by the adapter, not just the tapped
                    // one, so the detail screen can page through the whole ranking starting at the
                    // tapped position.
                    for (int i = 0; i < dataList.size(); i++) {
                        array = dataList.get(i);
                        item = new SearchStock();
                        item.setStockCode(listAdapter.getFieldsUtil().getStockCode(array));
                        item.setStockName(listAdapter.getFieldsUtil().getStockName(array));
                        stockHolders.add(item);
                    }
                    StockHKActivity.Companion.start(getActivity(), stockHolders, position);
                }
            }
        });

    }

    @Override
    public void refreshData() {
        // Reloads only when hosted by StockHKTabActivity and its current tab is 1; on any other
        // tab no request is made and no further refresh is scheduled, which stops the timer loop.
        if (getActivity() != null && getActivity() instanceof StockHKTabActivity) {
            if (((StockHKTabActivity) getActivity()).getCurrentTab() == 1) {
                // Clearing loadedPages first lets showJsonArrays record afresh which pages came
                // back in this round.
                loadedPages.clear();
                for (int page : pendingPages) {
                    presenter.loadRankingData(sortOrder, sortField, page, special_marker);
                }

                // Re-posts refreshTask, giving a 5-second polling cycle while the condition above
                // holds.
                mHandler.postDelayed(refreshTask, 5 * 1000);
            }
        }


    }

    /**
     * Same reload as refreshData but without the host and tab check. Any exception is swallowed,
     * so if the loop throws before postDelayed, no further refresh is scheduled.
     */
    public void refresh() {
        try {
            loadedPages.clear();
            for (int page : pendingPages) {
                presenter.loadRankingData(sortOrder, sortField, page, special_marker);
            }

            mHandler.postDelayed(refreshTask, 5 * 1000);
        } catch (Exception ex) {

        }

    }

    @Override
    public void showJsonArrays(List<JsonArray> jsonArrays, int page, int total1, int total2, int total3, int total4) {
        // The response carries four totals that become the host activity's tab titles.
        if (getActivity() != null && getActivity() instanceof StockHKTabActivity) {
            ((StockHKTabActivity) getActivity()).updateTabTitles(total1, total2, total3, total4);

        }

        timedRefresh = true;

        loadedPages.add(page);

        // currentPage is the page count for totalCount at 20 rows per page, rounded up: 40 rows
        // gives 2 and 45 rows gives 3.
        if (totalCount % 20 == 0) {
            currentPage = totalCount / 20;
        } else {
            currentPage = totalCount / 20 + 1;
        }

        // jsonArrays.get(0) is the header row and the rest are data rows. On the first load the
        // adapter is created, or its whole list is replaced.
        if (needsReload) {// 初始化刷新
            if (listAdapter == null) {
                listAdapter = new StockListAdapter(getActivity(), container, jsonArrays.get(0), jsonArrays.subList(1, jsonArrays.size()), columns);
                listView.setAdapter(listAdapter);
            } else {
                listAdapter.setList(jsonArrays.subList(1, jsonArrays.size()));
            }

            progressBar.setVisibility(View.GONE);
        } else {
            // A page number beyond currentPage means a new page, so its rows are appended. With 40
            // rows (currentPage 2), page 3 is appended.
            if (currentPage < page) {// 加载更多
                if (listAdapter == null) {
                    listAdapter = new StockListAdapter(getActivity(), container, jsonArrays.get(0), jsonArrays.subList(1, jsonArrays.size()), columns);
                    listView.setAdapter(listAdapter);
                } else {
                    listAdapter.addList(new LinkedList<>(jsonArrays.subList(1, jsonArrays.size())));
                }
                progressBar.setVisibility(View.GONE);
            } else {// 刷新
                if (listAdapter == null) {
                    listAdapter = new StockListAdapter(getActivity(), container, jsonArrays.get(0), jsonArrays.subList(1, jsonArrays.size()), columns);
                    listView.setAdapter(listAdapter);

                } else {
                    // A page already within range is a refresh, so only that page's slice is
                    // swapped in place via replaceCollect.
                    listAdapter.replaceCollect(page, new LinkedList<>(jsonArrays.subList(1, jsonArrays.size())));
                }
                progressBar.setVisibility(View.GONE);
            }

        }
        // Clearing both flags after any result lets the next response be handled as an in-place
        // refresh or a further load-more.
        needsReload = false;
        loadingMore = false;
    }

    @Override
    public void showJsonPage(List<JsonArray> jsonArrays, int page) {

    }

    @Override
    public void onLoadStateChanged(int state) {
        loadingMore = false;
        needsReload = false;
        if (totalCount % 20 == 0) {
            currentPage = totalCount / 20;
        } else {
            currentPage = totalCount / 20 + 1;
        }
    }
}
