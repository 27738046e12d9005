/*
 * Shows a stock's K-line rows in a table whose header is built from the stock's type. During init,
 * column keys are chosen, turned into disabled column items and a title row, and the first request
 * is sent. requestHistory fetches rows through Retrofit and adds amplitude, change rate, previous
 * close, code and name to the front of each row. showHistoryData then feeds the rows to a
 * HistoryKAdapter. The fragment starts in real-time K-line mode; onResume moves it to history mode
 * when historyMode is set, and setStock moves it back. Touch gestures on the list and container
 * are passed on to the shared horizontal scroll view so that the header and rows scroll together.
 */
package com.telberix.stock.module.quotation.view.fragment;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.telberix.stock.R;
import com.telberix.stock.config.AppPrefs;
import com.telberix.stock.module.column.ClosePriceLimit;
import com.telberix.stock.module.column.DdxTurnoverColumn;
import com.telberix.stock.module.column.DdyTurnoverColumn;
import com.telberix.stock.module.column.FundFlowColumn;
import com.telberix.stock.module.column.HighPriceLimitField;
import com.telberix.stock.module.column.AmplitudeParams;
import com.telberix.stock.module.column.LowPxLimit;
import com.telberix.stock.module.column.OpenPriceLimit;
import com.telberix.stock.module.column.PxChangeRateColumn;
import com.telberix.stock.module.column.TurnoverRatioField;
import com.telberix.stock.module.column.BusinessAmountColumn;
import com.telberix.stock.module.column.BoardBusinessBalance;
import com.telberix.stock.module.base.view.fragment.BaseFragment;
import com.telberix.stock.module.quotation.view.activity.HistoryTransactionKActivity;
import com.telberix.stock.module.quotation.view.adapter.HistoryKAdapter;
import com.telberix.stock.request.http.RetrofitClient;
import com.telberix.stock.widget.CustomRefreshListView;
import com.telberix.stock.widget.stocklist.MyHScrollView;
import com.telberix.stock.widget.stocklist.StockListItem;
import com.telberix.table.BaseTableItem;
import com.telberix.table.stock.SearchStock;
import com.module.common.IntentKeys;
import com.torvalio.lib.util.ThemeUtil;
import com.torvalio.lib.util.ToastUtils;
import com.tools.util.RxHelper;
import com.tools.util.field.KLineHistoryFieldsUtil;
import com.tools.util.project.StockCodeUtils;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Flowable;

public class HistoryTransactionFragment extends BaseFragment {

    public RelativeLayout container;
    public CustomRefreshListView listView;
    protected List<BaseTableItem> columnItems;
    private LinearLayout titleLayout;

    /**
     * Set to false by the scroll view's move callback and to true by its stop callback, or when a
     * drag is mostly vertical.
     */
    public boolean scrollStopped = true;

    private GestureDetector gestureDetector;
    /**
     * Position of the previous touch event; onScroll compares it with the current one to tell
     * horizontal drags from vertical ones.
     */
    float lastTouchX;
    float lastTouchY;

    private HistoryKAdapter adapter;

    private SearchStock searchStock;
    private String startDate;
    private String[] columnKeys;

    private HistoryTransactionKActivity kActivity;
    /**
     * When true, onResume switches the fragment from real-time K-line data to history data for the
     * host activity's date.
     */
    public boolean historyMode = false;

    public ProgressBar progressBar;

    /**
     * Date taken from the host activity on each history-mode resume and used for that request.
     */
    private String date;

    @Override
    public int setContentView() {
        return R.layout.fragment_history_list;
    }

    @Override
    public void init(View view) {
        // Order matters: initView fills columnItems and adds the title view, which setupHeader and
        // applyColumnStates then look up.
        initView();
        setupHeader();
        applyColumnStates();
    }

    /**
     * 1 asks for 51 rows and replaces the list; 2 asks for 50 rows and, in history mode, appends
     * them. The value is also sent to the history endpoint.
     */
    private int requestType = 1;

