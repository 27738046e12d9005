/*
 * Shows a paged, sortable stock-screening table whose columns and request parameters both come
 * from the condition list in MyApplication.checkPairList. initTable builds the column set, the
 * default sort and the table adapter. All loading then runs through mHandler: message 1 reloads
 * page 1, message 0 loads the next page, and message 999 refetches the visible pages. Each
 * successful load posts a 999 message three seconds later, so the visible rows keep refreshing
 * while the fragment is active. The server's identifier from each page response is stored and sent
 * back on later requests until resetAndReload clears it.
 */
package com.telberix.stock.module.mine.minepage.view.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.util.Pair;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.JsonArray;
import com.telberix.stock.MyApplication;
import com.telberix.stock.R;
import com.telberix.stock.config.StockSettings;
import com.telberix.stock.databinding.PickStockInfoV3Binding;
import com.telberix.stock.module.column.ParamsInjector;
import com.telberix.stock.request.http.RetrofitClient;
import com.telberix.table.model.StockItem;
import com.telberix.table.data.BaseTableData;
import com.telberix.table.listener.ItemActionListener;
import com.telberix.table.model.BaseTableBean;
import com.telberix.table.stock.SearchStock;
import com.teltarex.security.base.DatabindingFragment;
import com.teltarex.security.base.ViewSubscriber;
import com.teltarex.security.http.modle.BaseStockResultBean;
import com.teltarex.security.module.trade.view.tread.basic.StockHKActivity;
import com.teltarex.security.utils.RxUtils;
import com.module.common.IntentKeys;
import com.torvalio.lib.util.StringUtils;
import com.torvalio.lib.util.ToastUtils;
import com.tools.util.DateUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Registered with the table through setOnClickEvent, so the table's click and sort callbacks
 * arrive in onClick and onTabAction.
 */
public class PickStockInfoV3Fragment extends DatabindingFragment<PickStockInfoV3Binding> implements ItemActionListener {
    /**
     * Optional; receives the current formatted time after each successful loadStockPage response.
     */
    UpdateTimeListener updateListener;
    /**
     * Built in initTable and replaced on every refresh; holds the rows that loads write into and
     * onClick reads.
     */
    BaseTableData tableAdapter;
    /**
     * Merged column keys: the keys implied by the checked conditions come first, then the display
     * titles not already present.
     */
    private String[] columns;
    /**
     * Server-issued value from the last page response; sent back as the identifier parameter only
     * while non-empty.
     */
    String identifier;
    /**
     * Stays empty until initTable picks a sort field; sent as sort_field_name.
     */
    private String sortFieldName = "";
    /**
     * -1 is the default; onTabAction maps the table's -100 back to it, and a history_price
     * condition may set it to 1.
     */
    private int sortType = -1;
    /**
     * 1-based page number used by loadStockPage; each page holds 20 rows, matching page_count.
     */
    private int page = 1; //页数

    public void setUpdateListener(UpdateTimeListener updateListener) {
        this.updateListener = updateListener;
    }

    public interface UpdateTimeListener {
        void onTimeUpdated(String time);
    }

