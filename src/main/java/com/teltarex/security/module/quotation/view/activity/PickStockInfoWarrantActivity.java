/*
 * A screen that lists warrants matching a set of pick conditions held in the shared App lists,
 * pages them 20 rows at a time from the stock selection service, and keeps visible rows refreshed.
 * A Handler drives all loading: message 1 reloads from page 1, message 0 appends the next page and
 * message 999 re-requests the pages currently on screen. Each loadData or refreshPages response
 * may schedule another 999 three seconds later, which forms a polling loop that onPause and
 * onDestroy cancel. The identifier returned by the server is sent back on later requests. Picking
 * or saving a condition rewrites the App lists, rebuilds the table columns and reloads.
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
import com.teltarex.security.utils.UserUtils;
import com.teltarex.security.utils.RxUtils;
import com.teltarex.security.widget.FlowLayout;
import com.torvalio.lib.util.DateUtils;
import com.torvalio.lib.util.DisplayUtils;
import com.torvalio.lib.util.StringUtils;
import com.torvalio.lib.util.ToastUtils;
import com.module.common.IntentKeys;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Receives row clicks and column header sort actions from the quotes table through
 * ItemActionListener.
 */
public class PickStockInfoWarrantActivity extends DatabindingThemeActivity<StockPickInfoActivityBinding> implements ItemActionListener {
    private LayoutInflater inflater;
    /**
     * 当前排序依据的条件
     */
    private String sort_field_name = "px_change_rate";

    /**
     * 返回列表请求的数据 id：
     **/
    private String identifier;

    /**
     * 默认排序：
     */
    private int sortType = -1;

    /**
     * 加载更多+ 当前页 page
     */

    private int page = 1;

    /**
     * Rows and fields for the quotes table, created anew by each initTable call and filled by
     * setData, appendData or replaceRange.
     */
    BaseTableData tableData;

    /**
     * Order matters: when the first description field cannot be used for sorting, initTable scans
     * this array from index 1 onward, and the matching entry that comes latest wins.
     */
    private String[] sortableFields = {
            "cp", "nm", "range_money", "st", "change_price", "entitlement_ratio", "ef", "ef_per", "px_change_rate", "last_px",
            "issue", "qu", "business_balance", "im", "pm", "ma_d", "leftTradeDay", "last_day", "dh", "cprice", "r_cprice",
            "average_business_balance"};
    private String[] extraFields = {"min_resistance_line_dir"};

    /**
     * Column keys built by initTable and read by getTableFields, so titleFields must be set before
     * getTableFields runs.
     */
    String[] titleFields;
    /**
     * Message codes: 0 loads the next page, 1 reloads from page 1, 999 refreshes the pages that
     * are on screen. This handler is passed to the quotes table in initTable.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    // Only domestic users page and poll; for other users the table's loading state
                    // is just cleared.
                    if (UserUtils.isDomesticUser()) {
                        binding.loading.setVisibility(View.VISIBLE);
                        page += 1;
                        loadData();
                    } else {
                        binding.quotesTable.setIsLoading(false);
                    }
                    break;
                case 1:
                    binding.loading.setVisibility(View.VISIBLE);
                    binding.quotesTable.setNeedLoadMore(true);
                    page = 1;
                    loadData();
                    break;
                case 999:
                    if (UserUtils.isDomesticUser()) {
                        // Table row positions; -1 means the table reports no visible position.
                        int first = binding.quotesTable.getFirstPosition();
                        int last = binding.quotesTable.getLastPosition();
                        if (first == -1 || last == -1) {
                            mHandler.removeMessages(1);
                            mHandler.removeMessages(999);
                        }
                        // Positions map to 20-row pages: rows 25 to 47 give pages 25/20+1 = 2 and
                        // 47/20+1 = 3.
                        refreshPages(first / 20 + 1, last / 20 + 1);
                    }
                    break;
            }
            // Clears any queued 0, 1 or 999 after each message is handled, so duplicates collapse
            // into one request; only the follow-up posted by that request's response stays
            // pending.
            mHandler.removeMessages(1);
            mHandler.removeMessages(999);
            mHandler.removeMessages(0);
        }
    };
    /**
     * Saved warrant pick conditions, looked up by conditionIndex.
     */
    private ArrayList<PickStockCondition> conditions;