    public void initView() {
        searchStock = (SearchStock) getArguments()
                .getSerializable(IntentKeys.INTENT_OBJECT);
        //初始化字段
        selectColumnKeys(true);

        gestureDetector = new GestureDetector(getActivity(), new GestureListener());
        columnItems = createColumnItems();
        listView = rootView.findViewById(R.id.listView);
        progressBar = rootView.findViewById(R.id.progressBar);
        container = rootView.findViewById(R.id.relative_container);
        container.setFocusable(true);
        container.setClickable(true);
        container.setOnTouchListener(new GestureTouchListener());
        container.addView(createTitleView());

        // Only this host activity supplies a start date; under any other host startDate stays null
        // and is passed to the first request as is.
        if (getActivity() instanceof HistoryTransactionKActivity) {
            kActivity = (HistoryTransactionKActivity) getActivity();
            startDate = kActivity.getDateString();
        }
        requestHistory(startDate);

        listView.setHorizontalScrollBarEnabled(true);
        listView.setOnTouchListener(new GestureTouchListener());
        listView.setOnRefreshListener(new CustomRefreshListView.OnRefreshListener() {

            @Override
            public void onPullRefresh() {
                // A pull refresh reloads from the date of the first row shown, using its first
                // eight characters, and replaces the list.
                requestType = 1;
                if (adapter != null && adapter.getList().size() > 0) {
                    String endDate = adapter.getFieldsUtil().getHistoryKDate(adapter.getList().get(0));
                    requestHistory(endDate.substring(0, 8));
                }
            }

            @Override
            public void onLoadingMore() {
                // Real-time K-line mode has no paging, so loading more just ends the refresh
                // indicator.
                if (isKLineMode) {
                    listView.completeRefresh();
                } else {
                    if (adapter != null && adapter.getList().size() > 0) {
                        String endDate = adapter.getFieldsUtil()
                                .getHistoryKDate(adapter.getList().get(adapter.getCount() - 1));
                        // Paging continues from the date of the last row and appends the new rows
                        // to the list.
                        requestType = 2;
                        requestHistory(endDate.substring(0, 8));
                    }
                }
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (null != adapter) {
                    adapter.setLast(true);
                }
            }
        });
    }

    private void setupHeader() {
        // The header views are found by tag, so the title view built by createTitleView must carry
        // these tags.
        final TextView headTextView = (TextView) rootView.findViewWithTag("tag_sotck_list_head");
        final ImageView headImage = (ImageView) rootView.findViewWithTag("tag_stock_list_image");
        headTextView.setTextColor(ThemeUtil.getAttrColor(getContext(), R.attr.text_color));
        headImage.setVisibility(View.GONE);
    }

    private void applyColumnStates() {
        titleLayout = container.findViewById(R.id.linear_title_all);

        // Title child i is matched with columnItems.get(i), so the title must not have more
        // children than there are column items. Disabled columns lose both sort arrows, cannot be
        // tapped and use the plain text colour.
        for (int i = 0; i < titleLayout.getChildCount(); i++) {
            RelativeLayout view = (RelativeLayout) titleLayout.getChildAt(i);
            ImageView imageUp = view.findViewById(com.telberix.gift.R.id.image);
            ImageView imageDown = view.findViewById(R.id.image_tou);
            TextView textView = view.findViewById(com.telberix.gift.R.id.tv_title);
            boolean enable = columnItems.get(i).isEnable();
            if (!enable) {
                imageUp.setVisibility(View.INVISIBLE);
                imageDown.setVisibility(View.INVISIBLE);
                view.setEnabled(false);
                textView.setTextColor(ThemeUtil.getAttrColor(getActivity(), R.attr.text_color));
            }
        }
    }

    public View createTitleView() {
        StockListItem item = new StockListItem(getActivity());
        return item.getKHistoryStockListView(StockListItem.LIST_TITLE, columnItems,
                getResources().getStringArray(R.array.history_transaction));
    }

