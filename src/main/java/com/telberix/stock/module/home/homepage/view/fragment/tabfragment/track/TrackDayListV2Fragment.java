/*
 * Shows a table of stocks ranked by money inflow, fetched twenty rows per page from the custom
 * fund-flow endpoint, with a tab row that switches between time windows. Tab selection, column
 * sorting and range events change the shared sort field, sort direction, page index and begin/end
 * times, then call requestStocks. requestStocks fills or extends the BaseTableData held in
 * stockExecutor and hands it to the table. The Handler mHandler drives loading: message 1 reloads
 * from page 1, message 0 loads the next page, and message 999 re-fetches the visible rows three
 * seconds after each response with data. The parent fragment's type decides the type parameter and
 * the starting time range.
 */
package com.telberix.stock.module.home.homepage.view.fragment.tabfragment.track;

import android.os.Handler;
import android.os.Message;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.JsonArray;
import com.telberix.stock.R;
import com.telberix.stock.config.StockSettings;
import com.telberix.stock.databinding.Fragment5minUpBinding;
import com.telberix.stock.event.RangeQueryEvent;
import com.telberix.stock.module.column.ParamsInjector;
import com.telberix.stock.module.home.homepage.model.HomeMode;
import com.telberix.stock.module.home.homepage.model.TrackMode;
import com.telberix.stock.module.home.homepage.view.fragment.TrackOneFragment;
import com.telberix.stock.module.home.homepage.view.fragment.TrackTwoFragment;
import com.telberix.stock.request.http.RetrofitClient;
import com.telberix.table.model.StockItem;
import com.telberix.table.data.BaseTableData;
import com.telberix.table.listener.ItemActionListener;
import com.telberix.table.stock.SearchStock;
import com.teltarex.security.base.DatabindingFragment;
import com.teltarex.security.base.ViewSubscriber;
import com.teltarex.security.http.modle.BaseStockResultBean;
import com.teltarex.security.module.trade.view.tread.basic.StockHKActivity;
import com.teltarex.security.utils.RxUtils;
import com.torvalio.lib.util.StringUtils;
import com.tools.util.EventBus;
import com.tools.util.RxHelper;

import io.reactivex.subscribers.ResourceSubscriber;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 按资金流入排序的追踪列表，支持多个时间维度切换
 */

public class TrackDayListV2Fragment extends DatabindingFragment<Fragment5minUpBinding> implements ItemActionListener {
    /**
     * Holds the field names and rows shown in quotesTable. It is rebuilt with new column codes on
     * every tab switch, so rows loaded for the previous tab are dropped until the next response
     * arrives.
     */
    BaseTableData stockExecutor;
    /**
     * Sent as sort_field_name in every request. Tab selection, range events (inflowRange for a
     * custom range) and column header actions all write it.
     */
    private String sort_field_name = "inflow"; // 当前排序字段
    /**
     * Sent as sort_type. -1 is the default that tab switches restore, and onTabAction maps -100 to
     * it.
     */
    private int sortType = -1; // 当前排序：涨序或者降序
    /**
     * 1-based page requested by requestStocks. With page_count 20, page n covers rows (n-1)*20 to
     * n*20-1, so page 3 is rows 40..59. Page 1 replaces the table data; later pages append.
     */
    private int pageIndex = 1; // 当前页

    /**
     * Stays 0 when the parent is neither track fragment, and is sent as the type parameter.
     */
    private int type; // 父页面类型：1 TrackOneFragment，2 TrackTwoFragment
    /**
     * Range bounds are sent only when non-empty. They come from the parent fragment at start and
     * from RangeQueryEvent afterwards; an empty value in an event keeps the previous one.
     */
    private String begin;
    private String end;
    /**
     * Column codes read from StockSettings for the current tab and passed to each new
     * BaseTableData.
     */
    private String[] trackCodes;
    private String[] dayMinLabels;
    /**
     * Index of the last tab handled by onTabSelected. Range events are applied only while it
     * matches the selected tab.
     */
    public int tabPosition = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_5min_up;
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        // 指标
        trackCodes = StockSettings.getDisplayTitles("stock_track");