    /**
     * Index of the saved condition being shown; -1 when the screen was opened without one.
     */
    private int conditionIndex = -1;

    /**
     * Created only when a saved condition index was passed in; otherwise tapping the name does
     * nothing.
     */
    private StockPickConditionDialog conditionDialog;

    /**
     * Passes a string and a condition index in the intent; only the index is read back, and -1 or
     * a missing index means no saved condition.
     */
    public static void start(Context context, String str, int index) {
        Intent intent = new Intent(context, PickStockInfoWarrantActivity.class);
        intent.putExtra(IntentKeys.INTENT_STRING, str);
        intent.putExtra(IntentKeys.INTENT_INT, index);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.lm_activity_stock_pick_info;
    }

    @Override
    protected void initEventAndData() {
        // A non-negative index must be valid for the list from QuotationSettings, otherwise
        // conditions.get throws.
        conditionIndex = getIntent().getIntExtra(IntentKeys.INTENT_INT, -1);
        conditions = QuotationSettings.getWarrantPickConditions();
        if (conditionIndex != -1) {
            binding.ivLogo.setVisibility(View.GONE);
            binding.tvHistoryName.setVisibility(View.VISIBLE);
            binding.tvHistoryName.setText(conditions.get(conditionIndex).condition_name);
            // Loads the saved condition into the shared App lists, which showConditions, initTable
            // and buildParams all read.
            App.checkPairWarrantList = conditions.get(conditionIndex).checkPairWarrantList;
            App.descriptionWarrantList = conditions.get(conditionIndex).descriptionWarrantList;
            conditionDialog = new StockPickConditionDialog();
            conditionDialog.setSelectedListener(new StockPickConditionDialog.OnSelectedListener() {
                @Override
                public void select(int index) {
                    conditionIndex = index;
                    PickStockCondition pickStockCondition = conditions.get(conditionIndex);
                    App.checkPairWarrantList = pickStockCondition.checkPairWarrantList;
                    App.descriptionWarrantList = pickStockCondition.descriptionWarrantList;
                    binding.tvHistoryName.setText(pickStockCondition.condition_name);
                    // Chips are redrawn before refreshCondition rebuilds the columns and reloads,
                    // so both show the newly chosen condition.
                    showConditions();
                    refreshCondition();
                }
            });
        }
        binding.tvHistoryName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (conditionDialog != null) {
                    conditionDialog.setData(1, conditions, conditionIndex);
                    conditionDialog.show(getSupportFragmentManager(), "dialog");

                }
            }
        });
        binding.tvEmpty.setText(R.string.lm_pick_stock_default_warrant);
        inflater = LayoutInflater.from(mContext);
        showConditions();
        ImageView back = (ImageView) findViewById(R.id.image_back);
        ImageView search = (ImageView) findViewById(R.id.image_search);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchActivity.start(mContext);
            }
        });
        binding.imageRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dropping the identifier makes the next requests go out without the previous
                // result id.
                identifier = null;
                // A manual refresh re-requests the visible pages rather than restarting from page
                // 1.
                mHandler.sendEmptyMessage(999);
                String time = DateUtils.formatMillis(DateUtils.timePattern, System.currentTimeMillis());
                binding.pickTime.setText(getString(R.string.lm_xuangu_time) + time);
            }
        });
        binding.tvSaveCondition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveCondition();
            }
        });
        // The table must be built before message 1, because loadData writes into tableData.
        initTable();
        mHandler.sendEmptyMessage(1);

        // Each EmptyQuotationMarker event on the bus calls setVisibility on the header view, on
        // the scheduler chosen by rxSchedulerHelper.
        addSubscribe(RxBus2.getInstance().toFlowable(EmptyQuotationMarker.class)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new io.reactivex.subscribers.ResourceSubscriber<EmptyQuotationMarker>() {
                    @Override
                    public void onNext(EmptyQuotationMarker emptyQuotationMarker) {
                        binding.bmpHeaderView.setVisibility();
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable throwable) {
                    }
                }));
    }

    /**
     * Builds the column list and default sort from the App lists, then creates tableData and
     * configures the table. Precondition: App.descriptionWarrantList is not empty, because its
     * first entry is read.
     */
    private void initTable() {

        List<Pair<String, String>> descriptionWarrantList = App.descriptionWarrantList;

//      设置默认排序图标
        String[] titles = QuotationSettings.getOptionalTitles("title_order_stock_pick_warrant");
        List<String> fieldList = new ArrayList<>(0);
        // Description keys come first in their own order; duplicates are kept.
        for (int i = 0; i < descriptionWarrantList.size(); i++) {
            String o = descriptionWarrantList.get(i).first;
            switch (o) {
            }
            fieldList.add(o);
        }
        // Configured titles are appended after them, skipping any key that is already present; for
        // example descriptions [a, b] and titles [b, c] give [a, b, c].
        for (String title : titles) {
            if (!fieldList.contains(title)) {
                fieldList.add(title);
            }
        }
        titleFields = new String[fieldList.size()];
        for (int i = 0; i < fieldList.size(); i++) {
            titleFields[i] = fieldList.get(i);
        }
        // Throws if the description list is empty.
        String firstField = App.descriptionWarrantList.get(0).first;
        // Result of the loop: if the first description key is one of the titles it becomes the
        // sort field, because the break comes after any earlier else branch has run. Otherwise one
        // description gives "px_change_rate", and several give the latest sortableFields entry,
        // from index 1 on, found among the description keys. With no titles, or with no match, the
        // earlier value stays.
        for (String title : titles) {
            if (StringUtils.equals(firstField, title)) {
                sort_field_name = firstField;
                break;
            } else {
                int size = StringUtils.sizeOf(App.descriptionWarrantList);
                if (size == 1) {
                    sort_field_name = "px_change_rate";
                } else {
//                  按顺序匹配
                    for (int z = 1; z < sortableFields.length; z++) {
                        for (int d = 0; d < descriptionWarrantList.size(); d++) {
                            if (StringUtils.equals(String.valueOf(descriptionWarrantList.get(d).first), sortableFields[z])) {
                                sort_field_name = sortableFields[z];
                            }
                        }
                    }
                }
            }
        }
        // getTableFields runs here and may override the sort field chosen above.
        tableData = new
                BaseTableData(getTableFields()) {
                    ParamsInjector paramsInjector;

                    @Override
                    public void addField(String item) {
                        // The injector is created lazily on the first field and reused after that.
                        if (paramsInjector == null) {
                            paramsInjector = new ParamsInjector();
                        }
                        paramsInjector.inject(item, getItems(), 2);
                    }

                    @Override
                    public void refreshCells() {
                        // With no fields yet there is nothing to read the rows by, so no cells are
                        // built.
                        if (getFields() == null) {
                            return;
                        }

                        // One StockItem per row, holding the name, code, special marker and market
                        // read through the field index.
                        for (JsonArray row : getRows()) {
                            StockItem cell = new StockItem();
                            cell.setName(getFields().getString(row, "nm"));
                            cell.setCode(getFields().getString(row, "_id"));
                            cell.setTag(getFields().getLong(row, "special_marker"));
                            cell.setFinanceMic(getFields().getString(row, "finance_mic"));
                            getCells().add(cell);
                        }
                    }
                };

        // Titles cannot be clicked and rows do not open details on their own; clicks come back
        // through onClick.
        binding.quotesTable.setHandler(mHandler);
        binding.quotesTable.setTitleClickable(false);
        binding.quotesTable.setNeedJumpDetail(false);
        binding.quotesTable.setOnClickEvent(this);
        binding.quotesTable.setTitle("股票名称");
        // sortType -1 is the default direction sent with the sort field.
        binding.quotesTable.setDefaultSort(sort_field_name, sortType);
        binding.quotesTable.initView();
    }

    /**
     * Must run after the App lists change: it rebuilds the columns and sort from them, drops the
     * identifier and resets to page 1 before reloading.
     */
    public void refreshCondition() {
        initTable();
        identifier = null;
        page = 1;
        mHandler.sendEmptyMessage(1);
    }

    private void showConditions() {
        // Removes the old chips so the same conditions are not added twice.
        binding.searchLayout.removeAllViews();
        binding.searchLayout.setListener(new FlowLayout.HeightChangeListener() {
            @Override
            public void onHeightListener(int height) {
                // Once the chips reach 150dp the scroll area is fixed at 180dp; below that it
                // wraps its content.
                if (height >= DisplayUtils.dipToPx(mContext, 150f)) {
                    binding.scrollView.getLayoutParams().height = DisplayUtils.dipToPxInt(mContext, 180f);
                } else {
                    binding.scrollView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                }
            }
        });
        // A chip is added only for a checked key that also has a description, and the description
        // becomes its text; a key without one gets no chip.
        for (Pair<String, String> pair : App.checkPairWarrantList) {
            View inflate = inflater.inflate(R.layout.lm_item_stock_pick_search_no_del, null);
            inflate.setPadding(DisplayUtils.dipToPxIntNoContext(10f), DisplayUtils.dipToPxIntNoContext(5f), DisplayUtils.dipToPxIntNoContext(0f), DisplayUtils.dipToPxIntNoContext(5f));
            TextView tvNote = (TextView) inflate.findViewById(R.id.tv_note);

            int size = App.descriptionWarrantList.size();
            for (int z = 0; z < size; z++) {
                Pair<String, String> stringStringPair = App.descriptionWarrantList.get(z);
                if (StringUtils.equals(stringStringPair.first, pair.first)) {
                    tvNote.setText(stringStringPair.second);
                    binding.searchLayout.addView(inflate);
                    break;
                }
            }
        }

    }

    /**
     * Returns the table column keys: "average_business_balance" first when it is a checked
     * condition, followed by titleFields. Each time it is added, it also becomes the sort field,
     * replacing the choice made in initTable.
     */
    private String[] getTableFields() {
        String[] fields = new String[]{"average_business_balance"};
        List<String> list = new ArrayList<>();
        for (Pair<String, String> codeBean : App.checkPairWarrantList) {
            for (int z = 0; z < fields.length; z++) {
                if (StringUtils.equals(fields[z], codeBean.first)) {
                    list.add(fields[z]);
                    sort_field_name = fields[z];
                }
            }
        }

        // Throws if titleFields has not been set yet; initTable sets it before calling this
        // method.
        list.addAll(Arrays.asList(titleFields));
        String[] filed = list.toArray(new String[0]);
        return filed;
    }

    /**
     * Fetches fromPage and, while fromPage is below toPage, chains a request for the next page
     * from the response. Only the response for the last page is written into the table; for pages
     * 2 to 3, page 2 is fetched, then page 3, and rows 40 to 59 are replaced.
     */
    private void refreshPages(final int fromPage, final int toPage) {
        addSubscribe(ApiClient.getInstance().getStockService()
                .fetchSelectionTable(buildParams(fromPage))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new ViewSubscriber<BaseStockResultBean<BaseTableBean>>() {
                    @Override
                    public void onNext(BaseStockResultBean<BaseTableBean> baseStockResult) {
                        if (baseStockResult == null || baseStockResult.getData() == null) {
                            // To nothing
                        } else {
                            // The inner check repeats the outer one, so the next page is always
                            // requested here.
                            if (fromPage < toPage) {
                                final int current = fromPage;
                                if (current < toPage) {
                                    refreshPages(current + 1, toPage);
                                }
                            } else {
                                // Page p covers rows (p-1)*20 to p*20-1, so page 1 covers rows 0
                                // to 19.
                                updateRange(baseStockResult.getData(), fromPage * 20 - 20, fromPage * 20 - 1, true);
                            }
                            // Each non-empty response stores its identifier for the next request.
                            identifier = baseStockResult.getData().getIdentifier();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        binding.loading.setVisibility(View.GONE);
                    }

                    @Override
                    public void onComplete() {
                        binding.loading.setVisibility(View.GONE);
                    }
                }));
    }

    /**
     * Replaces rows fromIndex to toIndex with the new stocks. When refresh is true it rebinds the
     * table and posts the next 999 three seconds later, which keeps the polling loop going until
     * the message is removed.
     */
    private void updateRange(BaseTableBean bean, int fromIndex, int toIndex, boolean refresh) {
        tableData.replaceRange(fromIndex, toIndex, bean.getStocks());
        if (refresh) {
            binding.quotesTable.setExecutor(tableData);
            mHandler.sendEmptyMessageDelayed(999, 3000);
        }
    }

    /**
     * Builds request parameters for page p from the checked conditions, with 20 rows per page plus
     * the current sort field, direction and identifier.
     */
    private Map<String, String> buildParams(int p) {
        Map<String, String> requestParams = new HashMap<>();
//     特殊处理去除 . 后缀
        ArrayList<Pair<String, String>> codeBeans = App.checkPairWarrantList;
        StringBuilder sb = new StringBuilder();
        // Keys that contain a dot contribute only the text before the first dot to a
        // comma-separated list; other keys are sent as key to value. For example "a.x" and "b.y"
        // give un "a,b".
        if (StringUtils.sizeOf(codeBeans) != 0) {
            for (int i = 0, size = codeBeans.size(); i < size; i++) {
                Pair<String, String> codeBean = codeBeans.get(i);
                if (StringUtils.containsSubstring(codeBean.first, ".")) {
                    String[] split = codeBean.first.split("\\.");
                    // A key made only of dots splits into an empty array in Java and adds nothing.
                    if (split.length > 0)
                        sb.append(split[0] + ",");
                } else {
                    requestParams.put(codeBean.first, codeBean.second);
                }
            }
        }

        String s = sb.toString();
        if (!TextUtils.isEmpty(s)) {
            // Drops the trailing comma that every appended code carries.
            requestParams.put("un", s.substring(0, s.length() - 1));
        }
        requestParams.put("page", "" + p);
        requestParams.put("page_count", "20");
        requestParams.put("sort_field_name", sort_field_name);
        requestParams.put("sort_type", sortType + "");
        // The identifier from the previous response is sent only when one is held.
        if (!TextUtils.isEmpty(identifier)) {
            requestParams.put("identifier", identifier);
        }
        return requestParams;
    }

    /**
     * Requests the current page. Page 1 replaces the table data and later pages are appended; the
     * empty layout shows only when page 1 has no rows. It also updates load-more, the pick time
     * and the identifier.
     */
    private void loadData() {
        addSubscribe(ApiClient.getInstance().getStockService()
                .fetchSelectionTable(buildParams(page))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new ViewSubscriber<BaseStockResultBean<BaseTableBean>>() {
                    @Override
                    public void onNext(BaseStockResultBean<BaseTableBean> BaseStockResult) {
                        binding.quotesTable.setStoped();
                        if (BaseStockResult != null && BaseStockResult.getData() != null) {
                            BaseTableBean data = BaseStockResult.getData();
                            binding.quotesTable.setIsLoading(false);
                            if (StringUtils.sizeOf(data.getStocks()) != 0) {
                                binding.layoutEmpty.setVisibility(View.GONE);
                                binding.quotesTable.setVisibility(View.VISIBLE);
                                // page is read when the response arrives, so a page change made
                                // while the request is in flight decides between replacing and
                                // appending.
                                if (page == 1) {
                                    tableData.setData(data.getFields(), data.getStocks());
                                } else {
                                    tableData.appendData(data.getFields(), data.getStocks());
                                }
                            } else {
                                // An empty later page keeps the rows already shown but stops
                                // further loading.
                                if (page == 1) {
                                    binding.layoutEmpty.setVisibility(View.VISIBLE);
                                    binding.quotesTable.setVisibility(View.GONE);
                                }
                                binding.quotesTable.setNeedLoadMore(false);
                            }
                            binding.quotesTable.setExecutor(tableData);
                            String format = DateUtils.formatDate(new Date(),"HHmm");
                            // Polling starts only before 16:10 local time: at 15:59, "1559" parses
                            // to 1559, which is below 1610, so a 999 is posted; at 16:10 it is
                            // not.
                            if (Integer.parseInt(format) < 1610) {
                                mHandler.sendEmptyMessageDelayed(999, 3000);
                            }
                            // When the server gives no last-page flag, load-more keeps the state
                            // set above.
                            if (BaseStockResult.is_last_page() != null) {
                                if (BaseStockResult.is_last_page()) {
                                    binding.quotesTable.setNeedLoadMore(false);
                                } else {
                                    binding.quotesTable.setNeedLoadMore(true);
                                }
                            }
                            String time = DateUtils.formatMillis(DateUtils.timePattern, System.currentTimeMillis());
                            binding.pickTime.setText(getString(R.string.lm_xuangu_time) + time);
                            // Saved for later page and refresh requests.
                            identifier = data.getIdentifier();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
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
     * The first comma-separated part of the event is a row index, which must parse as an integer
     * or parseInt throws. Every row goes into the list so the detail screen can move between them.
     */
    @Override
    public void onClick(String ev) {
        String[] data = ev.split(",");
        // Only an event made entirely of commas splits to zero parts; an empty string gives one
        // empty part.
        if (data.length == 0) {
            return;
        }

        List<SearchStock> stocks = new ArrayList<>(0);
        for (JsonArray row : tableData.getRows()) {
            SearchStock stock = new SearchStock();
            stock.setStock_code(tableData.getFields().getString(row, "_id"));
            stock.setStock_name(tableData.getFields().getString(row, "nm"));
            // The warrant type comes from the "cp" field, and the market is set to "HK" for every
            // row.
            stock.setHq_type_code(com.teltarex.security.utils.StringUtils.toWarrantType(tableData.getFields().getString(row, "cp")));
            stock.setFinance_mic("HK");
            stock.setSpecial_marker(tableData.getFields().getLong(row, "special_marker"));
            stocks.add(stock);
        }

        StockHKActivity.Companion.start(mContext, stocks, Integer.parseInt(data[0]));
    }

    @Override
    public void onViewAction(String domId, View v) {
    }

    /**
     * A header sort action stores the field and direction, then reloads from page 1.
     */
    @Override
    public void onTabAction(String field, int direction) {
        sort_field_name = field;
        sortType = direction;
        mHandler.sendEmptyMessage(1);
    }

    /**
     * Asks for a name and saves the current condition under it.
     */
    private void saveCondition() {
        Bundle bundle = new Bundle();
        bundle.putString(IntentKeys.INTENT_STRING, "pick_condition");
        bundle.putInt("type", 1);
        DialogFragmentKeyInput instance = DialogFragmentKeyInput.newInstanceWithArgs(bundle);
        instance.setConfirmListener(new DialogFragmentKeyInput.OnConfirmListener() {
            @Override
            public void onConfirm(String name) {
                PickStockCondition condition = new PickStockCondition();
                condition.condition_name = name;
                // The saved condition holds the same list objects as App, not copies made here.
                condition.checkPairWarrantList = App.checkPairWarrantList;
                condition.descriptionWarrantList = App.descriptionWarrantList;
                QuotationSettings.updateWarrantPickCondition(condition, "lm_condition_add_warrant", 0);
                ToastUtils.showToast(mContext, getString(R.string.lm_toast_add_success));
            }
        });
        instance.show(getSupportFragmentManager(), "pick_condition");
    }

    /**
     * Removes every pending load, reload and refresh so no request is started while the screen is
     * paused.
     */
    @Override
    protected void onPause() {
        super.onPause();
        mHandler.removeMessages(1);
        mHandler.removeMessages(999);
        mHandler.removeMessages(0);
    }

    /**
     * Clears the same messages once more so nothing posted after pause runs against the destroyed
     * screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mHandler.removeMessages(1);
        mHandler.removeMessages(999);
        mHandler.removeMessages(0);
    }
}