    /**
     * Replaces the columnItems field and returns the same list. Keys are kept in order, unknown
     * keys are skipped, and every column created here is disabled, so applyColumnStates greys out
     * every recognised column.
     */
    public List<BaseTableItem> createColumnItems() {
        columnItems = new ArrayList<>(0);
        for (String key : columnKeys) {
            switch (key) {
                case "open_px": {
                    //开
                    OpenPriceLimit item = new OpenPriceLimit();
                    item.setEnable(false);
                    columnItems.add(item);
                    break;
                }
                case "high_px": {
                    //高
                    HighPriceLimitField item = new HighPriceLimitField();
                    item.setEnable(false);
                    columnItems.add(item);
                    break;
                }
                case "low_px": {
                    //低
                    LowPxLimit item = new LowPxLimit();
                    item.setEnable(false);
                    columnItems.add(item);
                    break;
                }
                case "close_px": {
                    //收
                    ClosePriceLimit item = new ClosePriceLimit();
                    item.setEnable(false);
                    columnItems.add(item);
                    break;
                }
                case "px_change_rate": {
                    //涨跌幅
                    PxChangeRateColumn item = new PxChangeRateColumn();
                    item.setEnable(false);
                    columnItems.add(item);
                    break;
                }
                case "amplitude": {
                    //振幅
                    AmplitudeParams item = new AmplitudeParams();
                    item.setEnable(false);
                    columnItems.add(item);
                    break;
                }
                case "business_amount": {
                    //成交量
                    BusinessAmountColumn item = new BusinessAmountColumn();
                    item.setEnable(false);
                    columnItems.add(item);
                    break;
                }
                case "business_balance": {
                    //成交额
                    BoardBusinessBalance item = new BoardBusinessBalance();
                    item.setEnable(false);
                    columnItems.add(item);
                    break;
                }
                case "turnover_ratio": {
                    //换手率
                    TurnoverRatioField item = new TurnoverRatioField();
                    item.setEnable(false);
                    columnItems.add(item);
                    break;
                }
                case "fundflow": {
                    //资金流向
                    FundFlowColumn item = new FundFlowColumn();
                    item.setEnable(false);
                    columnItems.add(item);
                    break;
                }
                case "ddx": {
                    //大单流向
                    DdxTurnoverColumn item = new DdxTurnoverColumn();
                    item.setEnable(false);
                    columnItems.add(item);
                    break;
                }
                case "ddy": {
                    DdyTurnoverColumn item = new DdyTurnoverColumn();
                    item.setEnable(false);
                    columnItems.add(item);
                    break;
                }
                default:
                    break;
            }
        }
        return columnItems;
    }