        // Adds one tab per entry of the track_day_min array. onTabSelected maps only positions 0
        // to 6, so any further tab keeps the previous columns and sort field.
        dayMinLabels = getResources().getStringArray(R.array.track_day_min);
        for (int i = 0; i < dayMinLabels.length; i++) {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(dayMinLabels[i]));
        }
        binding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Drops every pending reload, next-page and refresh message, so a refresh for the
                // old tab cannot fire after the switch.
                mHandler.removeCallbacksAndMessages(null);
                // 重置上次选中的tab应用相应的排序字段
                int i = tab.getPosition();
                tabPosition = i;
                // Keeps the parent's page in step with the tab index; any other parent type is
                // left alone.
                Fragment parentFragment = getParentFragment();
                if (parentFragment instanceof TrackOneFragment) {
                    ((TrackOneFragment) parentFragment).setCurrentPage(i);
                } else if (parentFragment instanceof TrackTwoFragment) {
                    ((TrackTwoFragment) parentFragment).setCurrentPage(i);
                }
                // Each position pairs a settings key for the columns with the matching inflow
                // field to sort on; for example, tab 2 uses stock_track_min15 and inflow15Min.
                switch (i) {
                    case 0: {
                        trackCodes = StockSettings.getDisplayTitles("stock_track");
                        sort_field_name = "inflow";
                        break;
                    }
                    case 1: {
                        trackCodes = StockSettings.getDisplayTitles("stock_track_min5");
                        sort_field_name = "inflow5Min";
                        break;
                    }
                    case 2: {
                        trackCodes = StockSettings.getDisplayTitles("stock_track_min15");
                        sort_field_name = "inflow15Min";
                        break;
                    }
                    case 3: {
                        trackCodes = StockSettings.getDisplayTitles("stock_track_min30");
                        sort_field_name = "inflow30Min";
                        break;
                    }
                    case 4: {
                        trackCodes = StockSettings.getDisplayTitles("stock_track_min60");
                        sort_field_name = "inflow60Min";
                        break;
                    }
                    case 5: {
                        trackCodes = StockSettings.getDisplayTitles("stock_track_day3");
                        sort_field_name = "inflow3Day";
                        break;
                    }
                    case 6: {
                        trackCodes = StockSettings.getDisplayTitles("stock_track_day5");
                        sort_field_name = "inflow5Day";
                        break;
                    }
                    default:
                        break;
                }
                // 重置排序
                sortType = -1;
                binding.quotesTable.setDefaultSort(sort_field_name, sortType);

                //刷新指标
                stockExecutor = new BaseTableData(trackCodes) {
                    // Created on the first addField call and reused for later keys.
                    ParamsInjector paramsInjector;

                    @Override
                    public void addField(String key) {
                        if (paramsInjector == null) {
                            paramsInjector = new ParamsInjector();
                        }
                        paramsInjector.getStockParams(key, getItems());
                    }

                    @Override
                    public void refreshCells() {
                        // Fields stay null until setData or appendData has run, so no cells are
                        // built before the first response.
                        if (getFields() == null) {
                            return;
                        }
                        List<StockItem> refreshCells = getCells();

                        // Builds one StockItem per row, read by field name, so row arrays must
                        // follow the order of the fields array set in requestStocks.
                        for (JsonArray items : getRows()) {
                            StockItem item;
                            item = new StockItem();
                            item.setName(getFields().getString(items, "stock_name"));
                            item.setCode(getFields().getString(items, "stock_code"));
                            item.setTag(getFields().getLong(items, "special_marker"));
                            item.setFinanceMic(getFields().getString(items, "finance_mic"));

                            refreshCells.add(item);
                        }
                    }
                };
                // The reload waits 250 ms. Another tab change within that time clears it through
                // removeCallbacksAndMessages, so only the last selection fetches.
                mHandler.sendEmptyMessageDelayed(1, 250);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Initial table data for the first tab's columns; rows are handled the same way as in the
        // copy built in onTabSelected.
        stockExecutor = new BaseTableData(trackCodes) {
            ParamsInjector paramsInjector;

            @Override
            public void addField(String key) {
                if (paramsInjector == null) {
                    paramsInjector = new ParamsInjector();
                }
                paramsInjector.getStockParams(key, getItems());
            }

            @Override
            public void refreshCells() {
                if (getFields() == null) {
                    return;
                }
                List<StockItem> refreshCells = getCells();

                for (JsonArray items : getRows()) {
                    StockItem item;
                    item = new StockItem();
                    item.setName(getFields().getString(items, "stock_name"));
                    item.setCode(getFields().getString(items, "stock_code"));
                    item.setTag(getFields().getLong(items, "special_marker"));
                    item.setFinanceMic(getFields().getString(items, "finance_mic"));

                    refreshCells.add(item);
                }
            }
        };

        // Hands mHandler to the table, so the table can reach the same message queue that drives
        // loading here.
        binding.quotesTable.setHandler(mHandler);
        binding.quotesTable.setTitleClickable(false);
        binding.quotesTable.setNeedJumpDetail(false);
        binding.quotesTable.setOnClickEvent(this);
        binding.quotesTable.setTitle(getString(R.string.stock_name)); // 设置第一行的标题
        binding.quotesTable.setDefaultSort(sort_field_name, -1);
        binding.quotesTable.initTable();
        // 加载第一页
        mHandler.sendEmptyMessage(1);

        // 监听资金排行区间时间选择变化, 同步更新数据
        addSubscribe(EventBus.getInstance().toFlowable(RangeQueryEvent.class)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new ResourceSubscriber<RangeQueryEvent>() {
                    @Override
                    public void onError(Throwable t) {

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(RangeQueryEvent rangeQueryEvent) {
                        if (rangeQueryEvent != null) {
                            if (!TextUtils.isEmpty(rangeQueryEvent.getBegin())) {
                                begin = rangeQueryEvent.getBegin();
                            }
                            if (!TextUtils.isEmpty(rangeQueryEvent.getEnd())) {
                                end = rangeQueryEvent.getEnd();
                            }
                            // 发送后同步更新区间排序视图数据
                            if (binding.tabLayout.getSelectedTabPosition() == tabPosition) {
                                // 非自定义时间段
                                if (rangeQueryEvent.getQueryType() == 1) {
                                    // Query type 1 restores the tab's own inflow field; any other
                                    // query type sorts by inflowRange.
                                    switch (tabPosition) {
                                        case 0: {
                                            sort_field_name = "inflow";
                                            break;
                                        }
                                        case 1: {
                                            sort_field_name = "inflow5Min";
                                            break;
                                        }
                                        case 2: {
                                            sort_field_name = "inflow15Min";
                                            break;
                                        }
                                        case 3: {
                                            sort_field_name = "inflow30Min";
                                            break;
                                        }
                                        case 4: {
                                            sort_field_name = "inflow60Min";
                                            break;
                                        }
                                        case 5: {
                                            sort_field_name = "inflow3Day";
                                            break;
                                        }
                                        case 6: {
                                            sort_field_name = "inflow5Day";
                                            break;
                                        }

                                        default:
                                            break;
                                    }
                                } else {
                                    sort_field_name = "inflowRange";
                                }
                                // Requests the page held in pageIndex at this moment, since this
                                // path does not reset it.
                                requestStocks();
                            }
                        }
                    }
                }));
        // The message 1 posted above runs only after this method returns, so type, begin and end
        // set here are in place when it fires. The direct requestStocks call below runs before it.
        if (getParentFragment() != null) {
            if (getParentFragment() instanceof TrackOneFragment) {
                type = 1;
                TrackOneFragment fragment = (TrackOneFragment) getParentFragment();
                begin = fragment.getBeginTime();
                end = fragment.getEndTime();
                requestStocks();
            } else if (getParentFragment() instanceof TrackTwoFragment) {
                type = 2;
                TrackTwoFragment fragment = (TrackTwoFragment) getParentFragment();
                begin = fragment.getBeginTime();
                end = fragment.getEndTime();
                requestStocks();
            }
        }
    }

    /**
     * Refreshes a span of pages one request at a time. Each response for a page before endPage
     * starts the request for the next page and is otherwise discarded, so only the last page's
     * rows reach fillPage. For visible rows 15 to 45, the 999 handler calls loadPages(1, 3), which
     * requests pages 1, 2 and 3 and rewrites rows 40 to 59.
     */
    private void loadPages(final int startPage, final int endPage) {
        addSubscribe(RetrofitClient.getInstance().getStockApi().getCustomFundflow(buildParams(startPage))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new ViewSubscriber<BaseStockResultBean<TrackMode>>() {
                    @Override
                    public void onNext(BaseStockResultBean<TrackMode> trackBaseStockResultBean) {
                        if (trackBaseStockResultBean == null || trackBaseStockResultBean.getData() == null) {
                            return;
                        }
                        if (startPage < endPage) {
                            if (startPage < endPage) {
                                loadPages(startPage + 1, endPage);
                            }
                            return;
                        }
                        TrackMode trackMode = trackBaseStockResultBean.getData();
                        // Page 1 is posted on the event bus only when it is the final page of the
                        // span, as with loadPages(1, 1).
                        if (startPage == 1) {
                            EventBus.getInstance().post(trackMode);
                        }

                        List<HomeMode.Stock> stocks = trackMode.getStocks();

                        // An empty page changes nothing and schedules no further refresh.
                        if (StringUtils.sizeOf(stocks) == 0) {
                            return;
                        }
                        // 拼装数据
                        List<JsonArray> adds = toJsonArrays(stocks);

                        // Row span of this page; page 3 gives 40..59.
                        int beginPos = startPage * 20 - 20;
                        int endPos = startPage * 20 - 1;

                        // 刷新或者加载数据
                        fillPage(adds, beginPos, endPos, true);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // A failure only hides the spinner, so this path schedules no next 999
                        // refresh.
                        binding.loadingProgress.setVisibility(View.GONE);
                    }

                    @Override
                    public void onComplete() {
                        binding.loadingProgress.setVisibility(View.GONE);
                    }
                }));
    }

    /**
     * Converts each stock into a row whose values follow the exact order of the fields array in
     * requestStocks. Adding, removing or reordering a getter here without the same change there
     * makes lookups by name read the wrong column.
     */
    private List<JsonArray> toJsonArrays(List<HomeMode.Stock> stocks) {
        List<JsonArray> adds = new ArrayList<>();
        for (HomeMode.Stock stock : stocks) {
            JsonArray add = new JsonArray();

            add.add(stock.getAmplitude());
            add.add(stock.getDays_count());
            add.add(stock.getDdx());
            add.add(stock.getDdy());
            add.add(stock.getFinance_mic());
            add.add(stock.getInflow());
            add.add(stock.getInflow15Min());
            add.add(stock.getInflow30Min());
            add.add(stock.getInflow3Day());
            add.add(stock.getInflow5Day());
            add.add(stock.getInflow5Min());
            add.add(stock.getInflow60Min());
            add.add(stock.getInflowRange());
            add.add(stock.getLast_px());
            add.add(stock.getPx_change_rate());
            add.add(stock.getStock_code());
            add.add(stock.getStock_name());
            add.add(stock.getTurnover_ratio());


            adds.add(add);
        }
        return adds;
    }

    /**
     * Replaces rows startPos..endPos with the fetched page. With refresh set, it re-binds the
     * executor and schedules the next 999 refresh three seconds later, which keeps the periodic
     * refresh going.
     */
    private void fillPage(List<JsonArray> adds, int startPos, int endPos, boolean refresh) {
        // 表格重置当前页数据
        stockExecutor.replaceRange(startPos, endPos, adds);
        if (refresh) {
            // 发送消息，做数据变化刷新操作
            binding.quotesTable.setExecutor(stockExecutor);
            mHandler.sendEmptyMessageDelayed(999, 3000);
        }
    }

    /**
     * Message codes: 1 reloads from page 1 and resets load-more, 0 loads the page after pageIndex,
     * and 999 re-fetches the pages covering the visible rows. No code in this class posts 0. Every
     * handled message ends by clearing the queued 1, 999 and 0 messages, so pending messages do
     * not pile up behind the one being handled.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 999:
                    // 刷新当前可见页数据
                    int startPos = binding.quotesTable.getFirstPosition();
                    int endPos = binding.quotesTable.getLastPosition();
                    // A position of -1 clears pending messages, but the load below still runs. -1
                    // / 20 is 0 in Java integer division, so such a position becomes page 1.
                    if (startPos == -1 || endPos == -1) {
                        mHandler.removeMessages(1);
                        mHandler.removeMessages(999);
                    }
                    // Positions map to 1-based pages of 20: first 25 and last 44 give loadPages(2,
                    // 3).
                    loadPages(startPos / 20 + 1, endPos / 20 + 1);
                    break;
                case 0:// 拉取分页数据
                    binding.loadingProgress.setVisibility(View.VISIBLE);
                    // The increment happens before the request, so pageIndex advances even if that
                    // request fails.
                    pageIndex++;
                    requestStocks();
                    break;
                case 1:
                    binding.loadingProgress.setVisibility(View.VISIBLE);
                    binding.quotesTable.setNeedLoadMore(true); // 重置加载更多标记
                    pageIndex = 1;
                    requestStocks();
                    break;
            }
            // Runs after every case, including unknown codes.
            mHandler.removeMessages(1);
            mHandler.removeMessages(999);
            mHandler.removeMessages(0);
        }
    };

    /**
     * The pageIndex parameter shadows the field, so loadPages can request any page without
     * touching the field. For page 2, sortType -1 and inflow5Min, this yields sort_type=-1,
     * sort_field_name=inflow5Min, page_count=20 and page=2, plus type and any non-empty begin and
     * end.
     */
    private Map<String, String> buildParams(int pageIndex) {
        Map<String, String> params = new HashMap<>();
        params.put("sort_type", String.valueOf(sortType));
        params.put("sort_field_name", sort_field_name);
        params.put("page_count", "20");
        params.put("page", String.valueOf(pageIndex));
        if (!TextUtils.isEmpty(begin)) {
            params.put("begin", begin);
        }
        if (!TextUtils.isEmpty(end)) {
            params.put("end", end);
        }
        params.put("type", String.valueOf(type));
        return params;
    }

    /**
     * Fetches the page held in pageIndex with the current sort and range and merges it into
     * stockExecutor: page 1 replaces the rows, and later pages append. Each response with data
     * posts its TrackMode on the event bus, re-binds the table and schedules a 999 refresh three
     * seconds later.
     */
    private void requestStocks() {
        addSubscribe(RetrofitClient.getInstance().getStockApi().getCustomFundflow(buildParams(pageIndex))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new ViewSubscriber<BaseStockResultBean<TrackMode>>() {
                    @Override
                    public void onNext(BaseStockResultBean<TrackMode> dayBaseStockResultBean) {
                        // Called before the null check, so it runs for every response.
                        binding.quotesTable.setStoped();
                        if (dayBaseStockResultBean == null || dayBaseStockResultBean.getData() == null) {
                            return;
                        }
                        TrackMode trackMode = dayBaseStockResultBean.getData();
                        EventBus.getInstance().post(trackMode);

                        List<HomeMode.Stock> stocks = trackMode.getStocks();

                        binding.quotesTable.setIsLoading(false);
                        if (StringUtils.sizeOf(stocks) != 0) {
                            // 配置fields
                            JsonArray fields = new JsonArray();

                            // Field names in the same order as the values written by toJsonArrays;
                            // the table looks values up by these names.
                            fields.add("amplitude");
                            fields.add("days_count");
                            fields.add("ddx");
                            fields.add("ddy");
                            fields.add("finance_mic");
                            fields.add("inflow");
                            fields.add("inflow15Min");
                            fields.add("inflow30Min");
                            fields.add("inflow3Day");
                            fields.add("inflow5Day");
                            fields.add("inflow5Min");
                            fields.add("inflow60Min");
                            fields.add("inflowRange");
                            fields.add("last_px");
                            fields.add("px_change_rate");
                            fields.add("stock_code");
                            fields.add("stock_name");
                            fields.add("turnover_ratio");

                            // 拼装数据
                            List<JsonArray> adds = toJsonArrays(stocks);

                            binding.quotesTable.setVisibility(View.VISIBLE);
                            // 表格加入股票信息
                            if (pageIndex == 1) {
                                stockExecutor.setData(fields, adds);
                            } else {
                                stockExecutor.appendData(fields, adds);
                            }

                        } else {
                            // An empty first page hides the table, while an empty later page keeps
                            // the rows already shown. In both cases load-more is turned off.
                            if (pageIndex == 1) {
                                binding.quotesTable.setVisibility(View.GONE);
                            }
                            binding.quotesTable.setNeedLoadMore(false);
                        }
                        // Also runs for empty pages, so the 999 refresh is still scheduled after
                        // an empty result.
                        binding.quotesTable.setExecutor(stockExecutor);
                        mHandler.sendEmptyMessageDelayed(999, 3000);
                    }

                    @Override
                    public void onError(Throwable t) {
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
    public void onClick(String data) {
        // The first comma-separated part is parsed as an int and passed with the list to
        // StockHKActivity. Only data made of commas alone splits into zero parts, and a
        // non-numeric first part makes parseInt throw NumberFormatException.
        String[] dataRemoveType = data.split(",");
        if (dataRemoveType.length == 0) {
            return;
        }

        List<SearchStock> searches = new ArrayList<>(0);

        // The list covers every row currently loaded, in table order, not only the clicked one.
        for (JsonArray items : stockExecutor.getRows()) {

            SearchStock search = new SearchStock();
            search.setStockCode(stockExecutor.getFields().getString(items, "stock_code"));
            search.setStockName(stockExecutor.getFields().getString(items, "stock_name"));
            search.setFinance_mic(stockExecutor.getFields().getString(items, "finance_mic"));
            search.setHq_type_code(stockExecutor.getFields().getString(items, "hq_type_code"));
            searches.add(search);
        }

        StockHKActivity.Companion.start(getActivity(), searches, Integer.parseInt(dataRemoveType[0]));
    }

    @Override
    public void onViewAction(String data, View view) {

    }

    /**
     * Column sort from the table: an empty action keeps the current field, -100 maps to the
     * default -1, and any other value is sent as sort_type. Message 1 then reloads from page 1.
     */
    @Override
    public void onTabAction(String colAction, int isAsc) {
        if (!TextUtils.isEmpty(colAction)) {
            sort_field_name = colAction;
        }
        if (isAsc == -100) {
            sortType = -1;
        } else {
            sortType = isAsc;
        }
        mHandler.sendEmptyMessage(1);
    }

    /**
     * Clears pending messages so reloads and periodic refreshes stop while the fragment is paused.
     */
    @Override
    public void onPause() {
        super.onPause();
        mHandler.removeMessages(1);
        mHandler.removeMessages(999);
        mHandler.removeMessages(0);
    }

    /**
     * Clears the same messages on destroy, so no delayed message reaches the handler after the
     * fragment is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mHandler.removeMessages(1);
        mHandler.removeMessages(999);
        mHandler.removeMessages(0);
    }

    /**
     * -1 keeps the current tab. Selecting another tab runs onTabSelected and reloads; selecting
     * the tab that is already selected goes to onTabReselected, which does nothing.
     */
    public void selectTab(int requestTabPosition) {
        if (requestTabPosition != -1) {
            binding.tabLayout.getTabAt(requestTabPosition).select();
        }
    }
}
