/*
 * Shows a paged stock-screening result table for the filter conditions held in App.checkPairList,
 * with App.descriptionList supplying their display labels. When opened with a saved-condition
 * index, it loads that condition into those shared App lists, and a picker dialog can swap it
 * later. The conditions also drive the condition chips, the extra table columns and the query
 * parameters. A Handler sequences loading: message 1 reloads page 1, 0 fetches the next page and
 * 999 re-fetches the visible rows, re-posting itself every 3 seconds. Each response's identifier
 * is sent back on later requests until a reload or manual refresh clears it.
 */
package com.teltarex.security.module.quotation.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.util.Pair;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.telberix.table.model.StockItem;
import com.telberix.table.data.BaseTableData;
import com.telberix.table.listener.ItemActionListener;
import com.telberix.table.model.BaseTableBean;
import com.telberix.table.stock.SearchStock;
import com.teltarex.security.App;
import com.teltarex.security.R;
import com.teltarex.security.RxBus2;
import com.teltarex.security.base.DatabindingThemeActivity;
import com.teltarex.security.base.ViewSubscriber;
import com.teltarex.security.config.QuotationSettings;
import com.teltarex.security.databinding.StockPickInfoActivityBinding;
import com.teltarex.security.http.ApiClient;
import com.teltarex.security.http.modle.BaseStockResultBean;
import com.teltarex.security.module.quotation.model.PickStockCondition;
import com.teltarex.security.module.quotation.view.dialog.DialogFragmentKeyInput;
import com.teltarex.security.module.quotation.view.dialog.StockPickConditionDialog;
import com.teltarex.security.module.quotation.view.model.EmptyQuotationMarker;
import com.teltarex.security.module.trade.view.SearchActivity;
import com.teltarex.security.module.trade.view.tread.basic.StockHKActivity;
import com.teltarex.security.table.params.ParamsInjector;
import com.teltarex.security.utils.RxUtils;
import com.teltarex.security.utils.UserUtils;
import com.teltarex.security.widget.FlowLayout;
import com.module.common.IntentKeys;
import com.torvalio.lib.util.DateUtils;
import com.torvalio.lib.util.DisplayUtils;
import com.torvalio.lib.util.Logger;
import com.torvalio.lib.util.StringUtils;
import com.torvalio.lib.util.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 智能选股信息
 */
public class PickStockInfoActivity extends DatabindingThemeActivity<StockPickInfoActivityBinding> implements ItemActionListener {
    private LayoutInflater inflater;
    private StockPickConditionDialog conditionDialog;
    /**
     * Saved conditions read from QuotationSettings; selectedConditionIndex indexes into this list.
     */
    private ArrayList<PickStockCondition> conditions;
    /**
     * Server sort key; buildFieldNames replaces it with the first matching condition column, but
     * only while it still equals this default.
     */
    private String sort_field_name = "px_change_rate";
    /**
     * Sort direction sent verbatim as sort_type, so the default goes out as "-1".
     */
    private int sortType = -1;
    /**
     * One-based page number; each page holds 20 rows, matching page_count in buildQueryParams.
     */
    private int pageNumber = 1;
    BaseTableData stockTable;
    /**
     * Token from the last response, echoed as the identifier parameter; null means the next
     * request is sent without one.
     */
    private String identifier;
    /**
     * Passes the condition name and the saved-condition index; initEventAndData reads only the
     * index, and -1 or a missing extra means no saved condition was picked.
     */
    public static void start(Context mContext, String condition_name, int selectedConditionIndex) {
        Intent intent = new Intent(mContext, PickStockInfoActivity.class);
        intent.putExtra(IntentKeys.INTENT_STRING, condition_name);
        intent.putExtra(IntentKeys.INTENT_INT, selectedConditionIndex);
        mContext.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.lm_activity_stock_pick_info;
    }

