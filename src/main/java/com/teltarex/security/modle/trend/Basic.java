/*
 * Holds one quote snapshot parsed from JSON: stock data, tick rows and trend rows, each row a raw
 * JsonArray with separate field-name arrays. getBasic parses an element, and mergeBasic folds a
 * later snapshot into this one. The merge combines stock data, appends ticks and splices trend
 * rows by the time in each row's first column.
 */
package com.teltarex.security.modle.trend;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.torvalio.lib.util.DateUtils;
import com.torvalio.lib.util.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Basic {
    List<JsonArray> tick;
    StockData stockData;
    List<JsonArray> trendData;
    JsonArray tick_fields;
    JsonArray trendFields;

    /**
     * Returns null instead of throwing when Gson cannot map the element, so callers must check the
     * result.
     */
    public static @Nullable Basic getBasic(JsonElement jsonElement) {
        try {
            Gson gson = new Gson();
            return gson.fromJson(jsonElement, Basic.class);
        } catch (Exception e) {
            return null;
        }
    }

    public StockData getStockData() {
        return stockData;
    }

    public JsonArray getTrendFields() {
        return trendFields;
    }

    public List<JsonArray> getTrendData() {
        return trendData;
    }

    /**
     * Creates an empty list on first access, so callers never get null and any additions go into
     * the stored list.
     */
    public List<JsonArray> getTick() {
        if (tick == null) {
            tick = new ArrayList<>(0);
        }
        return tick;
    }

    /**
     * Adopts the incoming object when none is held yet; otherwise StockData merges it into the
     * existing one. A null argument changes nothing.
     */
    protected void mergeStockData(StockData stockData) {
        if (stockData == null) {
            return;
        }
        if (this.stockData == null) {
            this.stockData = stockData;
        } else {
            this.stockData.mergeStockData(stockData);
        }
    }

    /**
     * Stock data and ticks are merged before the trend check, so they still take effect when the
     * incoming trend list is empty.
     */
    public void mergeBasic(Basic basic) {
        mergeStockData(basic.getStockData());
        if (tick == null) {
            tick = new ArrayList<>(0);
        }
        // Ticks are appended as given, with no check for duplicates.
        if (StringUtils.sizeOf(basic.getTick()) != 0) {
            tick.addAll(basic.getTick());
        }

        CopyOnWriteArrayList<JsonArray> oldTrendList = new CopyOnWriteArrayList<>(getTrendData());
        if (StringUtils.sizeOf(basic.getTrendData()) == 0) {
            return;
        }
        CopyOnWriteArrayList<JsonArray> newTrendList = new CopyOnWriteArrayList<>(basic.getTrendData());
        int oldSize = StringUtils.sizeOf(oldTrendList);
        int newListSize = StringUtils.sizeOf(newTrendList);
        //同一天的数据,如果不是第一次,就默认拼在尾部即可
        if (oldSize == 0) { //第一次,没有,直接添加即可
            oldTrendList.addAll(newTrendList);
        } else {
            if (newListSize == 0) {
                return;
            }

            int lastIndex = oldSize - 1;//最新的时间
            // The first value of each trend row is read as a long, then passed through
            // DateUtils.parseToMillis with pattern mmss before the times are compared.
            long lastTimeMillis = oldTrendList.get(lastIndex).get(0).getAsLong();//当前最新的时间
            long newTimeMillis = newTrendList.get(0).get(0).getAsLong();//最新加进来的时间

            long oldTime = DateUtils.parseToMillis("mmss", String.valueOf(lastTimeMillis));
            long newTime = DateUtils.parseToMillis("mmss", String.valueOf(newTimeMillis));
            // Rows are spliced only in the four cases below. Any other pair of times keeps the old
            // trend list and drops the new rows.
            if ((newTime - oldTime) == 1) { // 间隔1分钟,接在尾部
                oldTrendList.addAll(newTrendList);
            } else if (oldTime == newTime) { // 如果时间一样,替换最后一条数据
                // Example: old rows [a,b,c] and new rows [d,e] with equal times give [a,b] plus
                // [d,e], which is [a,b,d,e].
                CopyOnWriteArrayList<JsonArray> subList = new CopyOnWriteArrayList<>(oldTrendList.subList(0, lastIndex));
                subList.addAll(newTrendList);
                oldTrendList = subList;
            } else if (oldTime == 920 && newTime == 930) {//上午开盘
                oldTrendList.addAll(newTrendList);
            }else if (oldTime == 1200 && newTime == 1300) {//下午半场开盘
                oldTrendList.addAll(newTrendList);
            }
        }
        trendData = oldTrendList;
    }

    public JsonArray getTickFields() {
        return tick_fields;
    }
}
