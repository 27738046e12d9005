/*
 * Shows a sortable table of US stocks for one board, filled by pushes that arrive over a socket.
 * Setup picks the board from the fragment arguments, builds the horizontal sort tabs and the
 * table, subscribes to USBoardResponse events on RxBus2, and then queues handler message 1. That
 * message calls refresh and then requestData, which sends a USDashboardInfoMsg with a row window,
 * the sort field and order, a field list and a new hash. The subscriber applies only the reply
 * whose hash matches, merges it into the cached rows in `stocks`, and pushes that window into the
 * table. Scroll messages, tab clicks and header sorting change the window or the sort and then
 * request again.
 */
package com.teltarex.security.module.quotation.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.JsonArray;
import com.telberix.table.adapter.content.QuotesContentAdapter;
import com.telberix.table.model.StockItem;
import com.telberix.table.data.BaseTableData;
import com.telberix.table.listener.ItemActionListener;
import com.telberix.table.stock.SearchStock;
import com.teltarex.security.R;
import com.teltarex.security.RxBus2;
import com.teltarex.security.config.AppSettings;
import com.teltarex.security.base.DatabindingFragment;
import com.teltarex.security.base.SimpleSubscriber;
import com.teltarex.security.databinding.UsInfoChildBinding;
import com.teltarex.security.http.ApiClient;
import com.teltarex.security.http.modle.BaseResult;
import com.teltarex.security.http.socket.netty.NettyClient;
import com.teltarex.security.http.socket.netty.NettyConstant;
import com.teltarex.security.modle.msg.USDashboardInfoMsg;
import com.teltarex.security.module.quotation.view.adapter.NewQuotesSubAdapter;
import com.teltarex.security.module.quotation.view.adapter.USIndexTabAdapter;
import com.teltarex.security.module.setting.loginsetting.event.AuditInfoModel;
import com.teltarex.security.module.setting.loginsetting.fragment.dialogfragment.OpenFeedbackDialogFragment;
import com.teltarex.security.module.trade.view.tread.basic.StockHKActivity;
import com.teltarex.security.table.params.ParamsInjector;
import com.teltarex.security.utils.RxUtils;
import com.teltarex.security.utils.StringUtils;
import com.teltarex.security.utils.UserUtils;
import com.module.chart.time.USBoardResponse;
import com.torvalio.lib.util.Logger;

import io.reactivex.subscribers.DisposableSubscriber;

import java.util.ArrayList;
import java.util.List;

