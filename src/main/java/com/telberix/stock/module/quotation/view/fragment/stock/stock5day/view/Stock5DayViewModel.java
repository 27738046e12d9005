/*
 * Both startLoadData and setTopData go through load, which sends one getBasic5dayLite request for
 * the stock set by setSearchStock and hands the answer to onResult on the main thread. onResult
 * keeps the lot size, and in chart mode it rebuilds the trend, previous-close and fund-flow maps
 * before it fires the matching LiveData. The maps are filled in place and handed out by their
 * getters, so the fragment reads them only after a LiveData fires. setSearchStock must come before
 * either load, and clearData before another stock is set.
 */
package com.telberix.stock.module.quotation.view.fragment.stock.stock5day.view;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MutableLiveData;

import com.google.gson.JsonArray;
import com.module.chart.time.QuantData;
import com.telberix.module_base.base.BaseViewModel;
import com.telberix.stock.module.quotation.model.ChartNewTimeData;
import com.telberix.stock.module.quotation.model.stock.StockData;
import com.telberix.stock.request.BaseResult;
import com.telberix.stock.request.http.RetrofitClient;
import com.telberix.table.BaseFieldsUtil;
import com.telberix.table.stock.SearchStock;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Data of the five-day time chart (stock/basic5day): the trend and fund-flow rows split by day
 * (key 0 the oldest day), each day's previous close (day 0: closePx6Day, later days: the last
 * price of the day before), and the latest quote for the top panel. Each LiveData tells the
 * fragment that the matching maps are filled; refreshSortData fires on every resume, so an order
 * changed in the 5-day settings is applied when the screen comes back.
 */
public class Stock5DayViewModel extends BaseViewModel {

    /**
     * Column names for mFieldsUtil; getString and getFloat look up a row's value by one of these
     * names, such as "time" or "last_px".
     */
    private static final JsonArray TREND_FIELDS = fields("time", "last_px", "business_amount", "business_balance", "avg_px");
    private static final JsonArray FUNDFLOW_FIELDS = fields("time", "fundflow_small", "fundflow_middle", "fundflow_big",
            "fundflow_large", "average_more", "average_less");

    private SearchStock searchStock;
    /**
     * Stays at 100 until a quote carries a positive shares_per_hand.
     */
    private float sharePerHand = 100f;
    private final BaseFieldsUtil mFieldsUtil = new BaseFieldsUtil(TREND_FIELDS);
    private final BaseFieldsUtil fundflowFieldsUtil = new BaseFieldsUtil(FUNDFLOW_FIELDS);
    /**
     * Each map is keyed by day index 0..n-1, in the order the trend rows bring their days.
     */
    private final HashMap<Integer, List<JsonArray>> mTrendListMap = new HashMap<>();
    private final HashMap<Integer, List<JsonArray>> mFundflowMap = new HashMap<>();
    private final HashMap<Integer, List<QuantData>> mQuantListMap = new HashMap<>();
    /**
     * Day index to the previous close that the day's chart is drawn against.
     */
    private final HashMap<Integer, Float> mPreCloseMap = new HashMap<>();

    private final MutableLiveData<Boolean> fs5DayData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> fundflowData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> quantData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> refreshSortData = new MutableLiveData<>();
    private final MutableLiveData<StockData> stockData = new MutableLiveData<>();

    private static JsonArray fields(String... names) {
        JsonArray array = new JsonArray();
        for (String name : names) {
            array.add(name);
        }
        return array;
    }

    /** Loads the five days: trend, fund flow and the quote. */
    public void startLoadData() {
        load(true);
    }

    /** Reloads only the quote of the top panel. */
    public void setTopData() {
        load(false);
    }

    /**
     * With no stock set, nothing is sent. Both modes send the same request; withCharts only
     * decides what onResult rebuilds.
     */
    private void load(final boolean withCharts) {
        if (searchStock == null) {
            return;
        }
        Disposable disposable = RetrofitClient.getInstance().getStockApi()
                .getBasic5dayLite(searchStock.getTruthCode(), null, false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> onResult(result, withCharts), Throwable::printStackTrace);
        // Kept so that onDispose can drop the request while it is still running.
        getMDisposables().add(disposable);
    }