    @Override
    protected void initEventAndData() {
        // A missing extra yields -1, which skips the saved-condition setup, leaves conditionDialog
        // null and so makes the name click below do nothing.
        selectedConditionIndex = getIntent().getIntExtra(IntentKeys.INTENT_INT, -1);
        conditions = QuotationSettings.getPickStockConditions();
        if (selectedConditionIndex != -1) {
            binding.ivLogo.setVisibility(View.GONE);
            binding.tvHistoryName.setVisibility(View.VISIBLE);
            binding.tvHistoryName.setText(conditions.get(selectedConditionIndex).condition_name);
            // Overwrites the shared App lists, so the chips, columns and query built below all use
            // this saved condition.
            App.checkPairList = conditions.get(selectedConditionIndex).checkPairList;
            App.descriptionList = conditions.get(selectedConditionIndex).descriptionList;
            conditionDialog = new StockPickConditionDialog();
            conditionDialog.setSelectedListener(new StockPickConditionDialog.OnSelectedListener() {
                @Override
                public void select(int index) {
                    // Switching conditions repeats the setup above, then rebuilds the chips and
                    // reloads the table with the new columns from page 1.
                    selectedConditionIndex = index;
                    PickStockCondition condition = conditions.get(selectedConditionIndex);
                    App.checkPairList = condition.checkPairList;
                    App.descriptionList = condition.descriptionList;
                    binding.tvHistoryName.setText(condition.condition_name);
                    refreshConditionViews();
                    resetAndReload();
                }
            });
        }
        binding.tvHistoryName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != conditionDialog) {
                    conditionDialog.setData(0, conditions, selectedConditionIndex);
                    conditionDialog.show(getSupportFragmentManager(), "dialog");
                }
            }
        });

        // inflater must be set before refreshConditionViews, which inflates one chip per
        // condition.
        inflater = LayoutInflater.from(mContext);

        refreshConditionViews();
        ImageView image_back = (ImageView) findViewById(R.id.image_back);
        ImageView image_search = (ImageView) findViewById(R.id.image_search);

        image_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        image_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchActivity.start(mContext);
            }
        });
        binding.imageRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing identifier makes the following request go out without a token; 999 then
                // re-fetches the rows currently on screen.
                identifier = null;
                mHandler.sendEmptyMessage(999);
                String sysTime = DateUtils.formatMillis(DateUtils.timePattern, System.currentTimeMillis());
                binding.pickTime.setText(getString(R.string.lm_xuangu_time) + sysTime);
            }
        });
        binding.tvSaveCondition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showAddConditionDialog();
            }
        });

        // The table must exist before message 1, because loadCurrentPage writes results into
        // stockTable.
        initStockTable();
        mHandler.sendEmptyMessage(1);
        addSubscribe(RxBus2.getInstance().toFlowable(EmptyQuotationMarker.class)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new io.reactivex.subscribers.ResourceSubscriber<EmptyQuotationMarker>() {
                    @Override
                    public void onNext(EmptyQuotationMarker emptyQuotationMarker) {
                        binding.bmpHeaderView.setVisibility();
                    }

                    @Override
                    public void onError(Throwable t) {

                    }

                    @Override
                    public void onComplete() {

                    }
                })
        );
    }

    public void initStockTable() {
        // Columns come from buildFieldNames, so the table must be rebuilt whenever the conditions
        // change.
        stockTable = new BaseTableData(buildFieldNames()) {
            ParamsInjector paramsInjector;

            @Override
            public void addField(String key) {
                // The injector is created on first use and then reused for later fields.
                if (null == paramsInjector) {
                    paramsInjector = new ParamsInjector();
                }
                paramsInjector.inject(key, getItems(), 1);
            }

            @Override
            public void refreshCells() {
                // Before any response has set the fields there is nothing to map, so no cells are
                // built.
                if (null == getFields()) {
                    return;
                }
                // Each row becomes one StockItem carrying name, code (_id), special_marker and
                // finance_mic for the name column.
                for (JsonArray row : getRows()) {
                    StockItem item = new StockItem();
                    item.setName(getFields().getString(row, "name"));
                    item.setCode(getFields().getString(row, "_id"));
                    item.setTag(getFields().getLong(row, "special_marker"));
                    item.setFinanceMic(getFields().getString(row, "finance_mic"));
                    getCells().add(item);
                }
            }
        };
        // Shares mHandler with the table, so the table's messages go through the same switch as
        // the activity's own loads.
        binding.quotesTable.setHandler(mHandler);
        binding.quotesTable.setTitleClickable(false);
        binding.quotesTable.setNeedJumpDetail(false);
        binding.quotesTable.setOnClickEvent(this);
        binding.quotesTable.setTitle("股票名称");
        binding.quotesTable.setDefaultSort(sort_field_name, sortType);
        binding.quotesTable.initTable();
    }


    /**
     * Rebuilds the condition chips from App.checkPairList, labelling each one with the matching
     * entry in App.descriptionList.
     */
    private void refreshConditionViews() {
        binding.searchLayout.removeAllViews();
        binding.searchLayout.setListener(new FlowLayout.HeightChangeListener() {
            @Override
            public void onHeightListener(int height) {
                // Caps the scroll area once the chips grow tall: a layout of 150dp or more fixes
                // the scroll view at 180dp, and anything shorter wraps its content.
                if (height >= DisplayUtils.dipToPx(mContext, 150.0F)) {
                    binding.scrollView.getLayoutParams().height = DisplayUtils.dipToPxInt(mContext, 180.0F);
                } else {
                    binding.scrollView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                }
            }
        });
        for (Pair pair : App.checkPairList) {
            View view = inflater.inflate(R.layout.lm_item_stock_pick_search_no_del, null);
            view.setPadding(DisplayUtils.dipToPxIntNoContext(10.0F), DisplayUtils.dipToPxIntNoContext(5.0F), DisplayUtils.dipToPxIntNoContext(0.0F), DisplayUtils.dipToPxIntNoContext(5.0F));
            TextView tv_note = (TextView) view.findViewById(R.id.tv_note);
            int count = App.descriptionList.size();
            // Takes the first description whose key equals the condition key; a condition with no
            // matching description gets no chip.
            for (int i = 0; i < count; i++) {
                Pair desPair = App.descriptionList.get(i);
                if (StringUtils.equals((String) desPair.first, (String) pair.first)) {
                    tv_note.setText((CharSequence) desPair.second);
                    binding.searchLayout.addView(view);
                    break;
                }
            }
        }
    }


    /**
     * Gives a full reload after a condition change: new columns, no token and page 1.
     */
    public void resetAndReload() {
        initStockTable();
        identifier = null;
        pageNumber = 1;
        mHandler.sendEmptyMessage(1);
    }

    /**
     * Builds the column list: condition-specific columns first, in checkPairList order, then the
     * configured default titles. For conditions keyed "irate" then "large_vol", the result is
     * [irate, large_vol, defaults…] and the sort field becomes irate if it was still
     * px_change_rate.
     */
    private String[] buildFieldNames() {
        String[] netPriceNames = new String[]{"average_amplitude", "inception_px_change_rate", "average_business_balance", "large_vol", "large_balance", "irate"};
        String[] defaultTitles = QuotationSettings.getOptionalTitles("title_order_stock_pick");
        List<String> list = new ArrayList<>();
        for (Pair pair : App.checkPairList) {
            for (int i = 0; i < netPriceNames.length; i++) {
                if (StringUtils.equals(netPriceNames[i], (String) pair.first)) {
                    list.add(netPriceNames[i]);
                    if (sort_field_name.equals("px_change_rate"))
                        sort_field_name = netPriceNames[i];
                }
            }
        }
        list.addAll(Arrays.asList(defaultTitles));
        return list.toArray(new String[0]);
    }

    /**
     * Re-fetches pages from through to. Each successful response requests the next page until from
     * equals to; only that final page's rows are written, over indexes from*20-20 to from*20-1.
     * For example, from 3 covers rows 40 to 59.
     */
    private void loadPageRange(int from, int to) {
        addSubscribe(ApiClient.getInstance().getStockService()
                .fetchSelectionTable(buildQueryParams(from))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new ViewSubscriber<BaseStockResultBean<BaseTableBean>>() {
                    @Override
                    public void onNext(BaseStockResultBean<BaseTableBean> baseStockResultBean) {
                        if (null == baseStockResultBean || baseStockResultBean.getData() == null) {
                            return;
                        }
                        if (from < to) {
                            if (from < to) {
                                loadPageRange(from + 1, to);
                            }
                        } else {
                            showStocks(baseStockResultBean.getData(), from * 20 - 20, from * 20 - 1, true);
                        }
                        // Each response in the chain updates identifier, so the next page request
                        // carries the newest token.
                        identifier = baseStockResultBean.getData().getIdentifier();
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
     * Replaces rows offset to end in place and hands the table back to the view; refresh also
     * schedules the next 999 refresh in 3 seconds, so on-screen rows keep polling.
     */
    private void showStocks(BaseTableBean value, int offset, int end, boolean refresh) {
        stockTable.replaceRange(offset, end, value.getStocks());
        if (refresh) {
            binding.quotesTable.setExecutor(stockTable);
            mHandler.sendEmptyMessageDelayed(999, 3000L);
        }
    }

    /**
     * Each condition pair becomes a parameter keyed by its first value. warrant_number is always
     * sent as "true" whatever its stored value. Paging, sorting and the optional identifier are
     * added after them.
     */
    private Map<String, String> buildQueryParams(int pageNo) {
        Map<String, String> params = new HashMap<>();
        ArrayList<Pair<String, String>> pairs = App.checkPairList;

        if (StringUtils.sizeOf(pairs) != 0) {
            int len = pairs.size();
            for (int i = 0; i < len; i++) {
                Pair p = pairs.get(i);
                if (StringUtils.equals((String) p.first, "warrant_number")) {
                    params.put((String) p.first, "true");
                    continue;
                }
                params.put((String) p.first, (String) p.second);
            }
        }
        params.put("page", "" + pageNo);
        params.put("page_count", "20");
        params.put("sort_field_name", sort_field_name);
        params.put("sort_type", sortType + "");
        // The token is sent only when non-empty, so requests made after a reload or a manual
        // refresh carry no identifier.
        if (!TextUtils.isEmpty(identifier)) {
            params.put("identifier", identifier);
        }
        return params;
    }

    /**
     * Loads pageNumber. Page 1 replaces the table data and later pages append to it. An empty
     * first page shows the empty layout instead of the table.
     */
    private void loadCurrentPage() {
        addSubscribe(ApiClient.getInstance().getStockService()
                .fetchSelectionTable(buildQueryParams(pageNumber))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new ViewSubscriber<BaseStockResultBean<BaseTableBean>>() {
                    @Override
                    public void onNext(BaseStockResultBean<BaseTableBean> baseStockResultBean) {
                        binding.quotesTable.setStoped();
                        if (null == baseStockResultBean || baseStockResultBean.getData() == null) {
                            // A response with no data shows the empty view only for page 1; a
                            // later page without data leaves the rows already shown.
                            if (baseStockResultBean != null && baseStockResultBean.getData() == null && pageNumber == 1) {
                                binding.layoutEmpty.setVisibility(View.VISIBLE);
                                binding.quotesTable.setVisibility(View.GONE);
                            }
                            return;
                        }
                        BaseTableBean data = baseStockResultBean.getData();
                        binding.quotesTable.setIsLoading(false);
                        if (StringUtils.sizeOf(data.getStocks()) != 0) {
                            binding.layoutEmpty.setVisibility(View.GONE);
                            binding.quotesTable.setVisibility(View.VISIBLE);
                            if (pageNumber == 1) {
                                stockTable.setData(data.getFields(), data.getStocks());
                            } else {
                                stockTable.appendData(data.getFields(), data.getStocks());
                            }
                        } else {
                            if (pageNumber == 1) {
                                binding.layoutEmpty.setVisibility(View.VISIBLE);
                                binding.quotesTable.setVisibility(View.GONE);
                            }
                            // An empty page turns load-more off whatever page it is, so paging
                            // stops there.
                            binding.quotesTable.setNeedLoadMore(false);
                        }

                        binding.quotesTable.setExecutor(stockTable);
                        // auto refresh only before 16:10
                        if (Integer.parseInt(DateUtils.formatDate(new Date(), "HHmm")) < 1610)
                            mHandler.sendEmptyMessageDelayed(999, 3000L);

                        // A null is_last_page leaves the load-more state as it was.
                        if (baseStockResultBean.is_last_page() != null) {
                            if (baseStockResultBean.is_last_page()) {
                                binding.quotesTable.setNeedLoadMore(false);
                            } else {
                                binding.quotesTable.setNeedLoadMore(true);
                            }
                        }
                        String sysTime = DateUtils.formatMillis(DateUtils.timePattern, System.currentTimeMillis());
                        binding.pickTime.setText(getString(R.string.lm_xuangu_time) + sysTime);
                        identifier = data.getIdentifier();
                    }

                    @Override
                    public void onError(Throwable t) {
                        binding.loading.setVisibility(View.GONE);
                        binding.quotesTable.setStoped();
                    }

                    @Override
                    public void onComplete() {
                        binding.loading.setVisibility(View.GONE);
                        binding.quotesTable.setStoped();
                    }
                }));
    }

    /**
     * Serialises loading: 0 is next page, 1 is first page and 999 is refreshing the visible range.
     * Cases 0 and 999 run only for domestic users.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    if (!UserUtils.isDomesticUser()) {
                        return;
                    }
                    binding.loading.setVisibility(View.VISIBLE);
                    // Moves to the next page before loading, so loadCurrentPage appends rather
                    // than replaces.
                    pageNumber++;
                    loadCurrentPage();

                    break;
                case 1:
                    binding.loading.setVisibility(View.VISIBLE);
                    binding.quotesTable.setNeedLoadMore(true);
                    // Resets to page 1 so the response replaces the table contents instead of
                    // appending.
                    pageNumber = 1;
                    loadCurrentPage();
                    break;
                case 999:
                    if (!UserUtils.isDomesticUser()) {
                        return;
                    }
                    int firstPosition = binding.quotesTable.getFirstPosition();
                    int lastPosition = binding.quotesTable.getLastPosition();
                    if (firstPosition == -1 || lastPosition == -1) {
                        mHandler.removeMessages(1);
                        mHandler.removeMessages(999);
                    }
                    // Turns zero-based row positions into one-based page numbers of 20 rows.
                    // Positions 25 to 47 give pages 2 to 3.
                    int from = firstPosition / 20 + 1;
                    int to = lastPosition / 20 + 1;

                    loadPageRange(from, to);
                    break;
            }
            // After any message, queued 0, 1 and 999 messages are dropped, so earlier delayed
            // refreshes do not pile up; the next 999 is scheduled only when a response arrives.
            mHandler.removeMessages(1);
            mHandler.removeMessages(999);
            mHandler.removeMessages(0);
        }
    };

    /**
     * -1 means no saved condition is selected; it is set from the intent and changed by the picker
     * dialog.
     */
    private int selectedConditionIndex = -1;


    @Override
    public void onViewAction(String type, View view) {

    }

    /**
     * way holds comma-separated values, and only the first is used, parsed as an integer; a
     * non-numeric first value throws NumberFormatException. Every loaded row is passed to
     * StockHKActivity, not only the tapped one.
     */
    @Override
    public void onClick(String way) {
        String[] disabledTypes = way.split(",");
        if (disabledTypes.length == 0)
            return;
        List<SearchStock> stockList = new ArrayList<>(0);
        for (JsonArray row : stockTable.getRows()) {
            SearchStock stock = new SearchStock();
            stock.setStock_code(stockTable.getFields().getString(row, "_id"));
            stock.setStock_name(stockTable.getFields().getString(row, "name"));
            stock.setHq_type_code(stockTable.getFields().getString(row, "hq_type_code"));
            stock.setFinance_mic(stockTable.getFields().getString(row, "finance_mic"));
            stock.setSpecial_marker(stockTable.getFields().getLong(row, "special_marker"));

            stockList.add(stock);
            Logger.logError("SearchStock===" + stock);
        }

        StockHKActivity.Companion.start(mContext, stockList, Integer.parseInt(disabledTypes[0]));
    }

    /**
     * A sort change from the table header stores the new field and direction, then reloads from
     * page 1 through message 1.
     */
    @Override
    public void onTabAction(String sort_field_name, int sortType) {
        this.sort_field_name = sort_field_name;
        this.sortType = sortType;
        mHandler.sendEmptyMessage(1);
    }

    /**
     * Saves the current conditions under the name the user types. The new PickStockCondition holds
     * the same list objects as App, not copies.
     */
    private void showAddConditionDialog() {
        Bundle args = new Bundle();
        args.putString(IntentKeys.INTENT_STRING, "pick_condition");
        args.putInt("type", 0);
        DialogFragmentKeyInput dialogFragmentKeyInput = DialogFragmentKeyInput.newInstanceWithArgs(args);
        dialogFragmentKeyInput.setConfirmListener(new DialogFragmentKeyInput.OnConfirmListener() {
            @Override
            public void onConfirm(String key) {
                PickStockCondition condition = new PickStockCondition();
                condition.condition_name = key;
                condition.checkPairList = App.checkPairList;
                condition.descriptionList = App.descriptionList;
                QuotationSettings.updatePickStockCondition(condition, "lm_condition_add", 0);
                ToastUtils.showToast(mContext, getString(R.string.lm_toast_add_success));
            }
        });
        dialogFragmentKeyInput.show(getSupportFragmentManager(), "pick_condition");
    }

    /**
     * Drops queued loads and refreshes so polling stops while the activity is not in the
     * foreground.
     */
    @Override
    protected void onPause() {
        super.onPause();
        mHandler.removeMessages(1);
        mHandler.removeMessages(999);
        mHandler.removeMessages(0);
    }

    /**
     * Clears the same messages on teardown so none are handled after the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mHandler.removeMessages(1);
        mHandler.removeMessages(999);
        mHandler.removeMessages(0);
    }
}
