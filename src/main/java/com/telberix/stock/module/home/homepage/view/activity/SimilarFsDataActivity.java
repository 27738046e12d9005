/*
 * Shows one stock's intraday chart for a given date beside a list of similar stocks, and shows the
 * chosen entry's intraday chart and K-line chart underneath. The code, name and date arrive as
 * intent extras, and loadBasicData fetches the similar-stock payload on every onStart and after a
 * new stock is picked in search. refreshStockList then filters that payload by the radio-selected
 * type, auto-selects the first row, and starts four loads for the base and selected charts.
 * Intraday data goes through a memory cache, then a file cache, then the network, keyed by code
 * and date. The selection fields, selectedStock, selectedDate and nextDate, are shared by the
 * list, the next-day button and the K-chart date callback, and each resets or reuses them.
 */
package com.telberix.stock.module.home.homepage.view.activity;

import com.telberix.stock.request.BaseResult;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.telberix.stock.R;
import com.telberix.stock.config.StockCache;
import com.telberix.stock.databinding.SimilarFsDataBinding;
import com.telberix.stock.listener.UpdateListener;
import com.telberix.stock.module.base.view.activity.BaseSimpleActivity;
import com.telberix.stock.module.home.homepage.model.SimilarBasicData;
import com.telberix.stock.module.home.homepage.model.block.HistroyStock;
import com.telberix.stock.module.home.homepage.view.adapter.SimilarPercentAdapter;
import com.telberix.stock.module.quotation.view.fragment.ChartKFragment;
import com.telberix.stock.module.quotation.view.fragment.ChartTimeFragment;
import com.telberix.stock.module.search.SearchStockActivity;
import com.telberix.stock.request.http.RetrofitClient;
import com.telberix.table.BaseFieldsUtil;
import com.telberix.table.stock.SearchStock;
import com.module.common.IntentKeys;
import com.torvalio.lib.util.DisplayUtils;
import com.torvalio.lib.util.StringUtils;
import com.tools.util.DateUtil;
import com.tools.util.RxHelper;
import com.tools.util.project.ImageLoader2;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 相似个股详情
 */
@Route(path = "/home/homepage/SimilarFsDataActivity")
public class SimilarFsDataActivity extends BaseSimpleActivity<SimilarFsDataBinding> {

    /**
     * Type keys for the three list filters, matched one-to-one by the radio buttons radioH1,
     * radioH2 and radioH3 in the order TODAY, ALL, SELF.
     */
    interface SimilarType {
        String TODAY = "today";
        String ALL   = "all";
        String SELF  = "self";
    }

    /**
     * The base stock whose chart fills the top container; it is replaced when a different stock
     * comes back from search.
     */
    SearchStock searchStock;

    /**
     * The similar stock in the selected list row; it stays null until a row is chosen, and the
     * button handler and loadTrendData return early while it is null.
     */
    SearchStock selectedStock;

    /**
     * Top container charts: the intraday and K-line fragments share fragmentContainer1, and only
     * one is shown at a time.
     */
    ChartTimeFragment timeChartFragment;

    ChartKFragment   kChartFragment;

    /**
     * Lower charts for the selected similar stock, in fragmentContainer2 and fragmentContainer3.
     */
    ChartTimeFragment similarTimeFragment;

    ChartKFragment    similarKFragment;

    String stockCode; //股票code

    String stockName;

    /**
     * Last intraday data loaded for the base stock, redrawn when the user switches the top chart
     * from K-line back to intraday, so that no refetch is needed.
     */
    HistroyStock cachedHistroy;

    /**
     * Starts as the intent's date and is overwritten by the date in each non-empty server
     * response.
     */
    String basicDate; //日期

    String selectedId;

    String selectedName;

    String selectedDate;

    /**
     * Date now shown in the lower charts; the next-day button flips it between selectedDate and
     * nextDate.
     */
    String currentDate;

    /**
     * Trading date after selectedDate, found by scanning the K-line rows in loadKLineChart; it is
     * emptied whenever the selection or type changes.
     */
    String nextDate;

