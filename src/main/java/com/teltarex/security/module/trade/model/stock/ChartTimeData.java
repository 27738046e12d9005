/*
 * Holds one instrument's chart payload parsed from JSON by Gson: stock and index snapshots plus
 * trend, tick and fund-flow rows, each row kept as a raw JsonArray described by a field list.
 * getChartTimeData builds an instance, and mergeChartTimeData folds a later payload into an
 * existing one by merging snapshots and appending ticks. Most list getters return a new empty list
 * instead of null, so callers can size or iterate them without checks.
 */
package com.teltarex.security.module.trade.model.stock;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;
import com.telberix.table.stock.SearchStock;
import com.teltarex.security.modle.trend.IndexData;
import com.teltarex.security.modle.trend.StockData;
import com.teltarex.security.utils.FormatUtils;
import com.torvalio.lib.util.DateUtils;
import com.torvalio.lib.util.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ChartTimeData {

    public String finance_mic;

    private SearchStock searchStock;

    /**
     * Expected to be comma-separated text of four numbers, turned into floats by getFartherData.
     */
    public String fartherData;

    //初始的六天数据
    public float closePx6Day;

    private boolean enabled = false;

    public List<JsonArray> fundflowLine;

    public List<JsonArray> trendData;
    public List<JsonArray> fundflowData;

    int data_timestamp;

    public StockData stockData;

    public IndexData indexData;

    //流水交易数据
    public List<JsonArray> tick;
    /**
     * Gson reads this from either the trend_fields or the trendFields key; when serialising it
     * writes trend_fields.
     */
    @SerializedName(alternate = "trendFields", value = "trend_fields")
    public JsonArray trendFields;
    public JsonArray tick_fields;

    public List<String> dates;

    public String date;

    public List<Long> lastTrend;
    //是否资金流向改变标记
    public boolean isFundflowChange = false;
    //数据是否改变过
    public boolean isChange = true;

    public void setFundflowLine(List<JsonArray> fundflowLine) {
        this.fundflowLine = fundflowLine;
    }

    /**
     * Any parse failure, such as a malformed element or a type mismatch, yields null instead of an
     * exception, so callers must null-check.
     */
    public static ChartTimeData getChartTimeData(JsonElement elememt) {
        try {
            return new Gson().fromJson(elememt, ChartTimeData.class);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * True when either the stock snapshot or the raw fundflowData field is missing; the other
     * lists do not count.
     */
    public boolean isNull() {
        if (stockData == null) {
            return true;
        }
        return fundflowData == null;
    }

    /**
     * Returns a fresh empty list when tick is null, so adding to that result stores nothing in
     * this object.
     */
    public List<JsonArray> getTick() {
        if (tick == null) return new ArrayList<>(0);
        return tick;
    }

    public String getDate() {
        return date;
    }

    public void setTick(List<JsonArray> tick) {
        this.tick = tick;
    }

    public int getData_timestamp() {
        return data_timestamp;
    }

    public StockData getStockData() {
        return stockData;
    }

    /**
     * The first snapshot is kept by reference; later ones are handed to StockData.mergeStockData
     * on the kept instance.
     */
    public void mergeStockData(StockData stockData) {
        if (this.stockData == null)
            this.stockData = stockData;
        else
            this.stockData.mergeStockData(stockData);
    }

    /**
     * Same pattern as mergeStockData, applied to the index snapshot.
     */
    public void mergeIndexData(IndexData indexData) {
        if (this.indexData == null) {
            this.indexData = indexData;
        } else {
            this.indexData.mergeIndexData(indexData);
        }
    }

    public List<String> getDates() {
        return dates;
    }

    /**
     * data must be non-null, since its getters are called directly; a null tick list here is
     * created first so incoming ticks can be appended in order.
     */
    public void mergeChartTimeData(ChartTimeData data) {
        mergeStockData(data.getStockData());
        mergeIndexData(data.getIndexData());
        if (tick == null) {
            tick = new ArrayList<>(0);
        }
        if (StringUtils.sizeOf(data.getTick()) != 0)
            tick.addAll(data.getTick());
        CopyOnWriteArrayList<JsonArray> srcList = new CopyOnWriteArrayList<>(getTrendData());
        CopyOnWriteArrayList<JsonArray> dstList = new CopyOnWriteArrayList<>(data.getTrendData());
        int size1 = StringUtils.sizeOf(srcList);
        int size2 = StringUtils.sizeOf(dstList);
        // With no current rows, all incoming rows are appended to the copy; with no incoming rows,
        // nothing more happens.
        if (size1 == 0) {
            srcList.addAll(dstList);
            return;
        }
        if (size2 == 0) {
            return;
        }
        // Element 0 of the last current row and of the first incoming row is read as a long time
        // value and parsed with the mmss pattern before the cases below compare them.
        long time1 = srcList.get(size1 - 1).get(0).getAsLong();
        long time2 = dstList.get(0).get(0).getAsLong();
        long formatTime1 = DateUtils.parseToMillis("mmss", String.valueOf(time1));
        long formatTime2 = DateUtils.parseToMillis("mmss", String.valueOf(time2));
        // Incoming rows are appended when they start one unit after the last current row, or at
        // the boundaries 920 to 930 and 1200 to 1300 checked below.
        if (formatTime2 - formatTime1 == 1) {
            srcList.addAll(dstList);
            return;
        }
        // When both sides share the same time, the last current row is left out of a new list and
        // the incoming rows follow, so that time appears once.
        if (formatTime1 == formatTime2) {
            List<JsonArray> subList = srcList.subList(0, size1 - 1);
            CopyOnWriteArrayList<JsonArray> noSameList = new CopyOnWriteArrayList<>(subList);
            noSameList.addAll(dstList);
            return;
        }
        if (formatTime1 == 920 && formatTime2 == 930) {
            srcList.addAll(dstList);
            return;
        }
        if (formatTime1 == 1200 && formatTime2 == 1300) {
            srcList.addAll(dstList);
        }
    }

    public List<JsonArray> getTrendData() {
        if (trendData == null) return new ArrayList<>(0);
        return trendData;
    }

    public List<JsonArray> getFundflowData() {
        if (fundflowData == null) return new ArrayList<>(0);
        return fundflowData;
    }

    public List<JsonArray> getFundflowLine() {
        if (fundflowLine == null) {
            return new ArrayList<>(0);
        }
        return fundflowLine;
    }

    public void setFundflowData(List<JsonArray> fundflowData) {
        this.fundflowData = fundflowData;
    }

    /**
     * Example: "1.5,2,3,4" gives four floats; "1,2,3" or "1,2,3,4,5" gives null, and so does
     * "1,2,3," because split drops the trailing empty part. Any exception during conversion also
     * gives null.
     */
    public float[] getFartherData() {
        try {
            if (TextUtils.isEmpty(fartherData)) return null;
            String[] elements = fartherData.split(",");
            if (elements != null && elements.length == 4) {
                return new float[]{
                        FormatUtils.getFloat(elements[0]),
                        FormatUtils.getFloat(elements[1]),
                        FormatUtils.getFloat(elements[2]),
                        FormatUtils.getFloat(elements[3])};
            }
            return null;
        } catch (Exception e) {
            return null;
        }
    }


    public void setData_timestamp(int data_timestamp) {
        this.data_timestamp = data_timestamp;
    }


    public void setStockData(StockData stockData) {
        this.stockData = stockData;
    }


    public void setTrendData(List<JsonArray> trendData) {
        this.trendData = trendData;
    }


    public void setFartherData(String fartherData) {
        this.fartherData = fartherData;
    }

    public float getClosePx6Day() {
        return closePx6Day;
    }

    public void setClosePx6Day(float closePx6Day) {
        this.closePx6Day = closePx6Day;
    }

    public SearchStock getSearchStock() {
        return searchStock;
    }

    public void setSearchStock(SearchStock searchStock) {
        this.searchStock = searchStock;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public List<Long> getLastTrend() {
        if (lastTrend == null) {
            return new ArrayList<>(0);
        }
        return lastTrend;
    }

    public void setLastTrend(List<Long> lastTrend) {
        this.lastTrend = lastTrend;
    }

    /**
     * Returns an empty string rather than null when no stock snapshot is present.
     */
    public String getFullStockCode() {
        if (stockData == null) return "";
        return stockData.getRealCode();
    }

    public String getFinance_mic() {
        return finance_mic;
    }

    public void setFundflowChange(boolean fundflowChange) {
        isFundflowChange = fundflowChange;
    }

    public boolean isChange() {
        return isChange;
    }

    public void setChange(boolean change) {
        isChange = change;
    }

    public JsonArray getTrendFields() {
        return trendFields;
    }

    public JsonArray getTick_fields() {
        return tick_fields;
    }

    public IndexData getIndexData() {
        return indexData;
    }

    public void setIndexData(IndexData indexData) {
        this.indexData = indexData;
    }
}