    /**
     * Stores the block type in the arguments, where initEventAndData reads it back into blockType.
     */
    public static PickStockInfoV3Fragment newInstance(String blockType) {
        PickStockInfoV3Fragment pickStockInfoV1Fragment1 = new PickStockInfoV3Fragment();
        Bundle bundle = new Bundle();
        bundle.putString(IntentKeys.INTENT_STRING, blockType);
        pickStockInfoV1Fragment1.setArguments(bundle);
        return pickStockInfoV1Fragment1;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pick_stock_info_v3;
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Without arguments, blockType keeps its "or" default.
            blockType = bundle.getString(IntentKeys.INTENT_STRING);
        }
        // The table and adapter must exist before message 1 is handled, because the handler reads
        // binding.table and the load writes into tableAdapter.
        initTable();
        mHandler.sendEmptyMessage(1);
    }

    /**
     * Derives the columns and default sort from the current checked conditions, then creates the
     * adapter and configures the table; refresh calls it again when the conditions change.
     */
    private void initTable() {
        // Display titles configured for the stock_pick table; they are appended after the
        // condition-derived columns.
        String[] columns = StockSettings.getDisplayTitles("stock_pick");
        List<Pair<String, String>> conditions = MyApplication.checkPairList;
        List<String> newColumns = new ArrayList<>(0);
        // Each condition key maps to zero or more column keys: the first group of cases adds
        // nothing, some keys expand to a set of columns, and any other key becomes a column of the
        // same name. For example, conditions limit_gene and pe_rate with titles px_change_rate and
        // pe_rate give limitGene, pe_rate, px_change_rate.
        for (int i = 0; i < conditions.size(); i++) {
            String code = conditions.get(i).first;
            switch (code) {
                case "dk_type":
                case "peak_time":
                case "last_ma_cmp_ex":
                case "history_ma_cmp":
                case "updown":
                case "average_hold_sum":
                case "turnover_ratio_culminate":
                case "ash_num":
                case "business_amount_cmp":
                    break;
                case "limit_gene":
                    newColumns.add("limitGene");
                    break;
                case "stock_up_down":
                    newColumns.add("board_date");
                    newColumns.add("board_px_change_rate");
                    newColumns.add("board_amplitude");
                    newColumns.add("board_high_px");
                    newColumns.add("board_low_px");
                    newColumns.add("board_next_open_px_change_rate");
                    newColumns.add("board_next_close_px_change_rate");
                    newColumns.add("board_next_amplitude");
                    break;
                case "surged_rate":
                    newColumns.add("oYOSurgedRate");
                    break;
                case "dyr":
                    newColumns.add("dyr");
                    newColumns.add("trade_status");
                    newColumns.add("ht_ratio");
                    newColumns.add("undivided_profit");
                    newColumns.add("capital_surplus_fundps");
                    newColumns.add("exrights_count");
                    newColumns.add("issue_date");
                    break;
                case "goodwill":
                    newColumns.add("goodwill");
                    newColumns.add("total_bps_per");
                    newColumns.add("balanceSheetTa_per");
                    break;
                case "history_price":
                    newColumns.add("last_px");
                    break;
                default:
                    newColumns.add(code);
                    break;
            }
        }
        // Titles already added by a condition are skipped, so they keep their earlier position.
        for (String column : columns) {
            if (!newColumns.contains(column)) {
                newColumns.add(column);
            }
        }
        this.columns = new String[newColumns.size()];
        for (int i = 0; i < newColumns.size(); i++) {
            this.columns[i] = newColumns.get(i);
        }
        // The first checked condition drives the default sort; with no conditions, px_change_rate
        // is used.
        if (StringUtils.sizeOf(MyApplication.checkPairList) != 0) {

            String first = MyApplication.checkPairList.get(0).first;
            // Ends with the condition key if any display title equals it, and with px_change_rate
            // otherwise.
            for (String column : columns) {
                if (StringUtils.equals(first, column)) {
                    sortFieldName = first;
                    break;
                } else {
                    sortFieldName = "px_change_rate";
                }
            }
            // A condition listed in sortableFieldNames overrides that choice. Four keys are
            // renamed to the column key they produce, and the rest are used unchanged.
            for (String item : sortableFieldNames) {
                if (first.equals(item)) {
                    switch (item) {
                        case "limit_gene":
                            item = "limitGene";
                            break;
                        case "stock_up_down":
                            item = "board_date";
                            break;
                        case "surged_rate":
                            item = "oYOSurgedRate";
                            break;
                        case "history_price":
                            item = "last_px";
                            // The history_price value is split on commas, and a second part of 0
                            // sets sortType to 1. For example, "x,0" gives 1, while a value with a
                            // single part leaves sortType as it was. Integer.parseInt throws
                            // NumberFormatException if the second part is not an integer.
                            String value = MyApplication.checkPairList.get(0).second;
                            String[] sortType = value.split(",");
                            if (sortType.length >= 2) {
                                if (Integer.parseInt(sortType[1]) == 0) {
                                    this.sortType = 1;
                                }
                            }
                            break;
                    }
                    sortFieldName = item;
                }
            }
        } else {
            sortFieldName = "px_change_rate";
        }
        // Adapter subclass that turns each row into a StockItem cell plus a reason span, reading
        // values by field name through getFields.
        tableAdapter = new BaseTableData(this.columns) {
            ParamsInjector paramsInjector;

            @Override
            public void addField(String field) {
                // The ParamsInjector is created on the first addField call and reused after that.
                if (paramsInjector == null) {
                    paramsInjector = new ParamsInjector();
                }
                paramsInjector.getStockParams(field, getItems(), 1);
            }

            @Override
            public void refreshCells() {
                // Without a field layout there is no way to read named values from the rows, so
                // nothing is built.
                if (getFields() == null) {
                    return;
                }
                // Each row adds exactly one cell and one span, an empty span when cause is empty,
                // so a row without a reason still has its entry.
                for (JsonArray row : getRows()) {
                    StockItem ps = new StockItem();
                    ps.setName(getFields().getString(row, "stock_name"));
                    ps.setCode(getFields().getString(row, "_id"));
                    ps.setTag(getFields().getLong(row, "special_marker"));
                    ps.setFinanceMic(getFields().getString(row, "finance_mic"));
                    getCells().add(ps);
                    String reason = getFields().getString(row, "cause");
                    if (TextUtils.isEmpty(reason)) {
                        getSpans().add(new SpannableString(""));
                    } else {
                        // A non-empty cause is shown after a fixed prefix.
                        SpannableString spanReason = new SpannableString("首板涨停原因：" + reason);
                        getSpans().add(spanReason);
                    }
                }
            }

            @Override
            public void appendData(JsonArray fields, List<JsonArray> rows) {
                // Each data change gives the adapter a fresh, empty span list before the base
                // class takes the rows.
                setSpans(new ArrayList<>());
                super.appendData(fields, rows);
            }

            @Override
            public void setData(JsonArray fields, List<JsonArray> rows) {
                setSpans(new ArrayList<>());
                super.setData(fields, rows);
            }

            @Override
            public void replaceRange(int positionStart, int positionEnd, List<JsonArray> rows) {
                setSpans(new ArrayList<>());
                super.replaceRange(positionStart, positionEnd, rows);
            }
        };
        // The table receives the same handler that drives loading. Title clicks and the built-in
        // detail jump are switched off, and clicks come to this fragment instead.
        binding.table.setHandler(mHandler);
        binding.table.setTitleClickable(false);
        binding.table.setNeedJumpDetail(false);
        binding.table.setOnClickEvent(this);
        binding.table.setTitle(getString(R.string.stock_name));
        // Passes the sort chosen above to the table as its default.
        binding.table.setDefaultSort(sortFieldName, sortType);
        binding.table.setHasReason();
        binding.table.inflateRootView();
    }

    /**
     * The single dispatch point for loading. After any message is handled, all pending 1, 999 and
     * 0 messages are removed, so a reload or next-page request cancels a waiting three-second
     * refresh. The refresh posted by the asynchronous response arrives later and is not affected.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 999) {
                // 999：刷新当前可见的页
                int firstPosition = binding.table.getFirstPosition();
                int lastPosition = binding.table.getLastPosition();
                if (firstPosition == -1 || lastPosition == -1) {
                    mHandler.removeMessages(1);
                    mHandler.removeMessages(999);
                }
                // Positions map to 20-row pages: positions 45 to 63 give pages 3 to 4.
                int firstPage = (firstPosition / 20) + 1;
                int lastPage = (lastPosition / 20) + 1;
                loadPages(firstPage, lastPage);
            } else if (msg.what == 1) {
                // 1：重新加载第一页
                binding.loading.setVisibility(View.VISIBLE);
                binding.table.setNeedLoadMore(true);
                // Resetting to page 1 makes the response replace the table contents through
                // setData.
                page = 1;
                loadStockPage();
            } else if (msg.what == 0) {
                // 0：加载下一页
                binding.loading.setVisibility(View.VISIBLE);
                // The next page's rows are appended through appendData.
                page++;
                loadStockPage();
            }
            mHandler.removeMessages(1);
            mHandler.removeMessages(999);
            mHandler.removeMessages(0);
        }
    };
    /**
     * Sent as block_type; defaults to "or" unless the arguments set it.
     */
    String blockType = "or";

    /**
     * Chains requests from page up to lastPage, one response at a time. The response for lastPage
     * is written into positions (lastPage-1)*20 to lastPage*20-1; for example, page 4 fills
     * positions 60 to 79.
     */
    private void loadPages(int page, int lastPage) {
        addSubscribe(RetrofitClient.getInstance().getStockApi().searchXuangu(buildRequestParams(page))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new ViewSubscriber<BaseStockResultBean<BaseTableBean>>() {
                    @Override
                    public void onNext(BaseStockResultBean<BaseTableBean> stockResultBean) {
                        if (stockResultBean != null && stockResultBean.getData() != null) {
                            if (page < lastPage) {
                                if (page < lastPage) {
                                    loadPages(page + 1, lastPage);
                                }
                                return;
                            }
                            // Passing true re-attaches the adapter to the table and schedules the
                            // next refresh.
                            applyTableData(stockResultBean.getData(), page * 20 - 20, page * 20 - 1, true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error only the loading view is hidden; no 999 message is posted from
                        // here.
                        binding.loading.setVisibility(View.GONE);
                    }

                    @Override
                    public void onComplete() {
                        binding.loading.setVisibility(View.GONE);
                    }

                }));
    }

    /**
     * Replaces adapter rows i to i1 with the returned stocks. When b is true, it also hands the
     * adapter back to the table and posts the next visible-page refresh after 3000 ms.
     */
    private void applyTableData(BaseTableBean data, int i, int i1, boolean b) {
        tableAdapter.replaceRange(i, i1, data.getStocks());
        if (b) {
            binding.table.setExecutor(tableAdapter);
            mHandler.sendEmptyMessageDelayed(999, 3000);
        }
    }

    /**
     * Builds one page's query map from the sort state and every checked condition. Because it is a
     * HashMap, a condition key equal to a fixed key such as page or sort_type replaces that value,
     * and a later condition overwrites an earlier one with the same key.
     */
    private Map<String, String> buildRequestParams(int page) {
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(identifier)) {
            params.put("identifier", identifier);
        }
        params.put("page", String.valueOf(page));          //页数
        // Fixed at 20; the position-to-page arithmetic in the handler and in loadPages depends on
        // this size.
        params.put("page_count", "20");
        params.put("sort_field_name", sortFieldName);    //排序字段
        params.put("block_type", blockType);           //板块类型
        params.put("sort_type", String.valueOf(sortType));
        StringBuilder sbStocks = new StringBuilder();
        StringBuilder sbGroups = new StringBuilder();
        ArrayList<Pair<String, String>> checkPairs = MyApplication.checkPairList;
        if (checkPairs != null && checkPairs.size() != 0) {
            for (int i = 0; i < checkPairs.size(); i++) {
                Pair<String, String> item = checkPairs.get(i);
                // Keys containing XBHS are joined with commas into one block parameter; two such
                // keys give "K1,K2".
                if (StringUtils.containsSubstring(item.first, ("XBHS"))) {
                    if (sbStocks.length() == 0) {
                        sbStocks.append(item.first);
                    } else {
                        String tempString = "," + item.first;
                        sbStocks.append(tempString);
                    }
                } else if (StringUtils.length(item.first) == 24 && !StringUtils.containsSubstring(item.first, "_")) {
                    if (sbGroups.length() == 0) {
                        sbGroups.append(item.first);
                    } else {
                        String tempString = "|" + item.first;
                        sbGroups.append(tempString);
                    }
                } else if (StringUtils.equals(item.first, "hk_flag") ||
                        StringUtils.equals(item.first, "resume_flag") ||
                        StringUtils.equals(item.first, "threeone_flag")) {
                    // These three flags are sent with the value true, and their condition value is
                    // ignored.
                    params.put(item.first, String.valueOf(true));
                } else if (item.first.equals("peak_time")) {
                    // The peak_time value is query-style: it is split on & and then on =, and each
                    // pair becomes its own parameter. For example, "a=1&&b=2" adds a=1 and b=2,
                    // skipping the empty segment. A segment with nothing after = throws
                    // ArrayIndexOutOfBoundsException, which is caught, logged and reported with a
                    // toast while the other segments still go through.
                    String 六七光[] = item.second.split("&");
                    for (String a : 六七光) {
                        if (a.isEmpty()) {
                            continue;
                        }
                        String 海豚[] = a.split("=");
                        try {
                            params.put(海豚[0], 海豚[1]);
                        } catch (ArrayIndexOutOfBoundsException e) {
                            e.printStackTrace();
                            ToastUtils.showToast(getContext(), "数据异常");
                        }
                    }
                } else {
                    // Any other condition is passed through as its key and value.
                    params.put(item.first, item.second);
                }
            }
        }
        // block and group_id are sent only when at least one matching key was found.
        if (sbStocks.length() != 0) {
            params.put("block", sbStocks.toString());
        }

        if (sbGroups.length() != 0) {
            params.put("group_id", sbGroups.toString());
        }

        return params;
    }

    /**
     * Condition keys that initTable may promote to the sort field; other keys keep the title-based
     * choice.
     */
    String[] sortableFieldNames = new String[]{
            "limit_gene",
            "surged_rate",          //涨速
            "irate",
            "ht_ratio",
            "st_ratio",
            "amplitude",             //振幅
            "bbd",
            "large_balance",
            "qqr",
            "bps",                             //每股净资产
            "gpm",
            "capital_surplus_fundps",//每股公积金
            "eps",                 //每股收益
            "undivided_profit",
            "goodwill",
            "dyr",                    //股息率
            "pe_rate",
            "inception_px_change_rate",
            "history_price",            //历史价格
            "stock_up_down",
            "first_board",
            "board_time",
    };

    /**
     * Loads the current page: page 1 replaces the table contents, and later pages append. An empty
     * page turns off load-more; on page 1 it also swaps the table for the empty layout.
     */
    private void loadStockPage() {
        addSubscribe(RetrofitClient.getInstance().getStockApi().searchXuangu(buildRequestParams(page))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new ViewSubscriber<BaseStockResultBean<BaseTableBean>>() {
                    @Override
                    public void onNext(BaseStockResultBean<BaseTableBean> stockResultBean) {
                        // setStoped runs on every outcome of the request: next, error and
                        // complete.
                        binding.table.setStoped();
                        if (stockResultBean != null && stockResultBean.getData() != null) {
                            BaseTableBean stockBean = stockResultBean.getData();
                            binding.table.setIsLoading(false);
                            if (StringUtils.sizeOf(stockBean.getStocks()) != 0) {
                                binding.layoutEmpty.setVisibility(View.GONE);
                                binding.table.setVisibility(View.VISIBLE);
                                if (page == 1) {
                                    tableAdapter.setData(stockBean.getFields(), stockBean.getStocks());
                                } else {
                                    tableAdapter.appendData(stockBean.getFields(), stockBean.getStocks());
                                }
                            } else {
                                if (page == 1) {
                                    binding.layoutEmpty.setVisibility(View.VISIBLE);
                                    binding.table.setVisibility(View.GONE);
                                }
                                binding.table.setNeedLoadMore(false);
                            }
                            // Even an empty page re-attaches the adapter and schedules the
                            // three-second refresh.
                            binding.table.setExecutor(tableAdapter);
                            mHandler.sendEmptyMessageDelayed(999, 3000);
                            // isLastPage is a nullable Boolean here; null leaves the load-more
                            // flag as set above.
                            if (stockBean.isLastPage() != null) {
                                if (stockBean.isLastPage()) {
                                    binding.table.setNeedLoadMore(false);
                                } else {
                                    binding.table.setNeedLoadMore(true);
                                }
                            }
                            // Kept for the next request; a null or empty value makes
                            // buildRequestParams leave the identifier parameter out.
                            identifier = stockBean.getIdentifier();
                            if (updateListener != null) {
                                updateListener.onTimeUpdated(DateUtil.format(DateUtil.TIME_PATTERN, System.currentTimeMillis()));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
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

    /**
     * The first comma-separated part of code is parsed as an int and passed to StockHKActivity
     * together with every loaded row. split drops trailing empty parts, so only a code made
     * entirely of commas gives length 0; a non-numeric first part makes Integer.parseInt throw.
     */
    @Override
    public void onClick(String code) {
        String[] items = code.split(",");
        if (items.length == 0) {
            return;
        }
        List<SearchStock> datas = new ArrayList<>(0);
        // One SearchStock is built per loaded row, in row order.
        for (JsonArray row : tableAdapter.getRows()) {
            SearchStock st = new SearchStock();
            st.setStockCode(tableAdapter.getFields().getString(row, "_id"));
            st.setStockName(tableAdapter.getFields().getString(row, "stock_name"));
            st.setFinance_mic(tableAdapter.getFields().getString(row, "finance_mic"));
            st.setHq_type_code(tableAdapter.getFields().getString(row, "hq_type_code"));
            datas.add(st);
        }
        StockHKActivity.Companion.start(getActivity(), datas, Integer.parseInt(items[0]));
    }

    @Override
    public void onViewAction(String pCode, View view) {

    }

    /**
     * An empty sortField keeps the current field, and -100 maps to the default -1. Every call
     * reloads from page 1 with the new sort, and identifier is kept.
     */
    @Override
    public void onTabAction(String sortField, int sortType) {
        if (!TextUtils.isEmpty(sortField)) {
            this.sortFieldName = sortField;
        }
        if (sortType == -100) {
            this.sortType = -1;
        } else {
            this.sortType = sortType;
        }
        mHandler.sendEmptyMessage(1);
    }

    /**
     * Removing queued messages cancels pending reloads, next-page loads and the three-second
     * refresh while paused.
     */
    @Override
    public void onPause() {
        super.onPause();
        mHandler.removeMessages(1);
        mHandler.removeMessages(999);
        mHandler.removeMessages(0);
    }

    /**
     * Clears the queued messages again when the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mHandler.removeMessages(1);
        mHandler.removeMessages(999);
        mHandler.removeMessages(0);
    }

    /**
     * Clears identifier so the next request is sent without it, then reloads from page 1.
     */
    public void resetAndReload() {
        identifier = null;
        page = 1;
        mHandler.sendEmptyMessage(1);
    }

    /**
     * Rebuilds the columns, default sort and adapter from the current checked conditions before
     * reloading; sortType keeps its value unless a history_price condition changes it.
     */
    public void refresh() {
        initTable();
        resetAndReload();
    }
}