public class USStockListInfoChildFragment extends DatabindingFragment<UsInfoChildBinding>
        implements ItemActionListener, USIndexTabAdapter.OnItemClickListener {
    /**
     * Static, so every instance of this fragment shares it. Message 888 sets it true and messages
     * 1 and 999 set it false; while it is true, handleResponse drops every push.
     */
    public static boolean isScroll;
    USIndexTabAdapter tabAdapter;
    /**
     * Table data source. Each row in `stocks` holds 26 values in a fixed order, for example
     * prod_code at 0, last_px at 4, finance_mic at 9, preclose_px at 16 and bps at 25. The merge
     * step reads cached values by these indexes.
     */
    BaseTableData quoteAdapter;
    /**
     * Filled by requestData and emptied after each send. It is created at the end of setup; the
     * refresh queued just before that runs only later from the looper, so the builder exists by
     * then.
     */
    StringBuilder fieldsBuilder;
    /**
     * Set by a tab click; the next requestData then looks up sortField in sortKeys to set
     * sortIndex, and clears the flag.
     */
    boolean sortChanged;
    int sortIndex;
    int groupPosition;
    /**
     * Set anew by each requestData; a push whose echoed request hash differs is ignored.
     */
    String hash;
    /**
     * Column names read from the lm_us_stock_detail resource, passed to the adapter both as fields
     * and with every setData call.
     */
    JsonArray jsonArray;
    /**
     * Sort keys from the lm_us_stock_list_px resource; requestData never puts the key equal to
     * index 0 into the field list.
     */
    private String[] sortKeys;
    //上次排序字段-默认涨跌幅
    String sortField = "px_change_rate";
    /**
     * Sort order kept as text because it goes into the request; "-1" is descending and onItemClick
     * parses it back to an int for the table.
     */
    String sortOrder = "-1";
    //第一个可见位置
    private int firstPosition = 0;
    //缓存个股数
    private int cachedCount = 0;
    /**
     * Last visible row index; requestData uses it with firstPosition to size the window.
     */
    private int lastPosition = 20;
    //开始位置
    private int beginIndex = 0;
    //个股数
    private int mCount = 20;
    private String boardType = "usboard_liuc";
    /**
     * True when no request is pending: requestData sets it false, and a push with a matching hash
     * sets it true again. refresh does nothing while it is false.
     */
    boolean isStop = true;
    List<JsonArray> stockList = new ArrayList<>();//排序后列表
    int extraCount = 0;
    /**
     * Comma list of the sort-neighbour fields sent in the last request; the merge uses contains()
     * on it to choose, column by column, between the pushed value and the cached one.
     */
    String requestedFields = "";
    List<JsonArray> stocks = new ArrayList<>(); //缓存个股
    /**
     * Starts at 0, so tapping the first tab before any other tab does nothing.
     */
    int currentSortTab = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.lm_fragment_us_info_child;
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Values 9 to 12 select the board string; any other value keeps the default
            // usboard_liuc.
            groupPosition = bundle.getInt("type");
            switch (groupPosition) {
                case 9:
                    boardType = "usboard_liuc";
                    break;
                case 10:
                    boardType = "usboard_lius";
                    break;
                case 11:
                    boardType = "usboard_es";
                    break;
                case 12:
                    boardType = "usboard_etf";
                    break;
            }
        }
        sortKeys = getResources().getStringArray(R.array.lm_us_stock_list_px);

        tabAdapter = new USIndexTabAdapter(getContext());
        tabAdapter.setListData(getContext().getResources().getStringArray(R.array.lm_us_stock_tab_all));
        // The ETF board (12) swaps in its own set of tab labels.
        if (groupPosition == 12){
            tabAdapter.setListData(getContext().getResources().getStringArray(R.array.lm_us_stock_tab_etf));
        }
        tabAdapter.setOnItemClickListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        binding.tabRecycler.setLayoutManager(manager);
        binding.tabRecycler.setAdapter(tabAdapter);


        // With no sort keys, setup stops here, before the subscription and the table are built.
        if (sortKeys == null) {
            return;
        }

        // Tapping the overlay hides it without waiting for data.
        binding.emptyLayout.setOnClickListener(v -> binding.emptyLayout.setVisibility(View.GONE));


        addSubscribe(RxBus2.getInstance()
                .toFlowable(USBoardResponse.class)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new DisposableSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        handleResponse((USBoardResponse) o);
                    }

                    // Applies one push: checks the scroll state and the hash, makes sure `stocks`
                    // has enough rows, merges each pushed row into its cached row, and redraws the
                    // pushed range.
                    public void handleResponse(USBoardResponse panMainResponse) {
                        if (isScroll) {
                            return;
                        }
                        if (panMainResponse != null) {
                            // Only the reply to the latest requestData is applied; replies to
                            // older requests fail this check.
                            if (!panMainResponse.getReq().getHash().equals(hash)) {
                                Logger.logDebugTagged("DDDjm", "hash校验错误");
                                return;
                            }
                            // The reply is accepted, so refresh may send again.
                            isStop = true;
                            List<USBoardResponse.Real> stocksList = panMainResponse.getStocks();
                            // An empty stock list skips the merge, but the adapter is still
                            // rebound below.
                            if (com.torvalio.lib.util.StringUtils.sizeOf(stocksList) != 0) {
                                int length = panMainResponse.getLength();


                                // Users who are not domestic always get a fixed window: begin 0
                                // and 20 rows, whatever length the server reports.
                                if (!UserUtils.isDomesticUser()) {
                                    beginIndex = 0;
                                    length = 20;
                                }

                                // Appends `length` placeholder rows built from an empty Real so
                                // that every later stocks.get(begin + i) has a row. Example: the
                                // first reply reports length 50 while the table is empty, so 50
                                // blank rows are added and cachedCount becomes 50.
                                if (stocks.size() != length) {
                                    if (quoteAdapter.getRows().size() == 0 || cachedCount != length) {
                                        // The add order here sets the 26 column indexes that the
                                        // merge below reads back.
                                        for (int i = 0; i < length; i++) {
                                            USBoardResponse.Real real = new USBoardResponse.Real();
                                            JsonArray array = new JsonArray();
                                            array.add(real.getProd_code());
                                            array.add(real.getProd_name());
                                            array.add(real.getHq_type_code());
                                            array.add(real.getPx_change_rate());
                                            array.add(real.getLast_px());
                                            array.add(real.getTurnover_ratio());
                                            array.add(real.getMin5_chgpct());
                                            array.add(real.getBusiness_balance());
                                            array.add(real.getSpecial_marker());
                                            array.add(real.getFinance_mic());
                                            array.add(real.getAmplitude());
                                            array.add(real.getPx_change());
                                            array.add(real.getBusiness_amount());
                                            array.add(real.getVol_ratio());
                                            array.add(real.getEntrust_rate());
                                            array.add(real.getOpen_px());
                                            array.add(real.getPreclose_px());
                                            array.add(real.getHigh_px());
                                            array.add(real.getLow_px());
                                            array.add(real.getBid_one_px());
                                            array.add(real.getOffer_one_px());
                                            array.add(real.getPe_rate());
                                            array.add(real.getMarket_value());
                                            array.add(real.getCirculation_value());
                                            array.add(real.getEps());
                                            array.add(real.getBps());
                                            stocks.add(array);
                                        }
                                        quoteAdapter.setData(jsonArray, stocks);
                                        cachedCount = length;
                                    }
                                }
                                // begin and count come from the request echoed in the reply, so
                                // rows land where that request asked for them.
                                int begin = StringUtils.parseIntSafe(panMainResponse.getReq().getBegin());
                                int count = StringUtils.parseIntSafe(panMainResponse.getReq().getCount());
                                // stockList holds only the rows of this reply; onClick builds the
                                // detail list from it.
                                stockList.clear();
                                if (stocksList != null) {
                                    for (int i = 0; i < stocksList.size(); i++) {
                                        USBoardResponse.Real real = panMainResponse.getStocks().get(i);
                                        JsonArray array = new JsonArray();
                                        // Code, name, quote type and change rate always come from
                                        // the push.
                                        array.add(real.getProd_code());
                                        array.add(real.getProd_name());
                                        array.add(real.getHq_type_code());
                                        array.add(real.getPx_change_rate());
                                        // Each column in this pattern takes the pushed value only
                                        // if its field was in the last request; otherwise it
                                        // reuses the cached value at the same index. Example: with
                                        // requestedFields "turnover_ratio,amplitude", columns 5
                                        // and 10 come from the push and column 4 is copied from
                                        // stocks.get(begin + i).
                                        if (requestedFields.contains("last_px")) {
                                            array.add(real.getLast_px());
                                        } else {
                                            array.add(stocks.get(begin + i).get(4));
                                        }

                                        if (requestedFields.contains("turnover_ratio")) {
                                            array.add(real.getTurnover_ratio());
                                        } else {
                                            array.add(stocks.get(begin + i).get(5));
                                        }
                                        if (requestedFields.contains("min5_chgpct")) {
                                            array.add(real.getMin5_chgpct());
                                        } else {
                                            array.add(stocks.get(begin + i).get(6));
                                        }
                                        if (requestedFields.contains("business_balance")) {
                                            array.add(real.getBusiness_balance());
                                        } else {
                                            array.add(stocks.get(begin + i).get(7));
                                        }
                                        array.add(real.getSpecial_marker());
                                        array.add(real.getFinance_mic());//市场代码不做静态缓存，可能变化

                                        if (requestedFields.contains("amplitude")) {
                                            array.add(real.getAmplitude());
                                        } else {
                                            array.add(stocks.get(begin + i).get(10));
                                        }

                                        if (requestedFields.contains("px_change")) {
                                            array.add(real.getPx_change());
                                        } else {
                                            array.add(stocks.get(begin + i).get(11));
                                        }

                                        if (requestedFields.contains("business_amount")) {
                                            array.add(real.getBusiness_amount());
                                        } else {
                                            array.add(stocks.get(begin + i).get(12));
                                        }

                                        if (requestedFields.contains("vol_ratio")) {
                                            array.add(real.getVol_ratio());
                                        } else {
                                            array.add(stocks.get(begin + i).get(13));
                                        }

                                        if (requestedFields.contains("entrust_rate")) {
                                            array.add(real.getEntrust_rate());
                                        } else {
                                            array.add(stocks.get(begin + i).get(14));
                                        }

                                        if (requestedFields.contains("open_px")) {
                                            array.add(real.getOpen_px());
                                        } else {
                                            array.add(stocks.get(begin + i).get(15));
                                        }
                                        // Previous close always comes from the push; every request
                                        // adds preclose_px to its field list.
                                        array.add(real.getPreclose_px());
                                        if (requestedFields.contains("high_px")) {
                                            array.add(real.getHigh_px());
                                        } else {
                                            array.add(stocks.get(begin + i).get(17));
                                        }

                                        if (requestedFields.contains("low_px")) {
                                            array.add(real.getLow_px());
                                        } else {
                                            array.add(stocks.get(begin + i).get(18));
                                        }

                                        if (requestedFields.contains("bid_one_px")) {
                                            array.add(real.getBid_one_px());
                                        } else {
                                            array.add(stocks.get(begin + i).get(19));
                                        }

                                        if (requestedFields.contains("offer_one_px")) {
                                            array.add(real.getOffer_one_px());
                                        } else {
                                            array.add(stocks.get(begin + i).get(20));
                                        }

                                        if (requestedFields.contains("pe_rate")) {
                                            array.add(real.getPe_rate());
                                        } else {
                                            array.add(stocks.get(begin + i).get(21));
                                        }
                                        if (requestedFields.contains("market_value")) {
                                            array.add(real.getMarket_value());
                                        } else {
                                            array.add(stocks.get(begin + i).get(22));
                                        }
                                        if (requestedFields.contains("circulation_value")) {
                                            array.add(real.getCirculation_value());
                                        } else {
                                            array.add(stocks.get(begin + i).get(23));
                                        }
                                        if (requestedFields.contains("eps")) {
                                            array.add(real.getEps());
                                        } else {
                                            array.add(stocks.get(begin + i).get(24));
                                        }
                                        if (requestedFields.contains("bps")) {
                                            array.add(real.getBps());
                                        } else {
                                            array.add(stocks.get(begin + i).get(25));
                                        }
                                        // The merged row goes back into the cache, so later pushes
                                        // that leave out a column reuse the newest value.
                                        stocks.set(begin + i, array);
                                        stockList.add(array);
                                    }
                                    // An empty echoed begin is read as 0.
                                    String string = panMainResponse.getReq().getBegin();
                                    if (string.length() == 0) {
                                        string = "0";
                                    }
                                    //如果页面有变化 则不显示
                                    if (beginIndex == Integer.parseInt(string) && mCount == count) {
                                        // Replaces only the pushed range. Example: begin 15 with
                                        // 30 rows redraws rows 15 to 44 from `stocks` and hides
                                        // the loading overlay.
                                        quoteAdapter.replaceRange(begin, begin + stocksList.size(), stocks);
                                        binding.emptyLayout.setVisibility(View.GONE);
                                    }
                                }
                            }
                            // Runs after every accepted push, even when the stock list was empty.
                            binding.quotesTable.setExecutor(quoteAdapter);
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        // On an error or when the stream ends, the loading overlay is hidden so it
                        // cannot stay on screen.
                        binding.emptyLayout.setVisibility(View.GONE);
                    }

                    @Override
                    public void onComplete() {
                        binding.emptyLayout.setVisibility(View.GONE);
                    }
                }));
        //数据适配器
        quoteAdapter = new BaseTableData(sortKeys) {
            // Created on the first addField and reused afterwards.
            private ParamsInjector filterHelper;

            @Override
            public void addField(String field) {
                if (filterHelper == null) filterHelper = new ParamsInjector();
                // Hands the field to ParamsInjector together with this table's items.
                filterHelper.inject(field, this.getItems(),13);
            }

            @Override
            public void refreshCells() {
                //填充cells
                if (getFields() == null) {
                    return;
                }
                for (JsonArray item : getRows()) {
                    StockItem cell = new StockItem();
                    cell.setName(getFields().getString(item, "prod_name"));
                    cell.setCode(getFields().getString(item, "prod_code"));
                    cell.setTag(getFields().getLong(item, "special_marker"));
                    cell.setFinanceMic("US");
                    getCells().add(cell);
                }
            }
        };
        // Builds the column name list; setFields needs it before the table is set up.
        jsonArray = new JsonArray();
        for (int i = 0; i < getContext().getResources().getStringArray(R.array.lm_us_stock_detail).length; i++) {
            jsonArray.add(getContext().getResources().getStringArray(R.array.lm_us_stock_detail)[i]);
        }
        quoteAdapter.setFields(jsonArray);
        // mHandler goes to the table; the handler's 888 and 999 cases handle scroll state and
        // visible positions.
        binding.quotesTable.setHandlerNoDelay(mHandler);
        binding.quotesTable.setTitleClickable(false);
        binding.quotesTable.setNeedJumpDetail(false);
        binding.quotesTable.setOnClickEvent(this);
        binding.quotesTable.setNeedLoadMore(false);
        binding.quotesTable.setExecutor(quoteAdapter);
        // The default sort is descending on px_change_rate, which matches the initial sortField
        // and sortOrder.
        binding.quotesTable.setDefaultSort(sortField, -1);
        binding.quotesTable.setTitle(getResources().getString(R.string.lm_stock_name));
        binding.quotesTable.setSupportTitleSort(true);
        QuotesContentAdapter mQuotesContentAdapter = new QuotesContentAdapter<>(getContext(), NewQuotesSubAdapter.class);
        binding.quotesTable.setMContentAdapter(mQuotesContentAdapter);
        binding.quotesTable.initTable();
        // Queues the first refresh; it runs after this method returns.
        mHandler.sendEmptyMessage(1);
        fieldsBuilder = new StringBuilder();
        binding.quotesTable.startListening();
    }

    /**
     * Restarts from the top: resets the window, scrolls the table to row 0 and sends a new
     * request. It does nothing while a request is pending.
     */
    public void refresh() {
        if (!isStop) {
            return;
        }
        beginIndex = 0;
        firstPosition = 0;
        lastPosition = 20;
        binding.quotesTable.setXRecycleViewTo(0);
        requestData();
    }


    /**
     * Sends one socket request for the current window and sort, and records the fields and hash
     * that handleResponse checks.
     */
    private void requestData() {
        isStop = false;
        //提供5个缓存量
        beginIndex = firstPosition - 5;
        if (beginIndex < 0) {
            beginIndex = 0;
        }
        //提供5个缓存量
        mCount = lastPosition - firstPosition + 10;
        // Users who are not domestic always request rows 0 to 19.
        if (!UserUtils.isDomesticUser()) {
            mCount = 20;
            beginIndex = 0;
        }

        if (sortChanged) {
            // If sortField appears more than once, the last matching index wins.
            for (int i = 0; i < sortKeys.length; i++) {
                if (sortField.equals(sortKeys[i])) {
                    sortIndex = i;
                }
            }
            sortChanged = false;
        }
        // sortIndex is kept at 1 or more, so the loop below never starts below index 0.
        if (sortIndex <= 0) sortIndex = 1;
        //添加排序字段前一个及其后三个字段

        for (int i = sortIndex - 1; i < sortIndex + 4; i++) {
            if (i < sortKeys.length) {
                if (!sortKeys[i].equals(sortKeys[0])) {
                    fieldsBuilder.append(sortKeys[i]);
                    if (i != sortIndex + 3) {
                        fieldsBuilder.append(",");
                    }
                }

            }
        }
        requestedFields = fieldsBuilder.toString();

        // Board, current millis and fields make a new hash for each request, so any older reply
        // fails the check.
        hash = boardType + System.currentTimeMillis() + requestedFields;
        // preclose_px, px_change_rate and last_px are always added to the neighbour fields that
        // are sent.
        NettyClient.Companion.sendMessage(new USDashboardInfoMsg(boardType, sortField, beginIndex + "",
                mCount, sortOrder, fieldsBuilder.toString() + ",preclose_px,px_change_rate,last_px", hash), NettyConstant.Companion.getSOCKET_STOCK_QUANT());
        if (fieldsBuilder != null) {
            // Emptied so the next request does not carry these fields along.
            fieldsBuilder.delete(0, fieldsBuilder.length());
        }
    }



    /**
     * Switches the sort tab. Tapping the current tab is ignored. Each known tab sets the sort
     * field and the header alignment; any other tab keeps the old field but still resets the sort
     * and refreshes.
     */
    @Override
    public void onItemClick(int position, int value) {
        if (position == currentSortTab) return;

        currentSortTab = position;
        switch (currentSortTab) {
            case 0: //涨跌幅
                binding.quotesTable.setListQuoteHeadTo(0);
                sortField = "px_change_rate";
                break;
            case 1:
                binding.quotesTable.setListQuoteHeadAlignLeft(5);

                sortField = "business_balance";
                break;
            case 2:
                binding.quotesTable.setListQuoteHeadAlignLeft(2);
                sortField = "market_value";
                break;
            case 3:
                binding.quotesTable.setListQuoteHeadAlignLeft(9);
                sortField = "amplitude";
                break;
            case 4:
                binding.quotesTable.setListQuoteHeadAlignLeft(6);
                sortField = "turnover_ratio";
                break;
            default:
                break;
        }
        // Makes requestData look up sortIndex for the new field.
        sortChanged = true;


        sortOrder = "-1";

        // The overlay shows until a push redraws the window or the user taps it.
        binding.emptyLayout.setVisibility(View.VISIBLE);
        binding.quotesTable.setDefaultSort(sortField, Integer.parseInt(sortOrder));
        // If a request is still pending, refresh does nothing and the new sort goes out with the
        // next request.
        refresh();
    }



    /**
     * Message 1 refreshes from the top, 888 marks scrolling, and 999 ends scrolling and, for
     * domestic users, requests the visible window.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 999:
                    isScroll = false;
                    if (UserUtils.isDomesticUser()) {

                        // Reads the visible rows and the first visible header column; the header
                        // column becomes sortIndex, so the fields sent follow the columns on
                        // screen.
                        firstPosition = binding.quotesTable.getFirstPosition();
                        lastPosition = binding.quotesTable.getLastPosition();
                        sortIndex = binding.quotesTable.getHeadFirstPosition();
                        requestData();
                    }
                    break;
                case 1:
                    isScroll = false;
                    refresh();
                    break;

                case 888:
                    if (!isScroll) {
                        isScroll = true;
                    }
                    break;
            }
            // After any message, queued 1 and 999 messages are removed, so a burst of them leads
            // to one request.
            mHandler.removeMessages(1);
            mHandler.removeMessages(999);
        }
    };
    @Override
    public void onClick(String code) {
        String[] strings = code.split(",");
        if (strings.length == 0) {
            return;
        }
        int position = Integer.parseInt(strings[0]);
        List<SearchStock> stockList = new ArrayList<SearchStock>(0);
        // The list holds only the rows of the last reply, so the tapped position is shifted by
        // beginIndex. Example: position 27 with beginIndex 25 opens index 2.
        for (JsonArray item : this.stockList) {
            SearchStock stock = new SearchStock();
            stock.setStock_code(quoteAdapter.getFields().getString(item, "prod_code"));
            stock.setStock_name(quoteAdapter.getFields().getString(item, "prod_name"));
            stock.setHq_type_code(quoteAdapter.getFields().getString(item, "hq_type_code"));
            stock.setFinance_mic("US");
            stock.setSpecial_marker(quoteAdapter.getFields().getLong(item, "special_marker"));
            stockList.add(stock);
        }
        StockHKActivity.Companion.start(mActivity, stockList, position - beginIndex);
    }

    @Override
    public void onTabAction(String field, int order) {
        if (!TextUtils.isEmpty(field)) {
            this.sortField = field;
        }
        if (order == -100) {
            this.sortOrder = "-1";
        } else {
            this.sortOrder = String.valueOf(order);
        }
        List<JsonArray> list = new ArrayList<>(0);
        // Fills the table with cachedCount empty rows so old values are not shown in the new
        // order; message 1 then reloads from the top.
        for (int i = 0; i < cachedCount; i++) {
            list.add(new JsonArray());
        }
        quoteAdapter.setData(jsonArray, list);
        mHandler.sendEmptyMessage(1);
    }


    @Override
    public void onViewAction(String value, View view) {

    }


    @Override
    public void onPause() {
        super.onPause();
        mHandler.removeMessages(1);
        mHandler.removeMessages(999);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Sends a USDashboardInfoMsg built from the board type alone on the same socket channel,
        // then drops queued messages.
        NettyClient.Companion.sendMessage(new USDashboardInfoMsg(boardType), NettyConstant.Companion.getSOCKET_STOCK_QUANT());
        mHandler.removeMessages(1);
        mHandler.removeMessages(999);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with request code 1003 fetches the audit status.
        if (resultCode != Activity.RESULT_OK) return;
        switch (requestCode) {
            case 1003:
                fetchAuditStatus();
                break;
        }
    }

    /**
     * Loads the open-account note. On code 0 it stores the note and the ever-failed flag in
     * AppSettings, and shows the feedback dialog when the account ever failed and the status is
     * from 1 to 25.
     */
    private void fetchAuditStatus() {
        addSubscribe(ApiClient.getInstance().getAccountInfoService()
                .getOpenAccountNote()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new SimpleSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        handleResult((BaseResult<AuditInfoModel>) o);
                    }


                    public void handleResult(BaseResult<AuditInfoModel> result) {

                        if (result.getCode() == 0) {
                            AuditInfoModel auditInfoModel = result.getData();
                            String note = auditInfoModel.getNote();
                            int status = auditInfoModel.getStatus();
                            boolean isEverFailed = auditInfoModel.isEverAuditFailed();
                            AppSettings.saveString("lm_note", note);
                            AppSettings.saveBoolean("lm_ever_audit_failed", isEverFailed);
                            if (isEverFailed && status > 0 && status <= 25) {
                                OpenFeedbackDialogFragment.newInstance(note)
                                        .show(getFragmentManager(), "OpenFeedbackDialogFragment");
                            }

                        }
                    }
                }));

    }
}
