/*
 * Shows a paged, sortable table of Hong Kong call-auction stocks with four tabs, each picking a
 * data type, a sort direction and a column set. Loading runs through a Handler with three codes.
 * Code 1 reloads from page 1, code 0 appends the next page, and code 999 re-fetches the pages
 * under the visible rows. Each successful load schedules another 999 three seconds later, so
 * visible rows keep refreshing while replies keep arriving. The tab listener, the table callbacks
 * and the handler share the sort field, sort type, data type and page number, which
 * buildRequestParams turns into each request.
 */
package com.telberix.stock.module.home.homepage.view.fragment.tabfragment;

import android.os.Handler;
import android.os.Message;
import android.support.design.widget.TabLayout;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.JsonArray;
import com.telberix.stock.R;
import com.telberix.stock.databinding.Fragment5minUpBinding;
import com.telberix.stock.module.column.ParamsInjector;
import com.telberix.table.model.StockItem;
import com.telberix.table.data.BaseTableData;
import com.telberix.table.listener.IHandlerListener;
import com.telberix.table.listener.ItemActionListener;
import com.telberix.table.model.BaseTableBean;
import com.teltarex.security.base.DatabindingFragment;
import com.teltarex.security.base.ViewSubscriber;
import com.teltarex.security.http.ApiClient;
import com.teltarex.security.http.modle.BaseStockResultBean;
import com.teltarex.security.utils.RxUtils;
import com.torvalio.lib.util.StringUtils;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import org.reactivestreams.Subscriber;

