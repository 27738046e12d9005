/*
 * Shows a paged, sortable table of Hong Kong warrants for one underlying stock, plus a header with
 * that stock's live quote. Tabs choose a warrant category, and header clicks choose the sort
 * column; both end in a reload. All loading goes through mHandler messages: 1 reloads from page 1,
 * 0 appends the next page, and 999 re-fetches the pages currently on screen. While the fragment
 * stays resumed, each successful load queues another 999 three seconds later, which keeps the
 * table refreshing. Row data lives in stockExecutor, and each response also updates the header
 * through updateQuote.
 */
package com.teltarex.security.module.trade.view;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.TabLayout;
import android.support.v4.util.Pair;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.JsonArray;
import com.telberix.table.data.BaseTableData;
import com.telberix.table.listener.ItemActionListener;
import com.telberix.table.model.StockItem;
import com.telberix.table.model.BaseTableBean;
import com.telberix.table.stock.SearchStock;
import com.teltarex.security.App;
import com.teltarex.security.R;
import com.teltarex.security.databinding.WarrantStockListBinding;
import com.teltarex.security.base.DatabindingFragment;
import com.teltarex.security.base.ViewSubscriber;
import com.teltarex.security.config.AppSettings;
import com.teltarex.security.table.params.ParamsInjector;
import com.teltarex.security.http.ApiClient;
import com.teltarex.security.http.modle.BaseStockResultBean;
import com.teltarex.security.module.quotation.view.activity.StockPickActivity;
import com.teltarex.security.module.trade.view.tread.basic.StockHKActivity;
import com.teltarex.security.utils.ColorUtils;
import com.teltarex.security.utils.RxUtils;
import com.teltarex.security.widget.NavigationBar;
import com.teltarex.security.widget.chart.BaseFieldsUtil;
import com.torvalio.lib.util.DateUtils;
import com.torvalio.lib.util.Logger;
import com.torvalio.lib.util.NumberFormatUtils;
import com.torvalio.lib.util.StringUtils;
import com.torvalio.lib.util.ThemeUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements ItemActionListener so the table can report row clicks through onClick and sort-header
 * clicks through onTabAction.
 */
public class WarrantStockListFragment extends DatabindingFragment<WarrantStockListBinding> implements ItemActionListener {

    /**
     * Holds the field layout and rows shown in the table. A tab change replaces it with a new
     * instance, and both loaders write into whichever instance is current when their response
     * arrives.
     */
    BaseTableData stockExecutor;
    private String sort_field_name = "px_change_rate";
    /**
     * Sent as sort_type together with sort_field_name. It starts at -1 with px_change_rate and is
     * replaced only by onTabAction.
     */
    private int sortType = -1;
    /**
     * One-based page that requestCurrentPage asks for. Message 1 resets it to 1 and message 0
     * increments it, and its value decides whether a response replaces or appends rows.
     */
    private int pageNumber = 1;
    private String mStockCode = "";
    /**
     * Starts as the name passed in the arguments, then is overwritten by updateQuote with the name
     * from the underlying quote. The click handlers read whatever value it holds at click time.
     */
    private String stockName = "";
    private String financeMic = "";
    private String hqTypeCode = "";
    private String warrantCategory = "";
    /**
     * Filter values indexed by tab position. The selected entry is sent as the cp parameter only
     * when it is non-empty.
     */
    private String[] warrantTypes;
    private String selectedWarrantType = "";
    /**
     * Table title per tab position, so there must be at least as many entries as tabs.
     */
    private String[] categoryTitles = {"全部多空类型", "看多正股类型", "看空正股类型", "看多正股类型", "看空正股类型"};