    /**
     * The date is the anchor the server pages from. Each response goes through onNext, which
     * builds display rows, and then through showHistoryData, which picks the adapter mode.
     */
    public void requestHistory(String date) {
        int issue = 0;
        // A setting of 0, 1 or 2 is passed through unchanged; any other value falls back to 0.
        if (AppPrefs.getKSettingIssue() == 1) {
            issue = 1;
        } else if (AppPrefs.getKSettingIssue() == 2) {
            issue = 2;
        } else if (AppPrefs.getKSettingIssue() == 0) {
            issue = 0;
        }

        // A replace request asks for one extra row. It only supplies the previous close for the
        // row after it and is dropped later by subList(1, 51).
        int num = 50;
        if (requestType == 1) {
            num = 51;
        }

        // The instrument is identified as stock code plus market code, joined by a dot.
        String code = searchStock.getStock_code() + "." + searchStock.getFinance_mic();

        Flowable<com.telberix.stock.request.BaseResult<List<JsonArray>>> flowable;
        // Real-time K-line mode and history mode call different endpoints; only the history
        // endpoint receives requestType.
        if (isKLineMode) {
            //返回k线
            flowable = RetrofitClient.getInstance().getStockApi().getKLineData(code, date, "offset", 6, issue, num, 1);
        } else {
            flowable = RetrofitClient.getInstance().getStockApi().getHistoryKLineData(code, date, "offset", 6, issue, num, requestType, 1);
        }
        addSubscribe(flowable.compose(RxHelper.rxSchedulerHelper()).compose(RxHelper.handleResult()).subscribeWith(new io.reactivex.subscribers.ResourceSubscriber<List<JsonArray>>() {
            @Override
            public void onNext(List<JsonArray> list) {
                List<JsonArray> dataList = new ArrayList<>();
                List<JsonArray> empty = new ArrayList<>(0);
                // A single returned row whose date is already part of the last shown row's date
                // means there is nothing new, so loading stops without changing the list.
                if (list.size() == 1 && adapter != null && adapter.getList().size() > 0) {
                    String endDate = adapter.getFieldsUtil()
                            .getHistoryKDate(adapter.getList().get(adapter.getCount() - 1));
                    if (endDate.contains(list.get(0).get(0).getAsString())) {
                        listView.completeRefresh();
                        progressBar.setVisibility(View.GONE);
                        return;
                    }
                }
                if (list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        JsonArray item = list.get(i);
                        // Each output row is [amplitude %, change %, previous close, code, name,
                        // then the server fields]. Server field 4, the close, therefore ends up at
                        // output index 9.
                        JsonArray array = new JsonArray();
                        float preClose = 0;
                        float maxR = 0;
                        float pxR = 0;
                        // The first row of a replace request has no earlier close, so its derived
                        // values stay 0. When appending, the previous close is the last shown
                        // row's index 9, which is that row's close.
                        if (i == 0) {
                            if (requestType == 1) {
                                preClose = 0;
                                maxR = 0;
                                pxR = 0;
                            } else {
                                preClose = adapter.getList().get(adapter.getList().size() - 1).get(9).getAsFloat();
                                float max = item.get(2).getAsFloat();
                                float min = item.get(3).getAsFloat();
                                float dealAcount = (max - min);
                                maxR = dealAcount / preClose;
                                float close = item.get(4).getAsFloat();
                                pxR = (close - preClose) / preClose;
                            }
                        } else {
                            // For later rows, the previous close is the close (index 4) of the row
                            // before it in this response. For example, preClose 10, high 10.5, low
                            // 9.8 and close 10.3 give amplitude 0.7/10 = 0.07 and change 0.3/10 =
                            // 0.03, stored below as 7.0 and 3.0.
                            preClose = list.get(i - 1).get(4).getAsFloat();
                            float max = item.get(2).getAsFloat();
                            float min = item.get(3).getAsFloat();
                            float dealAcount = (max - min);
                            maxR = dealAcount / preClose;
                            float close = item.get(4).getAsFloat();
                            pxR = (close - preClose) / preClose;
                        }
                        // The ratios are stored as percentages, so 0.07 is stored as 7.0.
                        array.add(maxR * 100);
                        array.add(pxR * 100);
                        array.add(preClose);
                        array.add(searchStock.getStock_code());
                        array.add(searchStock.getStock_name());
                        // For index instruments, field 5 is multiplied by 100 and stored as a
                        // long. A value of 12.34 becomes 1234, and all other fields are copied as
                        // they are.
                        if (searchStock.isIndex()) {
                            // k0-k日期,k1开,k2高,k3低,k4收,k5成交量,k6成交额
                            for (int j = 0; j < item.size(); j++) {
                                if (j == 5) {
                                    float deal = item.get(j).getAsFloat();
                                    array.add((long) (deal * 100));
                                } else {
                                    array.add(item.get(j));
                                }
                            }
                        } else {
                            array.addAll(item);
                        }
                        dataList.add(array);
                    }
                    // Only a 51-row replace response gets here: dropping index 0 removes the row
                    // whose derived fields were left at 0 and keeps rows 1 to 50.
                    if (dataList.size() > 50) {
                        dataList = dataList.subList(1, 51);
                    }
                } else {
                    // An empty response shows the no-more-data toast and still goes through
                    // showHistoryData with an empty list, which clears or keeps the table and ends
                    // the refresh.
                    ToastUtils.showToast(getContext(), getString(R.string.no_more_data));
                    dataList = empty;
                }


                showHistoryData(dataList);
            }

            @Override
            public void onError(Throwable t) {
                // Any request error shows the same no-more-data toast and ends the loading
                // indicators, leaving the current rows in place.
                ToastUtils.showToast(getContext(), getString(R.string.no_more_data));
                listView.completeRefresh();
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onComplete() {

            }
        }));
    }