public class StockCallAuctionHKFragment extends DatabindingFragment<Fragment5minUpBinding> implements IHandlerListener, ItemActionListener {

    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that creates
     * the fragment; it is also handed to the table through setHandler.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Code 0 loads and appends the next page, code 1 resets to page 1 with load-more on,
            // and code 999 re-fetches the pages that cover the visible rows.
            switch (msg.what) {
                case 0:
                    binding.loadingProgress.setVisibility(View.VISIBLE);
                    pageNumber++;
                    loadPage();
                    break;
                case 1:
                    binding.loadingProgress.setVisibility(View.VISIBLE);
                    binding.quotesTable.setNeedLoadMore(true);
                    pageNumber = 1;
                    loadPage();
                    break;
                case 999:
                    int first = binding.quotesTable.getFirstPosition();
                    int last = binding.quotesTable.getLastPosition();
                    if (first == -1 || last == -1) {
                        mHandler.removeMessages(1);
                        mHandler.removeMessages(999);
                    }
                    // Rows map to 20-row pages: with first at 45 and last at 78, this refreshes
                    // pages 3 to 4.
                    loadPageRange(first / 20 + 1, last / 20 + 1);
                    break;
            }
            // Clearing all three codes after any one is handled drops queued duplicates, so a
            // burst of requests collapses into the one just run; a 999 refresh also cancels a
            // pending reload.
            mHandler.removeMessages(1);
            mHandler.removeMessages(999);
            mHandler.removeMessages(0);
        }
    };

    /**
     * Table data source; it is replaced with a new instance on every tab change, so each load
     * writes into whichever instance is current.
     */
    BaseTableData executor;
    /**
     * Sort column sent to the server; it is reset to px_change_rate on a tab change and
     * overwritten by onTabAction.
     */
    private String sort_field_name = "px_change_rate";
    /**
     * Sort direction sent as sort_type: tabs set -1 or 1, and onTabAction maps -100 to -1.
     */
    private int sortType = -1;
    /**
     * 1-based page of 20 rows; page 1 replaces the table contents and higher pages append.
     */
    private int pageNumber = 1;
    private String dataType;
    private String[] columnNames;
    /**
     * Indexed by tab position, so tab 2 sends data_type "more"; a fifth tab would index past the
     * end.
     */
    private String[] dataTypes = new String[]{"up", "down", "more", "less"};

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_5min_up;
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        columnNames = getResources().getStringArray(R.array.lm_hk_stock_list_callauction);
        String[] stringArray = getResources().getStringArray(R.array.tab_callauction_hk);
        dataType = dataTypes[0];
        // The tabs are added before the listener is registered, so TabLayout's automatic selection
        // of the first tab never reaches onTabSelected; the setup below loads tab 0 directly.
        for (int i = 0; i < stringArray.length; i++) {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(stringArray[i]));
        }
        binding.tabLayout.setTabMode(TabLayout.MODE_FIXED);
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                dataType = dataTypes[position];
                // Tabs 0 and 1 share one column set and tabs 2 and 3 another; even positions send
                // sort type -1 and odd positions send 1.
                switch (position) {
                    case 0:
                        columnNames = getResources().getStringArray(R.array.lm_hk_stock_list_callauction);
                        sortType = -1;
                        break;
                    case 1:
                        columnNames = getResources().getStringArray(R.array.lm_hk_stock_list_callauction);
                        sortType = 1;
                        break;
                    case 2:
                        columnNames = getResources().getStringArray(R.array.lm_hk_stock_list_callauction2);
                        sortType = -1;
                        break;
                    case 3:
                        columnNames = getResources().getStringArray(R.array.lm_hk_stock_list_callauction2);
                        sortType = 1;
                        break;
                }
                // A fresh executor per tab discards rows laid out for the previous column set; its
                // body repeats the one built below for the first load.
                executor = new BaseTableData(columnNames) {
                    ParamsInjector paramsInjector;

                    @Override
                    public void addField(String field) {
                        if (paramsInjector == null) {
                            paramsInjector = new ParamsInjector();
                        }
                        // Delegates to a ParamsInjector that is created on first use and then kept
                        // for this executor.
                        paramsInjector.getStockParams(field, getItems());
                    }

                    @Override
                    public void refreshCells() {
                        // Without field metadata the row arrays can't be read by name, so no cells
                        // are built.
                        if (getFields() == null) return;
                        // Builds one StockItem per row, carrying the name, code, marker tag and
                        // finance_mic read through the named fields.
                        for (JsonArray item : getRows()) {
                            StockItem stock = new StockItem();
                            stock.setName(getFields().getString(item, "stock_name"));
                            stock.setCode(getFields().getString(item, "_id"));
                            stock.setTag(getFields().getLong(item, "special_marker"));
                            stock.setFinanceMic(getFields().getString(item, "finance_mic"));
                            getCells().add(stock);
                        }
                    }
                };
                binding.quotesTable.setExecutor(executor);
                binding.quotesTable.setDefaultSort("px_change_rate", sortType);
                sort_field_name = "px_change_rate";
                // The reload of page 1 waits 250 ms; if a second tab change falls in that window,
                // both reloads are queued, and whichever runs first clears the other.
                mHandler.sendEmptyMessageDelayed(1, 250);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        executor = new BaseTableData(columnNames) {
            ParamsInjector paramsInjector;

            @Override
            public void addField(String field) {
                if (paramsInjector == null) {
                    paramsInjector = new ParamsInjector();
                }
                paramsInjector.getStockParams(field, getItems());
            }

            @Override
            public void refreshCells() {
                if (getFields() == null) return;
                for (JsonArray item : getRows()) {
                    StockItem stock = new StockItem();
                    stock.setName(getFields().getString(item, "stock_name"));
                    stock.setCode(getFields().getString(item, "_id"));
                    stock.setTag(getFields().getLong(item, "special_marker"));
                    stock.setFinanceMic(getFields().getString(item, "finance_mic"));
                    getCells().add(stock);
                }
            }

        };
        binding.quotesTable.setTitleClickable(false);
        binding.quotesTable.setOnClickEvent(this);
        binding.quotesTable.setHandler(mHandler);
        binding.quotesTable.setTitle(getString(R.string.stock_name));
        // Matches the initial sortType of -1 and the initial sort field.
        binding.quotesTable.setDefaultSort("px_change_rate", -1);
        binding.quotesTable.initTable();
        // Starts the first load of page 1 through the handler.
        mHandler.sendEmptyMessage(1);
    }

    /**
     * Fetches pages strt through end one request at a time; each reply before end only triggers
     * the next request, and only the reply for page end is written into the table.
     */
    private void loadPageRange(final int strt, final int end) {
        addSubscribe((Disposable) ApiClient.getInstance().getStockService().fetchHkCallAuctionTable(buildRequestParams(strt)).compose(RxUtils.rxSchedulerHelper()).subscribeWith((Subscriber) new ViewSubscriber() {
            @Override
            public void onNext(Object obj) {
                handleResult((BaseStockResultBean<BaseTableBean>) obj);
            }

            public void handleResult(BaseStockResultBean<BaseTableBean> data) {
                if (data == null || data.getData() == null) {
                    return;
                }
                if (strt < end) {
                    if (strt < end) {
                        loadPageRange(strt + 1, end);
                    }
                    return;
                }
                // Here strt equals end; page p covers rows (p-1)*20 to p*20-1, so for p = 3 rows
                // 40 to 59 are replaced in place.
                applyTableData(data.getData(), (strt * 20) - 20, (strt * 20) - 1, true);
            }

            @Override
            public void onError(Throwable e) {
                binding.loadingProgress.setVisibility(View.GONE);
            }

            @Override
            public void onComplete() {
                binding.loadingProgress.setVisibility(View.GONE);
            }
        }));
    }

    /**
     * Overwrites rows start through end with the page's stocks; when replace is set, as its one
     * caller does, it rebinds the executor and schedules the next refresh in 3 s.
     */
    private void applyTableData(BaseTableBean data, int start, int end, boolean replace) {
        executor.replaceRange(start, end, data.getStocks());
        if (replace) {
            binding.quotesTable.setExecutor(executor);
            mHandler.sendEmptyMessageDelayed(999, 3000);
        }
    }

    @Override
    public void onClick(String itemCode) {

    }

    /**
     * Called by the table with a sort field and a direction: an empty action keeps the current
     * field and -100 falls back to -1, then page 1 reloads through the handler.
     */
    @Override
    public void onTabAction(String action, int value) {
        if (!TextUtils.isEmpty(action)) {
            sort_field_name = action;
        }
        if (value == -100) {
            sortType = -1;
        } else {
            sortType = value;
        }
        mHandler.sendEmptyMessageDelayed(1, 0);
    }

    @Override
    public void onViewAction(String action, View view) {

    }

    /**
     * Page size is fixed at 20, matching the /20 and *20 page math elsewhere; the sort and data
     * values are read at call time, so a change only affects requests built afterward.
     */
    private Map<String, String> buildRequestParams(int page) {
        Map<String, String> params = new HashMap<>();
        params.put("sort_type", String.valueOf(sortType));
        params.put("sort_field_name", sort_field_name);
        params.put("page_count", "20");
        params.put("page", String.valueOf(page));
        params.put("data_type", dataType);
        return params;
    }

    /**
     * Loads pageNumber with the current settings; the reply replaces the table on page 1 and
     * appends on any later page.
     */
    private void loadPage() {
        addSubscribe((Disposable) ApiClient.getInstance().getStockService().fetchHkCallAuctionTable(buildRequestParams(pageNumber)).compose(RxUtils.rxSchedulerHelper()).subscribeWith((Subscriber) new ViewSubscriber() {
            @Override
            public void onNext(Object obj) {
                handleResult((BaseStockResultBean<BaseTableBean>) obj);
            }

            public void handleResult(BaseStockResultBean<BaseTableBean> data) {
                // Called before the null check, so it runs even when the reply carries no data.
                binding.quotesTable.setStoped();
                if (data == null || data.getData() == null) {
                    return;
                }
                BaseTableBean table = data.getData();
                binding.quotesTable.setIsLoading(false);
                // An empty page switches load-more off, and on page 1 it also hides the table.
                if (StringUtils.sizeOf(table.getStocks()) != 0) {
                    binding.layoutEmpty.setVisibility(View.GONE);
                    binding.quotesTable.setVisibility(View.VISIBLE);
                    if (pageNumber == 1) {
                        executor.setData(table.getFields(), table.getStocks());
                    } else {
                        executor.appendData(table.getFields(), table.getStocks());
                    }
                } else {
                    if (pageNumber == 1) {
                        binding.quotesTable.setVisibility(View.GONE);
                    }
                    binding.quotesTable.setNeedLoadMore(false);
                }
                binding.quotesTable.setExecutor(executor);

                // Only reached on a non-null reply, so the 3 s refresh chain goes on while the
                // server answers and stops after a null reply or an error.
                mHandler.sendEmptyMessageDelayed(999, 3000);
                // isLastPage is a nullable Boolean: null leaves the load-more flag as set above,
                // while a value overrides it.
                if (table.isLastPage() != null) {
                    if (table.isLastPage()) {
                        binding.quotesTable.setNeedLoadMore(false);
                    } else {
                        binding.quotesTable.setNeedLoadMore(true);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                binding.quotesTable.setStoped();
                binding.loadingProgress.setVisibility(View.GONE);
            }

            @Override
            public void onComplete() {
                binding.quotesTable.setStoped();
                binding.loadingProgress.setVisibility(View.GONE);
            }
        }));
    }

    @Override
    public void onReload() {
        binding.loadingProgress.setVisibility(View.VISIBLE);
        binding.quotesTable.setNeedLoadMore(true);
        pageNumber = 1;
        loadPage();
    }

    @Override
    public void onRefreshPages(int firstVisibleIndex, int lastVisibleIndex) {
        loadPageRange(firstVisibleIndex / 20 + 1, lastVisibleIndex / 20 + 1);
    }

    @Override
    public void onLoadMore() {
        binding.loadingProgress.setVisibility(View.VISIBLE);
        pageNumber++;
        loadPage();
    }

}