    /**
     * Reads row values by field name from the payload's field list; it is built in loadBasicData
     * and must exist before refreshStockList or a row click reads rows.
     */
    BaseFieldsUtil     mBaseFieldsUtil;

    SimilarBasicData   basicData;

    /**
     * Candle rows for the base stock, fed to the top K chart when it is switched in.
     */
    List<JsonArray>    similarDataList;

    SimilarPercentAdapter stockAdapter;

    /**
     * Current filter; it starts as ALL, and the radio listener returns early when the checked
     * button maps to this same value.
     */
    String type = SimilarType.ALL;

    boolean isTimeMode = true;

    boolean isCheck    = false;

    /**
     * Starts this screen from an Activity; the three extras are read back in initEventAndData
     * under the same keys.
     */
    public static void launch(Activity activity, String stockCode, String stockName, String date) {
        Intent intent = new Intent(activity, SimilarFsDataActivity.class);
        intent.putExtra("basic_code", stockCode);
        intent.putExtra("basic_date", date);
        intent.putExtra("basic_name", stockName);
        activity.startActivity(intent);
    }

    /**
     * Same extras as launch, but started from any Context.
     */
    public static void launchFromContext(Context context, String stockCode, String stockName, String date) {
        Intent intent = new Intent(context, SimilarFsDataActivity.class);
        intent.putExtra("basic_code", stockCode);
        intent.putExtra("basic_date", date);
        intent.putExtra("basic_name", stockName);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_similar_fs_data;
    }