    /**
     * Starts true, so the first load after init uses the real-time K-line endpoint and column set.
     */
    private boolean isKLineMode = true;

    /**
     * In K-line mode the rows always replace the list, using the K-line field layout. In history
     * mode the columns are picked again for the smaller layout and the title is rebuilt before
     * rows are shown with the history field layout. If neither mode applies, no rows are shown and
     * only the indicators are cleared.
     */
    private void showHistoryData(List<JsonArray> data) {
        if (isKLineMode) {
            if (adapter == null) {
                adapter = new HistoryKAdapter(getActivity(), container, new KLineHistoryFieldsUtil().initKFields()
                        , data, columnItems);
                listView.setAdapter(adapter);
                // Selecting position data.size() scrolls to the end of the list, where the rows
                // from the latest request are.
                listView.setSelection(data.size());
            } else {
                adapter.replaceList(data);
                listView.setSelection(data.size());
            }
        } else {
            if (historyMode) {
                selectColumnKeys(false);
                rebuildTitle();
                if (adapter == null) {
                    adapter = new HistoryKAdapter(getActivity(), container, new KLineHistoryFieldsUtil().initFields()
                            , data, columnItems);
                    listView.setAdapter(adapter);
                    listView.setSelection(data.size());
                } else {
                    // The field layout is reset on an existing adapter, which may have been
                    // created in K-line mode with the K-line layout.
                    adapter.setBaseFieldsUtil(new KLineHistoryFieldsUtil());
                    if (requestType == 1) {
                        adapter.replaceList(data);
                        listView.setSelection(data.size());
                    } else {
                        // A paging response goes to the end of the list, and the scroll position
                        // is left where the user is.
                        adapter.addList(data);
                    }
                }
            }
        }
        listView.completeRefresh();
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing the adapter makes showHistoryData create a new one with the history field
        // layout. This branch reads kActivity, so historyMode needs the
        // HistoryTransactionKActivity host that initView stored.
        if (historyMode) {
            adapter = null;
            date = kActivity.getDateString();
            isKLineMode = false;
            requestType = 1;
            requestHistory(date);
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (titleLayout != null) {
            titleLayout.removeAllViews();
        }
        gestureDetector = null;
    }

    /**
     * Switching stock resets to real-time K-line mode, picks columns for the new stock, rebuilds
     * the header and reloads from the start date taken in initView.
     */
    public void setStock(SearchStock stock) {
        searchStock = stock;
        adapter = null;
        isKLineMode = true;
        historyMode = false;//是否显示历史k 默认为实时k线
        requestType = 1;
        selectColumnKeys(true);
        rebuildTitle();
        requestHistory(startDate);
        progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * 重新构造title表头
     */
    private void rebuildTitle() {
        createColumnItems();
        container.removeAllViews();
        container.addView(createTitleView());
        setupHeader();
        applyColumnStates();
    }

    /**
     * Indexes, rating funds, plates and GC codes use the big-index columns only when the stock is
     * a big index and large is true; otherwise they use the rating-fund columns. B shares always
     * use the history columns. Other stocks use K-line columns in K-line mode and history columns
     * otherwise.
     */
    public void selectColumnKeys(boolean large) {
        if (searchStock.isIndex()) {
            if (StockCodeUtils.isBigIndex(searchStock) && large) {
                columnKeys = getResources().getStringArray(R.array.stock_history_big_index);
            } else {
                columnKeys = getResources().getStringArray(R.array.stock_history_ratingFund);
            }
        } else {
            if (StockCodeUtils.isRatingFund(searchStock.getHq_type_code()) || StockCodeUtils.isPlate(searchStock.getFinance_mic(), searchStock.getHq_type_code()) || StockCodeUtils.isGC(searchStock.getHq_type_code())) {
                if (StockCodeUtils.isBigIndex(searchStock) && large) {
                    columnKeys = getResources().getStringArray(R.array.stock_history_big_index);
                } else {
                    columnKeys = getResources().getStringArray(R.array.stock_history_ratingFund);
                }
            } else if (StockCodeUtils.isBShares(searchStock.getHq_type_code())) {
                columnKeys = getResources().getStringArray(R.array.stock_history_transaction);
            } else {
                if (isKLineMode) {
                    columnKeys = getResources().getStringArray(R.array.stock_k_transaction);
                } else {
                    columnKeys = getResources().getStringArray(R.array.stock_history_transaction);
                }
            }
        }
    }

    /**
     * Returning false lets the list and container keep handling the same events after the detector
     * has seen them.
     */
    class GestureTouchListener implements View.OnTouchListener {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // 将touch event分发到GestureDetector里面
            gestureDetector.onTouchEvent(event);
            return false;
        }
    }

    class GestureListener extends GestureDetector.SimpleOnGestureListener {

        /**
         * Each gesture starts by passing the down event to the shared horizontal scroll view and
         * setting its stop and move callbacks, which keep scrollStopped current.
         */
        @Override
        public boolean onDown(MotionEvent e) {
            lastTouchX = e.getX();
            lastTouchY = e.getY();
            MyHScrollView hScrollView = container.findViewById(R.id.horizontalScrollView1);
            hScrollView.onTouchEvent(e);
            hScrollView.setScrollStopListener(new MyHScrollView.ScrollStopListener() {
                @Override
                public void scrollStop() {
                    scrollStopped = true;
                }

                @Override
                public void scrollMove() {
                    scrollStopped = false;
                }
            });
            return super.onDown(e);
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            float x = e2.getX();
            float y = e2.getY();
            // Only drags that move more horizontally than vertically are passed on. Since the
            // horizontal distance is then non-zero, exactly one of the two direction branches
            // below runs. A mostly vertical drag marks horizontal scrolling as stopped.
            if (Math.abs(lastTouchX - x) > Math.abs(lastTouchY - y)) {
                if (lastTouchX < x) {
                    MyHScrollView hScrollView = container.findViewById(R.id.horizontalScrollView1);
                    hScrollView.onTouchEvent(e2);
                    hScrollView.setScrollStopListener(new MyHScrollView.ScrollStopListener() {
                        @Override
                        public void scrollStop() {
                            scrollStopped = true;
                        }

                        @Override
                        public void scrollMove() {
                            scrollStopped = false;
                        }
                    });
                }
                if (lastTouchX > x) {
                    MyHScrollView hScrollView = container.findViewById(R.id.horizontalScrollView1);
                    hScrollView.onTouchEvent(e2);
                    hScrollView.setScrollStopListener(new MyHScrollView.ScrollStopListener() {
                        @Override
                        public void scrollStop() {
                            scrollStopped = true;
                        }

                        @Override
                        public void scrollMove() {
                            scrollStopped = false;
                        }
                    });
                }
            } else {
                scrollStopped = true;
            }
            // The last touch is updated on every scroll step, so the direction test compares
            // against the previous step, not against where the gesture started.
            lastTouchX = x;
            lastTouchY = y;
            return super.onScroll(e1, e2, distanceX, distanceY);
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // A fling always goes to the horizontal scroll view, whatever its direction, so a
            // horizontal fling can carry on scrolling the columns.
            MyHScrollView hScrollView = container.findViewById(R.id.horizontalScrollView1);
            hScrollView.onTouchEvent(e2);
            hScrollView.setScrollStopListener(new MyHScrollView.ScrollStopListener() {
                @Override
                public void scrollStop() {
                    scrollStopped = true;
                }

                @Override
                public void scrollMove() {
                    scrollStopped = false;
                }
            });
            return super.onFling(e1, e2, velocityX, velocityY);
        }

    }
}