    @Override
    protected int getLayoutId() {
        return R.layout.lm_fragment_warrant_stock_list;
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();

        // Bundle.getString returns null for a missing key, so an absent argument replaces the
        // empty default with null.
        final Bundle bundle = getArguments();
        if (bundle != null) {
            mStockCode = bundle.getString("stock_code");
            stockName = bundle.getString("stock_name");
            financeMic = bundle.getString("finance_mic");
            hqTypeCode = bundle.getString("hq_type_code");
        }
        mBinding.tvStockCode.setText(mStockCode);

        mBinding.navigationBar.setTitle(R.string.lm_pick_stock_warrant);
        mBinding.navigationBar.setRefreshVisibility(View.VISIBLE);
        mBinding.navigationBar.setSearchVisibility(View.VISIBLE);
        mBinding.navigationBar.setRefreshVisibility(View.VISIBLE);
        mBinding.navigationBar.setIvBackVisibility(View.VISIBLE);

        mBinding.navigationBar.setOnBackPressedListener(
                new NavigationBar.OnBackListener() {
                    @Override
                    public void onBack() {
                        mActivity.finish();
                    }
                });

        mBinding.navigationBar.setOnSearchListener(new NavigationBar.OnSearchListener() {
            @Override
            public void onSearchClick() {
                SearchActivity.start(mActivity);
            }
        });

        // Same full reload from page 1 that onResume and a sort change trigger.
        mBinding.navigationBar.setOnRefreshListener(new NavigationBar.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mHandler.sendEmptyMessage(1);
            }
        });

        // Before opening the stock picker, replaces the saved "cp" filter in both global lists
        // with one that matches the selected tab, so the picker starts with the same warrant
        // category.
        mBinding.imgAiPick.setOnClickListener(view -> {
            int index = -1;
            // Only the first pair keyed "cp" is removed from each list, because the loop breaks on
            // the first match.
            for (int i = 0; i < App.checkPairWarrantList.size(); i++) {
                Pair<String, String> data = App.checkPairWarrantList.get(i);
                if (StringUtils.equals("cp", data.first)) {
                    index = i;
                    break;
                }
            }
            if (index != -1) {
                App.checkPairWarrantList.remove(index);
            }
            index = -1;
            for (int i = 0; i < App.descriptionWarrantList.size(); i++) {
                Pair<String, String> data = App.descriptionWarrantList.get(i);
                if (StringUtils.equals("cp", data.first)) {
                    index = i;
                    break;
                }
            }
            if (index != -1) {
                App.descriptionWarrantList.remove(index);
            }

            // Tab 0 adds no pair, which leaves the picker unfiltered. For example, tab 3 adds
            // ("cp", "Bull") and its description.
            int selectdTabIndex = mBinding.tabLayout.getSelectedTabPosition();
            switch (selectdTabIndex) {
                case 0:
                    break;
                case 1:
                    App.checkPairWarrantList.add(new Pair<>("cp", "Call"));
                    App.descriptionWarrantList.add(new Pair<>("cp", "看多看空正股类型(认购)"));
                    break;
                case 2:
                    App.checkPairWarrantList.add(new Pair<>("cp", "Put"));
                    App.descriptionWarrantList.add(new Pair<>("cp", "看多看空正股类型(认沽)"));
                    break;
                case 3:
                    App.checkPairWarrantList.add(new Pair<>("cp", "Bull"));
                    App.descriptionWarrantList.add(new Pair<>("cp", "看多看空正股类型(牛证)"));
                    break;
                case 4:
                    App.checkPairWarrantList.add(new Pair<>("cp", "Bear"));
                    App.descriptionWarrantList.add(new Pair<>("cp", "看多看空正股类型(熊证)"));
                    break;
                default:
                    break;
            }
            // Both lists are persisted before the picker starts, so it reads the updated filter.
            AppSettings.saveWarrantCheckPairs(App.checkPairWarrantList, App.descriptionWarrantList);

            // The picker receives the code with a ".HK" suffix, while the table requests use the
            // bare code.
            StockPickActivity.startWithStock(mActivity, 1, mStockCode + ".HK", stockName);
        });
        // Opens the detail screen for the underlying stock as a one-item list starting at index 0,
        // built from the current field values.
        mBinding.layoutStock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List<SearchStock> stocks = new ArrayList<>();
                SearchStock searchStock = new SearchStock();
                searchStock.setStock_name(stockName);
                searchStock.setStock_code(mStockCode);
                searchStock.setHq_type_code(hqTypeCode);
                searchStock.setFinance_mic(financeMic);
                stocks.add(searchStock);
                StockHKActivity.Companion.start(mActivity,stocks,0);
            }
        });

        // Loaded before the tabs exist, so onTabSelected can always index it.
        warrantTypes = getResources().getStringArray(R.array.lm_warrant_type);
        String[] titleArray = getResources().getStringArray(R.array.lm_tab_warrant);
        // Tabs are added before the listener is registered, so the automatic selection of the
        // first tab does not fire it. The executor built further down serves the first load with
        // selectedWarrantType still empty, so no cp filter is sent.
        for (int i = 0; i < titleArray.length; i++) {
            mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(titleArray[i]));
        }
        mBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab position indexes both warrantTypes and categoryTitles.
                selectedWarrantType = warrantTypes[tab.getPosition()];
                if (mBinding.table != null) {
                    mBinding.table.setTitle(categoryTitles[tab.getPosition()]);
                }
                // A fresh executor drops the previous category's rows. The table is handed the
                // empty executor now, and the rows arrive with the delayed reload.
                stockExecutor = new BaseTableData(getResources().getStringArray(R.array.lm_hk_stock_list_ai_xuangu_warrant)) {
                    ParamsInjector paramsInjector;

                    @Override
                    public void addField(String key) {
                        // The injector is created lazily on the first field request and then
                        // reused for every later key.
                        if (paramsInjector == null) {
                            paramsInjector = new ParamsInjector();
                        }
                        paramsInjector.inject(key, getItems());
                    }

                    @Override
                    public void refreshCells() {
                        // Fields stay null until the first setData, so no cells are built before
                        // data arrives.
                        if (getFields() == null) {
                            return;
                        }
                        for (JsonArray row : getRows()) {
                            StockItem stockItem = new StockItem();
                            stockItem.setName(getFields().getString(row, "nm"));
                            stockItem.setCode(getFields().getString(row, "_id"));
                            stockItem.setTag(getFields().getLong(row, "special_marker"));
                            stockItem.setFinanceMic(getFields().getString(row, "finance_mic"));
                            getCells().add(stockItem);
                        }
                    }
                };
                mBinding.table.setExecutor(stockExecutor);
                // Message 1 resets pageNumber to 1. The 250 ms delay means several quick tab
                // switches collapse into one request, because handling a message clears any other
                // queued 1.
                mHandler.sendEmptyMessageDelayed(1, 250);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Initial executor, used until a tab is selected. It is built the same way as the one
        // created per tab.
        stockExecutor = new BaseTableData(getResources().getStringArray(R.array.lm_hk_stock_list_ai_xuangu_warrant)) {
            ParamsInjector paramsInjector;

            @Override
            public void addField(String key) {
                if (paramsInjector == null) {
                    paramsInjector = new ParamsInjector();
                }
                paramsInjector.inject(key, getItems());
            }

            @Override
            public void refreshCells() {
                if (getFields() == null) {
                    return;
                }
                for (JsonArray row : getRows()) {
                    StockItem stockItem = new StockItem();
                    stockItem.setName(getFields().getString(row, "nm"));
                    stockItem.setCode(getFields().getString(row, "_id"));
                    stockItem.setTag(getFields().getLong(row, "special_marker"));
                    stockItem.setFinanceMic(getFields().getString(row, "finance_mic"));
                    getCells().add(stockItem);
                }
            }
        };

        // Gives the table the same handler. Nothing in this class sends message 0, so the
        // next-page load can only come through this reference.
        mBinding.table.setHandler(mHandler);
        mBinding.table.setTitleClickable(false);
        mBinding.table.setNeedJumpDetail(false);
        // Row clicks reach onClick and sort-header clicks reach onTabAction.
        mBinding.table.setOnClickEvent(this);
        mBinding.table.setTitle(categoryTitles[0]);
        mBinding.table.initTable();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to the foreground reloads from page 1, because onPause dropped all queued
        // messages.
        mHandler.sendEmptyMessage(1);
    }

    // Requests the pages from start to end one after another; only the last one is filled into the table
    private void loadPageRange(int start, int end) {
        // Uses the same parameters as requestCurrentPage except that page is taken from start.
        Map<String, String> params = new HashMap<>();
        params.put("un", mStockCode);
        params.put("page", start + "");
        params.put("page_count", "20");
        params.put("sort_field_name", sort_field_name);
        params.put("sort_type", sortType + "");
        if (!TextUtils.isEmpty(selectedWarrantType)) {
            params.put("cp", selectedWarrantType);
        }
        addSubscribe(ApiClient.getInstance().getStockService().fetchHkWarrantTable(params)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new ViewSubscriber() {
                    @Override
                    public void onNext(Object value) {
                        onResult((BaseStockResultBean<BaseTableBean>) value);
                    }

                    public void onResult(BaseStockResultBean<BaseTableBean> result) {
                        if (result != null && result.getData() != null) {
                            // Pages are fetched strictly one after another, and the next request
                            // is sent only after the previous one succeeds. For example, start 2
                            // and end 4 make three sequential calls.
                            if (start < end) {
                                if (start < end) {
                                    loadPageRange(start + 1, end);
                                }
                            } else {
                                // Maps the page to its zero-based row span. Page 3 covers rows 40
                                // through 59, which matches page_count 20.
                                fillStocks(result.getData(),
                                        (start * 20) - 20,
                                        (start * 20) - 1,
                                        true);
                            }

                            BaseTableBean data = result.getData();
                            // The header quote is refreshed from every page response in the chain,
                            // not just from the last one.
                            updateQuote(data);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // An error ends the chain before fillStocks runs, so no further 999 is
                        // queued and periodic refresh stops until the next reload.
                        mBinding.loading.setVisibility(View.GONE);
                    }

                    @Override
                    public void onComplete() {
                        mBinding.loading.setVisibility(View.GONE);
                    }
                }));
    }

    /**
     * Overwrites rows from through to with the freshly fetched stocks, so already-loaded pages
     * keep their positions.
     */
    private void fillStocks(BaseTableBean data, int from, int to, boolean isRefresh) {
        stockExecutor.replaceRange(from, to, data.getStocks());
        if (isRefresh) {
            mBinding.table.setExecutor(stockExecutor);
            // Queues the next visible-page refresh. Unlike requestCurrentPage, this path does not
            // check the time of day, so the 3-second loop continues as long as fetches succeed.
            mHandler.sendEmptyMessageDelayed(999, 3000L);
        }
    }

    /**
     * Fetches pageNumber with the current sort and category. Page 1 replaces the table contents
     * and later pages are appended.
     */
    private void requestCurrentPage() {
        Map<String, String> params = new HashMap<>();
        params.put("un", mStockCode);
        params.put("page", pageNumber + "");
        params.put("page_count", "20");
        params.put("sort_field_name", sort_field_name);
        params.put("sort_type", sortType + "");
        if (!TextUtils.isEmpty(selectedWarrantType)) {
            params.put("cp", selectedWarrantType);
        }

        addSubscribe(ApiClient.getInstance().getStockService().fetchHkWarrantTable(params)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new ViewSubscriber() {
                    @Override
                    public void onNext(Object value) {
                        onResult((BaseStockResultBean<BaseTableBean>) value);
                    }

                    public void onResult(BaseStockResultBean<BaseTableBean> data) {
                        // Stops the table's loading state before the null check, so an empty
                        // response still ends it.
                        mBinding.table.setStoped();
                        if (data == null || data.getData() == null) {
                            return;
                        }
                        BaseTableBean result = data.getData();
                        mBinding.table.setIsLoading(false);

                        if (StringUtils.sizeOf(result.getStocks()) != 0) {
                            mBinding.layoutEmpty.setVisibility(View.GONE);
                            mBinding.table.setVisibility(View.VISIBLE);

                            // For example, after two next-page loads pageNumber is 3, so this
                            // response is appended after rows 0 to 39.
                            if (pageNumber == 1) {
                                stockExecutor.setData(result.getFields(), result.getStocks());
                            } else {
                                stockExecutor.appendData(result.getFields(), result.getStocks());
                            }
                        } else {
                            // An empty later page keeps the rows already shown and only turns off
                            // further paging. An empty first page shows the empty layout instead.
                            if (pageNumber == 1) {
                                mBinding.layoutEmpty.setVisibility(View.VISIBLE);
                                mBinding.table.setVisibility(View.GONE);
                            }
                            mBinding.table.setNeedLoadMore(false);
                        }

                        mBinding.table.setExecutor(stockExecutor);
                        // For example, 15:30 becomes "1530", which parses to 1530 and is below
                        // 1610, so a refresh is queued. At 16:10 the value is 1610 and no refresh
                        // is queued.
                        String formate = DateUtils.formatDate(new Date(), "HHmm");
                        int currentTime = Integer.parseInt(formate);
                        // auto refresh is only scheduled before 16:10
                        if (currentTime < 1610) {
                            mHandler.sendEmptyMessageDelayed(999, 3000L);
                        }
                        // A null is_last_page leaves the load-more flag as it was. For the first
                        // page, message 1 has already set it to true.
                        if (data.is_last_page() != null) {
                            if (data.is_last_page()) {
                                mBinding.table.setNeedLoadMore(false);
                            } else {
                                mBinding.table.setNeedLoadMore(true);
                            }
                        }

                        BaseTableBean data1 = data.getData();
                        updateQuote(data1);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        mBinding.loading.setVisibility(View.GONE);
                        mBinding.table.setStoped();
                    }

                    @Override
                    public void onComplete() {
                        mBinding.loading.setVisibility(View.GONE);
                        mBinding.table.setStoped();
                    }
                }));
    }

    /**
     * Fills the header from the underlying stock, which the response sends in separate
     * unfields/unstocks arrays. Only the first row is used, and if there is no row the header
     * keeps its previous text.
     */
    private void updateQuote(BaseTableBean table) {
        if (table == null) {
            return;
        }
        JsonArray fields = table.getUnfields();
        BaseFieldsUtil fieldsUtil = new BaseFieldsUtil(fields);
        List<JsonArray> data = table.getUnstocks();
        if (StringUtils.sizeOf(data) > 0) {
            JsonArray values = data.get(0);
            stockName = fieldsUtil.getStockName(values);
            // Changes shown when any name comes back; the same applies to the code shown below.
            warrantCategory = fieldsUtil.getString(values, "cp");

            mBinding.tvStockName.setText(stockName);
            mBinding.tvStockCode.setText(fieldsUtil.getStockCode(values));
            mBinding.tvLastPx.setText(NumberFormatUtils.formatStringThreeDecimals(fieldsUtil.getString(values, "last_px")));
            float pxChangeRate = fieldsUtil.getFloat(values, "px_change_rate");
            mBinding.tvPxChangeRate.setText(NumberFormatUtils.formatSignedPercentWithContext(mActivity, pxChangeRate));
            float pxChange = fieldsUtil.getFloat(values, "px_change");
            mBinding.tvPxChange.setText(NumberFormatUtils.formatThreeDecimals(pxChange));
            // Zero change shows the theme's neutral icon. The three text colors also follow the
            // sign of pxChangeRate.
            if (pxChangeRate > 0) {
                mBinding.ivUpDown.setImageResource(R.drawable.lm_trade_up);
            } else if (pxChangeRate < 0) {
                mBinding.ivUpDown.setImageResource(R.drawable.lm_trade_down);
            } else {
                mBinding.ivUpDown.setImageResource(ThemeUtil.resolveAttrResId(mActivity, R.attr.lm_img_trade_ping));
            }

            mBinding.tvLastPx.setTextColor(ColorUtils.getChangeColor(mActivity, pxChangeRate));
            mBinding.tvPxChangeRate.setTextColor(ColorUtils.getChangeColor(mActivity, pxChangeRate));
            mBinding.tvPxChange.setTextColor(ColorUtils.getChangeColor(mActivity, pxChangeRate));
        }
    }

    @Override
    public void onClick(String content) {
        String[] action = content.split(",");
        if (action.length == 0) {
            return;
        }

        if (stockExecutor.getFields() == null) {
            return;
        }
        List<SearchStock> stockList = new ArrayList<>(0);
        List<JsonArray> data = stockExecutor.getRows();
        // Every loaded row is passed, so the detail screen can page through the list starting at
        // the clicked index.
        for (JsonArray row : data) {
            SearchStock searchStock = new SearchStock();
            searchStock.setStock_code(stockExecutor.getFields().getString(row, "_id"));
            searchStock.setStock_name(stockExecutor.getFields().getString(row, "nm"));
            searchStock.setHq_type_code(com.teltarex.security.utils.StringUtils.toWarrantType(
                    stockExecutor.getFields().getString(row, "cp")
            ));
            // Finance mic is fixed to "HK" rather than read from the row, and the hq type code is
            // derived from the row's cp value.
            searchStock.setFinance_mic("HK");
            searchStock.setSpecial_marker(stockExecutor.getFields().getLong(row, "special_marker"));
            stockList.add(searchStock);
            Logger.logError("SearchStock===" + searchStock);
        }
        StockHKActivity.Companion.start(mActivity, stockList, Integer.parseInt(action[0]));
    }

    @Override
    public void onTabAction(String tabInfo, int orderType) {
        sort_field_name = tabInfo;
        sortType = orderType;
        mHandler.sendEmptyMessage(1);
    }

    @Override
    public void onViewAction(String viewId, View view) {

    }

    @Override
    public void onPause() {
        super.onPause();

        mHandler.removeMessages(1);
        mHandler.removeMessages(999);
        mHandler.removeMessages(0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        mHandler.removeMessages(1);
        mHandler.removeMessages(999);
        mHandler.removeMessages(0);
    }

    /**
     * Bound to the looper of the thread that creates the fragment. Every network request in this
     * class starts from one of its messages.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                // load the next page
                case 0:
                    mBinding.loading.setVisibility(View.VISIBLE);
                    pageNumber++;
                    requestCurrentPage();
                    break;

                // reload from the first page
                case 1:
                    mBinding.loading.setVisibility(View.VISIBLE);
                    mBinding.table.setNeedLoadMore(true);
                    pageNumber = 1;
                    requestCurrentPage();
                    break;

                // refresh the pages currently visible
                case 999:
                    // If either position is -1, queued 1 and 999 are dropped but the fetch still
                    // runs. Java integer division gives -1 / 20 = 0, so the range then starts at
                    // page 1.
                    int first = mBinding.table.getFirstPosition();
                    int last = mBinding.table.getLastPosition();
                    if (first == -1 || last == -1) {
                        mHandler.removeMessages(1);
                        mHandler.removeMessages(999);
                    }
                    // For example, first 25 and last 47 give pages 2 and 3, which re-fetches 40
                    // rows.
                    int firstPageNumber = (first / 20) + 1;
                    int lastPageNumber = (last / 20) + 1;
                    loadPageRange(firstPageNumber, lastPageNumber);
                    break;
            }

            // After any message is handled, other queued messages are discarded. Follow-up 999s
            // survive only because they are queued later, from a network response.
            mHandler.removeMessages(1);
            mHandler.removeMessages(999);
            mHandler.removeMessages(0);
        }
    };
}
