/*
 * Displays the constituent stocks of one block, identified by the INTENT_PROD_CODE argument, as a
 * table fed 20 rows per page by getBlockStockList. mHandler drives all loading: message 1 reloads
 * page 1, message 0 appends the next page, and message 999 re-requests the pages under the visible
 * rows and overwrites them in place. Each successful response posts 999 again after 3 seconds,
 * which keeps the visible rows refreshing. Sort-tab changes update the shared sort fields used by
 * buildParams and restart from page 1. A row click either hands the stock to SearchStockListener
 * in select mode or opens StockHKActivity with every loaded row.
 */
package com.telberix.stock.module.quotation.view.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.JsonArray;
import com.telberix.stock.R;
import com.telberix.stock.config.StockSettings;
import com.telberix.stock.databinding.HuanShouLvBinding;
import com.telberix.stock.module.column.ParamsInjector;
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
import com.module.common.IntentKeys;
import com.torvalio.lib.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IndustryConceptDetailV2Fragment extends DatabindingFragment<HuanShouLvBinding> implements ItemActionListener {
    /**
     * Created in initEventAndData before the first message is posted, so loadData, loadPages and
     * onClick can rely on it being set.
     */
    BaseTableData adapter;
    /**
     * Sent as sort_field_name on every request; onTabAction replaces it only when the tab supplies
     * a non-empty name.
     */
    private String sort_field_name = "px_change_rate";
    /**
     * Sent as sort_type; onTabAction sets it to 0 when the table reports sort 1, and to 1 for any
     * other value.
     */
    private int sortType = 1;
    /**
     * One-based page number used by loadData; message 1 resets it to 1 and message 0 increments it
     * before requesting.
     */
    private int page = 1;
    /**
     * Block code sent as prod_code with every request; Bundle.getString returns null when the key
     * is absent.
     */
    String prod_code = "";
    /**
     * Read from INTENT_IS_BOOLEAN with a default of false; it picks which branch onClick takes.
     */
    private boolean isSelectMode = false;
    /**
     * Only consulted in select mode; while it is null, clicks in that mode do nothing.
     */
    SearchStockListener listener;
    RankSortFragment.RankType rankType = RankSortFragment.RankType.INDUSTRY_CONCEPT;

    /**
     * The bundle is read later in initEventAndData, so it should carry INTENT_PROD_CODE and
     * optionally INTENT_IS_BOOLEAN.
     */
    public static IndustryConceptDetailV2Fragment newInstance(Bundle bundle) {
        IndustryConceptDetailV2Fragment fragment = new IndustryConceptDetailV2Fragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setListener(SearchStockListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_huanshoulv;
    }

    /**
     * Reads the arguments, builds the adapter, configures the table, and only then posts message
     * 1, so the first loadData already finds adapter and prod_code in place.
     */
    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        Bundle bundle = getArguments();
        if (bundle != null) {
            prod_code = bundle.getString(IntentKeys.INTENT_PROD_CODE);
            isSelectMode = bundle.getBoolean(IntentKeys.INTENT_IS_BOOLEAN, false);
            rankType = RankSortFragment.RankType.INDUSTRY_CONCEPT;
            sort_field_name = "px_change_rate";
            sortType = 1;
        }
        // Column titles come from StockSettings under the hot_industry_concept key and are passed
        // to BaseTableData.
        final String[] titles = StockSettings.getDisplayTitles("hot_industry_concept");
        adapter = new BaseTableData(titles) {
            ParamsInjector paramsInjector;

            // One ParamsInjector is created lazily per adapter and reused for every field, each
            // time together with the current getItems().
            @Override
            public void addField(String field) {
                if (paramsInjector == null) {
                    paramsInjector = new ParamsInjector();
                }
                paramsInjector.getStockParams(field, getItems());
            }

            @Override
            public void refreshCells() {
                if (getFields() == null)
                    return;
                for (JsonArray item : getRows()) {
                    StockItem stockItem = new StockItem();
                    stockItem.setName(getFields().getString(item, "prod_name"));
                    stockItem.setCode(getFields().getString(item, "prod_code"));
                    stockItem.setTag(getFields().getLong(item, "special_marker"));
                    stockItem.setFinanceMic(getFields().getString(item, "finance_mic"));
                    getCells().add(stockItem);
                }

            }


        };
        // The table receives mHandler and this listener before initTable, so clicks and tab
        // actions reach this fragment.
        binding.table.setHandler(mHandler);
        binding.table.setTitleClickable(false);
        binding.table.setNeedJumpDetail(false);
        binding.table.setOnClickEvent(this);
        binding.table.setTitle(getString(R.string.stock_name));
        binding.table.initTable();
        mHandler.sendEmptyMessage(1);
    }

    /**
     * Every message ends by removing pending 1, 999 and 0 messages, so stale timers are dropped;
     * the next 999 comes only from a later response.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // 刷新第一页
                case 1:
                    binding.loading.setVisibility(View.VISIBLE);
                    binding.table.setNeedLoadMore(true);
                    page = 1;
                    loadData();
                    break;
                // 加载下一页
                case 0:
                    binding.loading.setVisibility(View.VISIBLE);
                    page++;
                    loadData();
                    break;
                // 定时刷新当前可见的页
                case 999:
                    // Positions are row indices in the loaded list; 20 rows make up one server
                    // page.
                    int first = binding.table.getFirstPosition();
                    int last = binding.table.getLastPosition();
                    if (first == -1 || last == -1) {
                        mHandler.removeMessages(1);
                        mHandler.removeMessages(999);
                    }
                    // Example: first 25 and last 47 give startPage 25/20+1 = 2 and endPage 47/20+1
                    // = 3.
                    int startPage = first / 20 + 1;
                    int endPage = last / 20 + 1;
                    loadPages(startPage, endPage);
                    break;
            }
            mHandler.removeMessages(1);
            mHandler.removeMessages(999);
            mHandler.removeMessages(0);
        }
    };


    /**
     * 从startPage 逐页请求到endPage，只用endPage 的数据刷新表格
     */
    private void loadPages(final int startPage, final int endPage) {
        // Requests startPage; while startPage is below endPage it ignores the reply and recurses
        // with startPage+1. Once the two are equal, it drops the leading title row and writes that
        // page over rows (startPage-1)*20 to startPage*20-1. For example, page 3 covers rows 40 to
        // 59. An empty reply ends the chain without applying anything.
        addSubscribe(RetrofitClient.getInstance().getStockApi().getBlockStockList(buildParams(startPage))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new ViewSubscriber<BaseStockResultBean<List<JsonArray>>>() {
                    @Override
                    public void onNext(BaseStockResultBean<List<JsonArray>> rootItem) {
                        if (rootItem != null) {
                            if (StringUtils.sizeOf(rootItem.getData()) > 0) {
                                if (startPage < endPage && startPage < endPage) {
                                    loadPages(startPage + 1, endPage);
                                } else {
                                    //获取当页数据
                                    List<JsonArray> items = rootItem.getData();
                                    List<JsonArray> pageItems = items.subList(1, items.size());
                                    // startPage*20-20 and startPage*20-1 are the first and last
                                    // row index of this page in the adapter.
                                    applyPage(pageItems, startPage * 20 - 20, startPage * 20 - 1, true);
                                }
                            }
                        }
                    }


                    @Override
                    public void onError(Throwable t) {
                        binding.loading.setVisibility(View.GONE);
                    }

                    @Override
                    public void onComplete() {
                        binding.loading.setVisibility(View.GONE);
                    }

                }));
    }

    /**
     * 更新表格数据
     */
    private void applyPage(List<JsonArray> data, int start, int end, boolean needScroll) {
        // Overwrites the given row range, rebinds the adapter to the table and schedules the next
        // 999 refresh in 3 seconds, which continues the periodic loop.
        adapter.replaceRange(start, end, data);
        if (needScroll) {
            binding.table.setExecutor(adapter);
            mHandler.sendEmptyMessageDelayed(999, 3000);
        }
    }

    /**
     * 构建指定页的请求参数
     */
    private Map<String, String> buildParams(int page) {
        // page_count is fixed at 20, which must match the 20 used in the page-to-row arithmetic in
        // mHandler and loadPages.
        Map<String, String> params = new HashMap<>();
        params.put("sort_type", String.valueOf(sortType));
        params.put("sort_field_name", sort_field_name);
        // Changing this value without changing the 20 in the handler and in loadPages would make
        // refreshes overwrite the wrong rows.
        params.put("page_count", "20");
        params.put("page", String.valueOf(page));
        params.put("prod_code", prod_code);
        return params;
    }

    /**
     * 获取行情数据
     */
    private void loadData() {
        // The reply's first element is the title row, giving the field layout; the remaining
        // elements are stock rows. Page 1 replaces the adapter's data, later pages append to it.
        addSubscribe(RetrofitClient.getInstance().getStockApi().getBlockStockList(buildParams(page))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new ViewSubscriber<BaseStockResultBean<List<JsonArray>>>() {

                    public void onNext(BaseStockResultBean<List<JsonArray>> rootItem) {
                        binding.table.setStoped();
                        // A null or empty reply leaves the table unchanged and schedules no
                        // further refresh.
                        if (rootItem != null && StringUtils.sizeOf(rootItem.getData()) != 0) {
                            List<JsonArray> allItems = rootItem.getData();
                            JsonArray titles = allItems.get(0);
                            List<JsonArray> items = allItems.subList(1, allItems.size());
                            binding.table.setIsLoading(false);
                            // No rows on page 1 shows the empty layout; no rows on a later page
                            // only stops load-more.
                            if (StringUtils.sizeOf(items) == 0) {
                                if (page == 1) {
                                    binding.layoutEmpty.setVisibility(View.VISIBLE);
                                    binding.table.setVisibility(View.GONE);
                                }
                                binding.table.setNeedLoadMore(false);
                            } else {
                                binding.layoutEmpty.setVisibility(View.GONE);
                                binding.table.setVisibility(View.VISIBLE);
                                if (page == 1) {
                                    adapter.setData(titles, items);
                                    // Fewer than 20 rows on page 1 means there is no second page,
                                    // so load-more is turned off.
                                    if (StringUtils.sizeOf(items) < 20) {
                                        binding.table.setNeedLoadMore(false);
                                    } else {
                                        binding.table.setNeedLoadMore(true);

                                    }
                                } else {
                                    adapter.appendData(titles, items);
                                }
                            }
                            // The table is rebound and the periodic refresh is restarted after
                            // both a first load and an append.
                            binding.table.setExecutor(adapter);
                            mHandler.sendEmptyMessageDelayed(999, 3000);
                        }
                    }


                    // On error the loading view is hidden; page keeps its incremented value.
                    @Override
                    public void onError(Throwable t) {
                        binding.table.setStoped();
                        binding.loading.setVisibility(View.GONE);
                    }

                    @Override
                    public void onComplete() {
                        binding.table.setStoped();
                        binding.loading.setVisibility(View.GONE);
                    }

                }));
    }

    @Override
    public void onViewAction(String actionEvent, View view) {

    }

    /**
     * clickParam is comma-separated with the row index first; a non-numeric index makes
     * Integer.parseInt throw NumberFormatException.
     */
    @Override
    public void onClick(String clickParam) {
        String[] params = clickParam.split(",");
        if (params.length == 0)
            return;
        int pos = Integer.parseInt(params[0]);
        List<JsonArray> codeList = adapter.getRows();
        if (StringUtils.sizeOf(codeList) >= pos) {
            JsonArray item = codeList.get(pos);
            String stockCode = adapter.getFields().getString(item, "prod_code");
            String stockName = adapter.getFields().getString(item, "prod_name");
            // In select mode only the clicked stock is handed back, with hq_type_code taken from
            // the index_not string resource.
            if (isSelectMode) {
                if (listener != null) {
                    SearchStock searchStock = new SearchStock();
                    searchStock.setStock_code(stockCode);
                    searchStock.setStock_name(stockName);
                    searchStock.setHq_type_code(getString(R.string.index_not));
                    listener.onStockSelected(searchStock);
                }
            } else {
                // Otherwise every loaded row is copied, so the opened screen starts at pos but can
                // move through the whole list.
                List<SearchStock> searchStocks = new ArrayList<>();
                for (int i = 0; i < codeList.size(); i++) {
                    SearchStock searchStock = new SearchStock();
                    JsonArray item2 = codeList.get(i);
                    searchStock.setStockCode(adapter.getFields().getString(item2, "prod_code"));
                    searchStock.setStockName(adapter.getFields().getString(item2, "prod_name"));
                    searchStocks.add(searchStock);
                }
                StockHKActivity.Companion.start(getActivity(), searchStocks, pos);
            }
        }
    }

    /**
     * Any tab change posts message 1, so the table reloads from page 1 with the new sort.
     */
    @Override
    public void onTabAction(String s, int sort) {
        if (!TextUtils.isEmpty(s)) {
            sort_field_name = s;
        }
        if (sort == 1) {
            sortType = 0;
        } else {
            sortType = 1;
        }
        mHandler.sendEmptyMessage(1);
    }


    /**
     * Removing the pending messages stops the refresh loop while the fragment is paused.
     */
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
     * Callback used only in select mode to return the clicked stock.
     */
    public interface SearchStockListener {
        void onStockSelected(SearchStock searchStock);
    }
}