    @Override
    protected void initEventAndData() {
        // A null or empty date still opens the screen, but the top header text is then filled only
        // after the server response supplies a date.
        stockCode = getIntent().getStringExtra("basic_code");
        basicDate = getIntent().getStringExtra("basic_date");
        stockName = getIntent().getStringExtra("basic_name");

        searchStock = new SearchStock();
        searchStock.setStock_name(stockName);
        // A code with a market part is split at the dot, so "123456.AB" gives stock code "123456"
        // and finance_mic "AB"; without a dot the whole string is the code.
        if (StringUtils.containsSubstring(stockCode, "\\.")) {
            searchStock.setStock_code(stockCode.split("\\.")[0]);
            searchStock.setFinance_mic(stockCode.split("\\.")[1]);
        } else {
            searchStock.setStock_code(stockCode);
        }
        if (!TextUtils.isEmpty(basicDate)) {
            // Header text is code, name and date, each separated by two spaces, with DateUtil's
            // suffix for that date appended after one space.
            StringBuilder builder = new StringBuilder().append(StringUtils.containsSubstring(stockCode, ".") ? stockCode.split("\\.")[0] : stockCode)
                    .append("  " + stockName)
                    .append("  " + basicDate + " " + DateUtil.getDateSuffix(basicDate));
            binding.tvContent1.setText(builder);
        }
        timeChartFragment = new ChartTimeFragment();
        kChartFragment = new ChartKFragment();

        similarTimeFragment = new ChartTimeFragment();
        similarKFragment = new ChartKFragment();

        kChartFragment.setIsKOTChart(true);
        timeChartFragment.setIsKOTChart(true);

        similarTimeFragment.setIsKOTChart(true);
        similarKFragment.setIsKOTChart(true);

        //选中K线日期 更新分时数据
        binding.btnChangData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (selectedStock == null) {
                    return;
                }
                String currentText = binding.btnChangData.getText().toString();
                // The label names the view the next click will show, so after switching to
                // nextDate it offers the way back.
                if (TextUtils.equals(currentText, "次日走势>")) {
                    currentDate = nextDate;
                    binding.btnChangData.setText("<当前走势");
                } else if (TextUtils.equals(currentText, "<当前走势")) {
                    binding.btnChangData.setText("次日走势>");
                    currentDate = selectedDate;
                }
                StringBuilder builder = new StringBuilder().append(selectedId)
                        .append("  " + selectedName)
                        .append("  " + currentDate + " " + DateUtil.getDateSuffix(currentDate));
                binding.tvContent2.setText(builder);
                // Moves the highlighted date in the lower K chart so it matches the intraday chart
                // being loaded.
                similarKFragment.setSelectDate(currentDate);
                similarKFragment.postInvalidate();

                // Clears the old intraday curve first, so it does not stay on screen while the new
                // date loads from cache or network.
                similarTimeFragment.clearData();
                loadTrendData(currentDate);
            }

        });

        // Starts empty; refreshStockList swaps in the rows for the current type.
        stockAdapter = new SimilarPercentAdapter(new ArrayList<JsonArray>(0));
        binding.rcySimilarPerecent.setLayoutManager(new LinearLayoutManager(this));
        binding.rcySimilarPerecent.setAdapter(stockAdapter);

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        // Both top charts go into the same container, and hide/show decides which one is visible;
        // the listeners in bindChartListeners swap them later.
        fragmentTransaction.add(R.id.fragmentContainer1, timeChartFragment);
        fragmentTransaction.add(R.id.fragmentContainer1, kChartFragment);
        fragmentTransaction.show(timeChartFragment);
        fragmentTransaction.hide(kChartFragment);

        fragmentTransaction.add(R.id.fragmentContainer2, similarTimeFragment);
        fragmentTransaction.add(R.id.fragmentContainer3, similarKFragment);
        // A state-loss-tolerant commit, so a save of instance state before the commit runs does
        // not throw.
        fragmentTransaction.commitAllowingStateLoss();

        timeChartFragment.setSearchStock(searchStock);
        // 相似分时
        similarTimeFragment.setSearchStock(searchStock);
        // Gives the lower K chart an empty data set at first, so it has a stock and a period set
        // before any row is chosen.
        similarKFragment.loadKData(new ArrayList<JsonArray>(0), 6, searchStock);

        bindChartListeners();

        // Maps the checked button to a type and rebuilds the list from the payload already loaded,
        // without a new request.
        binding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

                String tempType = null;
                if (binding.radioGroup.getCheckedRadioButtonId() == binding.radioH1.getId()) {
                    tempType = "today";
                } else if (binding.radioGroup.getCheckedRadioButtonId() == binding.radioH2.getId()) {
                    tempType = "all";
                } else if (binding.radioGroup.getCheckedRadioButtonId() == binding.radioH3.getId()) {
                    tempType = "self";
                }
                // Reselecting the current type does nothing, which keeps the current selection and
                // charts.
                if (StringUtils.equals(tempType, type)) {
                    return;
                }
                // A new type drops any next-day view, so the button returns to its starting label
                // and both dates are cleared.
                binding.btnChangData.setText("次日走势>");
                currentDate = "";
                nextDate = "";

                type = tempType;
                refreshStockList();


            }
        });

        // Row clicks make that row's stock and date the lower charts' subject.
        stockAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping the row that is already selected is ignored, so its charts are not
                // cleared and reloaded.
                if (stockAdapter.getSelectedPosition() == position) {
                    return;
                }
                stockAdapter.setSelectedPosition(position);

                // Clears the lower titles and charts before the new row's data arrives, so values
                // from the previous row do not remain.
                binding.tvTitle2.setText("");
                binding.tvTitle3.setText("");
                binding.tvContent2.setText("");
                similarTimeFragment.clearData();
                similarKFragment.reloadKData(new ArrayList<JsonArray>(0), 6);

                binding.btnChangData.setText("次日走势>");
                currentDate = "";
                nextDate = "";

                // Each row is a JsonArray of values; mBaseFieldsUtil finds the id, name, date and
                // finance_mic values in it by field name.
                JsonArray jsonArray = (JsonArray) stockAdapter.getItem(position);
                selectedId = mBaseFieldsUtil.getString(jsonArray, "id");
                selectedName = mBaseFieldsUtil.getString(jsonArray, "name");
                selectedDate = mBaseFieldsUtil.getString(jsonArray, "date");

                StringBuilder builder = new StringBuilder().append(selectedId)
                        .append("  " + selectedName)
                        .append("  " + selectedDate + " " + DateUtil.getDateSuffix(selectedDate));

                selectedStock = new SearchStock();
                selectedStock.setStock_name(selectedName);
                selectedStock.setStock_code(selectedId);
                selectedStock.setFinance_mic(mBaseFieldsUtil.getString(jsonArray, "finance_mic"));

                binding.tvContent2.setText(builder);
                loadTrendData(selectedDate);
                loadKLineChart();

                // Rebinds every row, so the highlight moves from the old selected position to the
                // new one.
                stockAdapter.notifyDataSetChanged();
            }
        });
        binding.imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.imageSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens search in add mode with request code 1; the chosen stock comes back in
                // onActivityResult.
                Intent intent = new Intent();
                intent.setClass(SimilarFsDataActivity.this, SearchStockActivity.class);
                intent.putExtra(IntentKeys.INTENT_IS_SEARCH_ADD, true);
                startActivityForResult(intent, 1);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result carrying a SearchStock under INTENT_OBJECT is handled, and the request code
        // is not checked.
        if (data != null) {
            Serializable serializable = data.getSerializableExtra(IntentKeys.INTENT_OBJECT);
            if (serializable != null && serializable instanceof SearchStock) {
                SearchStock mStock = (SearchStock) serializable;
                // Only a different stock, compared by truth code, resets the screen; picking the
                // current stock again changes nothing.
                if (mStock != null && !StringUtils.equals(stockCode, mStock.getTruthCode())) {
                    // Empties every title, the base chart and both lower charts, so nothing from
                    // the old stock remains while the new payload loads.
                    binding.tvTitle1.setText("");
                    binding.tvTitle2.setText("");
                    binding.tvTitle3.setText("");
                    binding.tvContent2.setText("");
                    similarKFragment.loadKData(new ArrayList<JsonArray>(0), 6, searchStock);
                    timeChartFragment.clearData();
                    similarTimeFragment.clearData();
                    searchStock = mStock;
                    stockName = searchStock.getStock_name();
                    // stockCode takes the truth code, the same form used as the API argument and
                    // as the cache key prefix.
                    stockCode = searchStock.getTruthCode();
                    StringBuilder builder = new StringBuilder().append(StringUtils.containsSubstring(stockCode, ".") ? stockCode.split("\\.")[0] : stockCode)
                            .append("  " + stockName)
                            .append("  " + basicDate + " " + DateUtil.getDateSuffix(basicDate));
                    binding.tvContent1.setText(builder);
                    // basicDate is kept here and replaced when the new response arrives in
                    // refreshStockList.
                    loadBasicData(stockCode);

                }
            }

        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on each start, so the payload is fetched again whenever the screen comes back into
        // view, not only on first creation.
        loadBasicData(stockCode);
    }

    private void loadBasicData(String stockCode) {
        // The response is switched onto the scheduler pair from RxHelper and unwrapped by
        // handleResult before onNext sees it.
        Flowable<BaseResult<SimilarBasicData>> flowable = RetrofitClient.getInstance().getStockApi().getSimilarBasicData(stockCode);
        Disposable disposable = flowable.compose(RxHelper.rxSchedulerHelper())
                .compose(RxHelper.handleResult())
                .subscribeWith(new io.reactivex.subscribers.ResourceSubscriber<SimilarBasicData>() {
                    @Override
                    public void onNext(SimilarBasicData data) {
                        // The payload is stored before mBaseFieldsUtil is built, because
                        // refreshStockList reads both.
                        basicData = data;
                        mBaseFieldsUtil = new BaseFieldsUtil(basicData.getFields());
                        refreshStockList();
                    }

                    // onError and onComplete do nothing, so after a failed request the list and
                    // charts keep what they last showed.
                    @Override
                    public void onError(Throwable t) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
        // Registered so the subscription can be disposed with the screen's other subscriptions.
        addSubscribe(disposable);
    }

    /**
     * Rebuilds the list for the current type from basicData, auto-selects the first row, and
     * starts the chart loads for both the base stock and that row.
     */
    private void refreshStockList() {

        View emptyView = binding.getRoot().findViewById(R.id.empty_view);

        // With no payload, or with neither fields nor a stock name in it, the empty view replaces
        // the right panel and the drawing area.
        if (basicData == null || (basicData.getFields() == null && basicData.getStock_name() == null)) {

            ImageView emptyImageView = (ImageView) binding.getRoot().findViewById(com.telberix.gift.R.id.image);
            TextView emptyTextView = (TextView) binding.getRoot().findViewById(com.telberix.gift.R.id.tv_title);
            ImageLoader2.loadImage(this, R.drawable.lm_fundflow_out, emptyImageView);


            // The empty message depends on the filter type; SELF and TODAY share one text.
            if (StringUtils.equals(type, SimilarType.ALL)) {
                emptyTextView.setText("圣上，您选择的股票暂无相似个股，建议更改股票后再试一试！多多使用AI相似分时，练就神盘感！");
            } else if (StringUtils.equals(type, SimilarType.SELF)) {
                emptyTextView.setText("圣上，你选择的股票暂无同股最相似个股，请移驾查看其他相似类型！");
            } else if (StringUtils.equals(type, SimilarType.TODAY)) {
                emptyTextView.setText("圣上，你选择的股票暂无同股最相似个股，请移驾查看其他相似类型！");
            }
            // Sets a side padding of 15dp on the empty message.
            emptyTextView.setPadding(DisplayUtils.dipToPxIntNoContext(15.0F), 0, DisplayUtils.dipToPxIntNoContext(15.0F), 0);
            binding.relRight.setVisibility(View.GONE);
            binding.linearDraw.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            return;
        }

        binding.relRight.setVisibility(View.VISIBLE);
        binding.linearDraw.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.GONE);

        // If type matches none of the three keys, datas stays an empty list and goes down the
        // empty branch below.
        List<JsonArray> datas = new ArrayList<JsonArray>(0);
        if (StringUtils.equals(type, SimilarType.ALL)) {
            datas = basicData.getDataAll();
        } else if (StringUtils.equals(type, SimilarType.SELF)) {
            datas = basicData.getDataSelf();
        } else if (StringUtils.equals(type, SimilarType.TODAY)) {
            datas = basicData.getDataToday();
        }
        binding.tvTitle2.setText("");
        binding.tvTitle3.setText("");
        binding.tvContent2.setText("");
        // An empty list for this type clears the lower charts and sets the selection to -1, so no
        // row is highlighted, while the panels stay visible.
        if (StringUtils.sizeOf(datas) == 0) {
            similarTimeFragment.clearData();
            similarKFragment.reloadKData(new ArrayList<JsonArray>(0), 6);
            stockAdapter.setSelectedPosition(-1);
            // The adapter gets its own BaseFieldsUtil over the same field list that
            // mBaseFieldsUtil uses.
            stockAdapter.setBaseFieldsUtil(new BaseFieldsUtil(basicData.getFields()));
            stockAdapter.setNewData(datas);
            return;
        }
        // The first row is selected by default; the code below repeats the row-click steps for
        // position 0 without going through the click handler.
        stockAdapter.setSelectedPosition(0);
        stockAdapter.setBaseFieldsUtil(new BaseFieldsUtil(basicData.getFields()));
        stockAdapter.setNewData(datas);
        JsonArray array = datas.get(0);
        selectedId = mBaseFieldsUtil.getString(array, "id");
        selectedName = mBaseFieldsUtil.getString(array, "name");
        selectedDate = mBaseFieldsUtil.getString(array, "date");
        StringBuilder builder = new StringBuilder().append(selectedId)
                .append("  " + selectedName)
                .append("  " + selectedDate + " " + DateUtil.getDateSuffix(selectedDate));

        selectedStock = new SearchStock();
        selectedStock.setStock_name(selectedName);
        selectedStock.setStock_code(selectedId);
        selectedStock.setFinance_mic(mBaseFieldsUtil.getString(array, "finance_mic"));
        binding.tvContent2.setText(builder);
        // The response's date replaces the launch date, and the header is rebuilt only when that
        // date is non-empty.
        basicDate = basicData.getDate();
        if (!TextUtils.isEmpty(basicDate)) {
            StringBuilder builder1 = new StringBuilder().append(StringUtils.containsSubstring(stockCode, ".") ? stockCode.split("\\.")[0] : stockCode)
                    .append("  " + stockName)
                    .append("  " + basicDate + " " + DateUtil.getDateSuffix(basicDate));
            binding.tvContent1.setText(builder1);
        }
        // Four loads follow: the base intraday chart, the base candles, and the selected row's
        // intraday and K-line data.
        loadTimeChart();
        loadSimilarKLines();
        loadTrendData(selectedDate);
        loadKLineChart();
    }

    /**
     * Fetches candles for the base stock into similarDataList, which the top K chart reads when it
     * is switched in.
     */
    private void loadSimilarKLines() {
        Flowable<BaseResult<List<JsonArray>>> flowable = RetrofitClient.getInstance().getCandleData(searchStock, 6);
        Disposable disposable = flowable.compose(RxHelper.rxSchedulerHelper())
                .compose(RxHelper.handleResult())
                .subscribeWith(new io.reactivex.subscribers.ResourceSubscriber<List<JsonArray>>() {
                    @Override
                    public void onNext(List<JsonArray> kData) {
                        similarDataList = kData;
                        // While the top area is in K mode, the new candles are pushed into
                        // similarKFragment at once.
                        if (!isTimeMode) {
                            similarKFragment.loadKData(similarDataList, 6, searchStock);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
        addSubscribe(disposable);
    }



    /**
     * Loads intraday data for the selected stock on the given date into the lower intraday chart,
     * trying memory, then file, then network.
     */
    private void loadTrendData(final String date) {
        if (selectedStock == null) {
            return;
        }
        // The cache key joins truth code and date with an underscore, so the same stock on another
        // date is a separate entry.
        final String key = selectedStock.getTruthCode() + "_" + date;
        similarTimeFragment.setSearchStock(selectedStock);
        HistroyStock histroyStock = StockCache.getInstance().getHistoryStock(key);
        // A cached entry counts as a hit only when its trend data list is non-empty.
        if (histroyStock != null && histroyStock.getTrendData() != null && histroyStock.getTrendData().size() != 0) {
            similarTimeFragment.updateHistoryData(histroyStock);
            return;
        }
        // File cache contents go through JSONObject and back to a string before HistroyStock
        // parses them.
        String cache = StockCache.getInstance().readFile(key);
        try {
            JSONObject cacheMax = new JSONObject(cache);
            String data = cacheMax.toString();
            histroyStock = HistroyStock.getHistroy(data);
            if (histroyStock != null && histroyStock.getTrendData() != null && histroyStock.getTrendData().size() != 0) {
                // A usable file entry is promoted to the memory cache, so the next call for this
                // key returns at the first check.
                StockCache.getInstance().putHistoryStockByKey(key, histroyStock);
                similarTimeFragment.updateHistoryData(histroyStock);
                return;
            }
        } catch (JSONException e) {
            // Unparseable file contents are logged, and the method falls through to the network
            // request.
            ThrowableExtension.printStackTrace(e);
        }
        Flowable<BaseResult<HistroyStock>> flowable = RetrofitClient.getInstance().getStockApi().getHistoryBasicLite(selectedStock.getTruthCode(), date);
        Disposable disposable = flowable.compose(RxHelper.rxSchedulerHelper())
                .compose(RxHelper.handleResult())
                .subscribeWith(new io.reactivex.subscribers.ResourceSubscriber<HistroyStock>() {
                    @Override
                    public void onNext(HistroyStock kData) {
                        HistroyStock histroyStock = kData;
                        // A response with no trend points is dropped and not cached, so the next
                        // call for this key requests it again.
                        if (histroyStock == null || histroyStock.getTrendData() == null || histroyStock.getTrendData().size() == 0) {
                            return;
                        }
                        // A good response is stored in memory and also written to file as Gson
                        // JSON, the form the file branch above reads back.
                        StockCache.getInstance().putHistoryStockByKey(key, histroyStock);
                        String json = new Gson().toJson(histroyStock);
                        StockCache.getInstance().writeFile(key, json);
                        similarTimeFragment.updateHistoryData(histroyStock);
                    }

                    @Override
                    public void onError(Throwable t) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
        addSubscribe(disposable);
    }

    /**
     * Same three-tier lookup as loadTrendData, but for the base stock on basicDate, drawing into
     * the top intraday chart.
     */
    private void loadTimeChart() {
        final String key = stockCode + "_" + basicDate;
        timeChartFragment.setSearchStock(searchStock);
        HistroyStock histroyStock = StockCache.getInstance().getHistoryStock(key);
        if (histroyStock != null && histroyStock.getTrendData() != null && histroyStock.getTrendData().size() != 0) {
            // Each successful path also sets cachedHistroy, which the K-to-intraday switch
            // redraws.
            cachedHistroy = histroyStock;
            timeChartFragment.updateHistoryData(histroyStock);
            return;
        }
        String cache = StockCache.getInstance().readFile(key);
        try {
            JSONObject cacheMax = new JSONObject(cache);
            String data = cacheMax.toString();
            histroyStock = HistroyStock.getHistroy(data);
            if (histroyStock != null && histroyStock.getTrendData() != null && histroyStock.getTrendData().size() != 0) {
                StockCache.getInstance().putHistoryStockByKey(key, histroyStock);
                cachedHistroy = histroyStock;
                timeChartFragment.updateHistoryData(histroyStock);
                return;
            }
        } catch (JSONException e) {
            ThrowableExtension.printStackTrace(e);
        }

        Flowable<BaseResult<HistroyStock>> flowable = RetrofitClient.getInstance().getStockApi().getHistoryBasicLite(stockCode, basicDate);
        Disposable disposable = flowable.compose(RxHelper.rxSchedulerHelper())
                .compose(RxHelper.handleResult())
                .subscribeWith(new io.reactivex.subscribers.ResourceSubscriber<HistroyStock>() {
                    @Override
                    public void onNext(HistroyStock kData) {
                        HistroyStock histroyStock = kData;
                        if (histroyStock == null || histroyStock.getTrendData() == null || histroyStock.getTrendData().size() == 0) {
                            return;
                        }
                        StockCache.getInstance().putHistoryStockByKey(key, histroyStock);
                        String json = new Gson().toJson(histroyStock);
                        StockCache.getInstance().writeFile(key, json);
                        cachedHistroy = histroyStock;
                        timeChartFragment.updateHistoryData(histroyStock);
                    }

                    @Override
                    public void onError(Throwable t) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
        addSubscribe(disposable);
    }

    private void loadKLineChart() {
        // Requests K-lines around selectedDate for the selected stock; the 6, 0 and 50 arguments
        // are passed through as they stand.
        Flowable<BaseResult<List<JsonArray>>> flowable = RetrofitClient.getInstance().getStockApi().getHistoryKline(
                selectedStock.getTruthCode(),
                selectedDate,
                6,
                0,
                50
        );
        Disposable disposable = flowable.compose(RxHelper.rxSchedulerHelper())
                .compose(RxHelper.handleResult())
                .subscribeWith(new io.reactivex.subscribers.ResourceSubscriber<List<JsonArray>>() {
                    @Override
                    public void onNext(List<JsonArray> kData) {
                        // selectedDate is marked in the chart before the data loads.
                        similarKFragment.setSelectDate(selectedDate);
                        similarKFragment.loadKData(
                                kData,
                                6,
                                selectedStock
                        );
                        // Each row's first element is its date; the row after the one matching
                        // selectedDate gives nextDate, so dates [d1, d2, d3] with selectedDate d2
                        // give nextDate d3.
                        int size = kData.size();
                        for (int i = 0; i < size; i++) {
                            String date = kData.get(i).get(0).getAsString();
                            // When selectedDate is the last row or is not found, nextDate keeps
                            // its current value.
                            if (StringUtils.equals(date, selectedDate) && i < size - 1) {
                                nextDate = kData.get(i + 1).get(0).getAsString();
                                break;
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
        addSubscribe(disposable);
    }

    /**
     * Routes chart title text into the title views, and wires the top area's switch between
     * intraday and K-line.
     */
    private void bindChartListeners() {
        // The top intraday chart writes its title into tvTitle1.
        timeChartFragment.setTopTitleListener(new ChartTimeFragment.TopTitleListener() {
            @Override
            public void getTopTitle(SpannableStringBuilder stringBuilder) {
                binding.tvTitle1.setText(stringBuilder);
            }

            @Override
            public void onLongPressChanged(boolean isLongPress) {

            }

            @Override
            public void getDashboard(float progress) {

            }
        });
        // The intraday chart's switch request hides it, shows the K chart, and fills that chart
        // from the candles loaded in loadSimilarKLines.
        timeChartFragment.setKOTTimeListener(new UpdateListener() {
            @Override
            public void onUpdate() {
                // Set first, so a candle response that arrives later also updates
                // similarKFragment.
                isTimeMode = false;
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.hide(timeChartFragment);
                fragmentTransaction.show(kChartFragment);
                fragmentTransaction.commitAllowingStateLoss();
                kChartFragment.loadKData(similarDataList, 6, searchStock);
            }
        });
        // Switching back shows the intraday chart again and redraws the last base intraday data
        // without a new request.
        kChartFragment.setTimeListener(new UpdateListener() {
            @Override
            public void onUpdate() {
                isTimeMode = true;
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.hide(kChartFragment);
                fragmentTransaction.show(timeChartFragment);
                fragmentTransaction.commitAllowingStateLoss();
                timeChartFragment.updateHistoryData(cachedHistroy);
            }
        });

        // The top K chart shares tvTitle1 with the top intraday chart, since only one of them is
        // visible.
        kChartFragment.setTopTitleListener(new ChartKFragment.TopTitleListener() {
            @Override
            public void onEnabledChanged(boolean isEnable) {

            }

            @Override
            public void onTopTitle(SpannableStringBuilder stringBuilder, boolean isShow) {
                binding.tvTitle1.setText(stringBuilder);
            }

            @Override
            public void onExpandChanged(boolean expand) {

            }

            @Override
            public void getDate(String date) {

            }
        });

        // The lower intraday chart writes to tvTitle2 and the lower K chart writes to tvTitle3.
        similarTimeFragment.setTopTitleListener(new ChartTimeFragment.TopTitleListener() {
            @Override
            public void getTopTitle(SpannableStringBuilder stringBuilder) {
                binding.tvTitle2.setText(stringBuilder);
            }

            @Override
            public void onLongPressChanged(boolean isLongPress) {

            }

            @Override
            public void getDashboard(float progress) {

            }
        });

        similarKFragment.setTopTitleListener(new ChartKFragment.TopTitleListener() {
            @Override
            public void onEnabledChanged(boolean isEnable) {

            }

            @Override
            public void onTopTitle(final SpannableStringBuilder stringBuilder, boolean isShow) {
                binding.tvTitle3.setText(stringBuilder);
            }

            @Override
            public void onExpandChanged(boolean expand) {

            }

            // Picking a date in the lower K chart shows that day's intraday data for the selected
            // stock; selectedDate, nextDate and the button label stay unchanged.
            @Override
            public void getDate(String date) {
                // Choosing selectedDate itself changes nothing here.
                if (!StringUtils.equals(selectedDate, date)) {

                    StringBuilder builder = new StringBuilder().append(selectedId)
                            .append("  " + selectedName)
                            .append("  " + date + " " + DateUtil.getDateSuffix(date));

                    binding.tvContent2.setText(builder);
                    similarTimeFragment.clearData();
                    loadTrendData(date);
                }
            }

        });
    }
}