    private void onResult(BaseResult<ChartNewTimeData> result, boolean withCharts) {
        ChartNewTimeData data = result == null ? null : result.getData();
        // A null result or null data changes no map and fires no LiveData.
        if (data == null) {
            return;
        }
        StockData quote = data.getStockData();
        // A zero or negative lot size keeps the value from the last answer.
        if (quote != null && quote.getShares_per_hand() > 0) {
            sharePerHand = quote.getShares_per_hand();
        }
        if (withCharts) {
            // The trend is split first, and the day list it returns is handed to the fund-flow
            // split, so a fund-flow key names the same day as the trend key.
            List<String> days = splitByDay(data.getTrendData(), mFieldsUtil, mTrendListMap, null);
            // Cleared so that a shorter answer leaves no days from an earlier load.
            mPreCloseMap.clear();
            float preClose = data.getClosePx6Day();
            // Each day's close is the last trend row of the day before. With closePx6Day 10.0, a
            // day 0 ending at 10.5 and a day 1 ending at 10.2, the map becomes {0: 10.0, 1: 10.5,
            // 2: 10.2}. rows is never empty, because splitByDay adds a day only together with its
            // first row.
            for (int day = 0; day < days.size(); day++) {
                mPreCloseMap.put(day, preClose);
                List<JsonArray> rows = mTrendListMap.get(day);
                preClose = mFieldsUtil.getFloat(rows.get(rows.size() - 1), "last_px");
            }
            // Fires even when the trend list was empty, which leaves the map with no days.
            fs5DayData.setValue(true);
            // An empty or missing fund flow leaves mFundflowMap as the last load left it and does
            // not fire fundflowData.
            if (data.getFundflowData() != null && !data.getFundflowData().isEmpty()) {
                splitByDay(data.getFundflowData(), fundflowFieldsUtil, mFundflowMap, days);
                fundflowData.setValue(true);
            }
        }
        // The quote is posted in both modes, after the chart LiveData.
        if (quote != null) {
            stockData.setValue(quote);
        }
    }

    /**
     * Puts the rows into map by their day (the first 8 digits of time, yyyyMMddHHmm); with days
     * given, a row takes that day's index, else days are numbered as they come. Returns the days.
     */
    private static List<String> splitByDay(List<JsonArray> rows, BaseFieldsUtil util, HashMap<Integer, List<JsonArray>> map,
                                           List<String> days) {
        // The map is rebuilt from scratch. A days list that is passed in is only read; days are
        // added only when days is null.
        map.clear();
        List<String> order = days == null ? new ArrayList<>() : days;
        if (rows == null) {
            return order;
        }
        for (JsonArray row : rows) {
            String time = util.getString(row, "time");
            // A null time or one shorter than 8 characters falls under the day "", so such rows
            // form a day of their own.
            String day = time == null || time.length() < 8 ? "" : time.substring(0, 8);
            int index = order.indexOf(day);
            if (index < 0) {
                if (days != null) {
                    continue;
                }
                order.add(day);
                index = order.size() - 1;
            }
            List<JsonArray> list = map.get(index);
            if (list == null) {
                list = new ArrayList<>();
                map.put(index, list);
            }
            list.add(row);
        }
        return order;
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        super.onResume(owner);
        // Fires on every resume, including the first.
        refreshSortData.setValue(true);
    }

    /** Forgets the loaded days (before another stock is set). */
    public void clearData() {
        // sharePerHand, the LiveData values and the stock are kept.
        mTrendListMap.clear();
        mFundflowMap.clear();
        mQuantListMap.clear();
        mPreCloseMap.clear();
    }

    /** Drops the requests still running. */
    public void onDispose() {
        getMDisposables().clear();
    }

    public SearchStock getSearchStock() {
        return searchStock;
    }

    public void setSearchStock(SearchStock searchStock) {
        this.searchStock = searchStock;
    }

    public float getSharePerHand() {
        return sharePerHand;
    }

    public BaseFieldsUtil getMFieldsUtil() {
        return mFieldsUtil;
    }

    public BaseFieldsUtil getFundflowFieldsUtil() {
        return fundflowFieldsUtil;
    }

    /**
     * This is the live map, not a copy, so the next chart load rewrites what a caller holds.
     */
    public HashMap<Integer, List<JsonArray>> getMTrendListMap() {
        return mTrendListMap;
    }

    public HashMap<Integer, List<JsonArray>> getMFundflowMap() {
        return mFundflowMap;
    }

    public HashMap<Integer, List<QuantData>> getMQuantListMap() {
        return mQuantListMap;
    }

    public HashMap<Integer, Float> getMPreCloseMap() {
        return mPreCloseMap;
    }

    public MutableLiveData<Boolean> getFs5DayData() {
        return fs5DayData;
    }

    public MutableLiveData<Boolean> getFundflowData() {
        return fundflowData;
    }

    public MutableLiveData<Boolean> getQuantData() {
        return quantData;
    }

    public MutableLiveData<Boolean> getRefreshSortData() {
        return refreshSortData;
    }

    public MutableLiveData<StockData> getStockData() {
        return stockData;
    }
}
