/*
 * Gson-built model of one time-chart payload extending TableBase. It holds index and stock data,
 * trend rows with their field names, fund-flow rows and line, tick rows with field names, a
 * last-trend series and a comma-separated fartherData string. getChartTimeData parses the payload,
 * isNull tells whether it is usable, and mergeChartTimeData folds a later payload into this one.
 * List getters return fresh empty lists for absent fields, and setters store references without
 * copying.
 */
package com.telberix.stock.module.quotation.model.stock;

import android.support.annotation.Keep;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.telberix.stock.module.base.chart.TableBase;
import com.telberix.table.stock.SearchStock;
import com.torvalio.lib.util.StringUtils;
import com.tools.util.DateUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@Keep
public class ChartTimeData extends TableBase {


    int data_timestamp;
    IndexData indexData;
    StockData stockData;
    List<JsonArray> trendData;
    JsonArray trendFields;
    float closePx6Day;
    String fartherData;
    List<Long> lastTrend;
    List<JsonArray> fundflowLine;
    List<JsonArray> fundflowData;
    List<JsonArray> tick;
    JsonArray tick_fields;
    private SearchStock searchStock;
    private boolean enabled = true;


    public void setFundflowLine(List<JsonArray> fundflowLine) {
        this.fundflowLine = fundflowLine;
    }


    /**
     * Plain Gson parse with no try/catch, so malformed JSON reaches the caller as Gson's
     * exception, unlike ChartFs5Day.getChartFs5Day.
     */
    public static ChartTimeData getChartTimeData(JsonElement jsonElement) {

        ChartTimeData timeData = new Gson().fromJson(jsonElement, ChartTimeData.class);
        return timeData;
    }

    /**
     * The payload counts as empty if indexData, stockData or fundflowData is missing. Trend and
     * tick rows are not checked.
     */
    public boolean isNull() {
        if (indexData == null)
            return true;
        if (stockData == null)
            return true;
        if (fundflowData == null)
            return true;

        return false;
    }

    public List<JsonArray> getTick() {
        if (tick == null)
            return new ArrayList<>(0);
        return tick;
    }

    public void setTick(List<JsonArray> tick) {
        this.tick = tick;
    }

    public int getData_timestamp() {
        return data_timestamp;
    }

    public IndexData getIndexData() {
        return indexData;
    }


    public StockData getStockData() {
        return stockData;
    }

    /**
     * When nothing is held yet, the incoming StockData object itself is adopted, not a copy.
     * Otherwise the merge is delegated to StockData.mergeStockData.
     */
    public void mergeStockData(StockData stock) {
        if (this.stockData == null) {
            this.stockData = stock;
        } else
            this.stockData.mergeStockData(stock);

    }

    /**
     * Stock data merges first. Then every incoming tick row is appended after the existing ones
     * with no duplicate filtering, and the tick list is created if needed. A null timeData throws
     * NullPointerException on the first line.
     */
    public void mergeChartTimeData(ChartTimeData timeData) {
        mergeStockData(timeData.getStockData());
        if (tick == null)
            tick = new ArrayList<>(0);
        tick.addAll(timeData.getTick());

        // Both trend lists are copied into CopyOnWriteArrayLists before comparison, and index 0 of
        // each row is read below as a long timestamp.
        CopyOnWriteArrayList<JsonArray> localData = new CopyOnWriteArrayList<>(getTrendData());
        CopyOnWriteArrayList<JsonArray> remoteData = new CopyOnWriteArrayList<>(timeData.getTrendData());
        if (remoteData.size() > 0 && localData.size() > 0) {
            float localPrice = localData.get(localData.size() - 1).get(2).getAsFloat();
            float remotePrice = remoteData.get(remoteData.size() - 1).get(2).getAsFloat();

        }


        // The early return for empty remote rows comes after stock data and ticks have already
        // been merged, so those changes stay in place.
        int size = StringUtils.sizeOf(localData);
        int remoteSize = StringUtils.sizeOf(remoteData);
        if (size == 0) {//本地没数据，插入远程数据
            localData.addAll(remoteData);
        } else if (remoteSize == 0) {//远程没数据，不处理
            return;
        } else {//本地、远程都有数据。
            CopyOnWriteArrayList<JsonArray> newTrendData;
            int lastIndex = size - 1;
            // Only the last local row and the first remote row are compared. Their timestamps go
            // through DateUtil.formatToLong with pattern mmss and are compared as numbers. For
            // example, 1200 and 1201 take the first branch, and 1200 and 1300 take the last.
            long lastLocalTimestamp = localData.get(lastIndex).get(0).getAsLong();
            long firstRemoteTimestamp = remoteData.get(0).get(0).getAsLong();
            long lastLocalMinute = DateUtil.formatToLong("mmss", String.valueOf(lastLocalTimestamp));
            long firstRemoteMinute = DateUtil.formatToLong("mmss", String.valueOf(firstRemoteTimestamp));

			 /*
             * 	1.非法数据不处理。
			 *   2.远程与本地只相差了1分钟，则本地加上远程。
			 * 	3.本地与远程在同一分钟，则去掉重复，取远程。
			 * 	4.本地为 9：20 远程 9：30
			 * 	5.本地为 12：00  远程  13：00
			 * 	其他均为非法。
			 *
			 * */
            if (firstRemoteMinute - lastLocalMinute == 1) {
                localData.addAll(remoteData);
            } else if (lastLocalMinute == firstRemoteMinute) {
                // Same-minute case: subList(0, lastIndex) drops the last local row and the remote
                // rows follow it. The remote version of that minute therefore replaces the local
                // one in newTrendData.
                List<JsonArray> temp1 = localData.subList(0, lastIndex);
                List<JsonArray> temp2 = new CopyOnWriteArrayList<>(temp1);
                temp2.addAll(remoteData);
                newTrendData = new CopyOnWriteArrayList<>(temp2);
            } else if (lastLocalMinute == 920 && firstRemoteMinute == 930) {
                localData.addAll(remoteData);
            } else if (lastLocalMinute == 1200 && firstRemoteMinute == 1300) {
                localData.addAll(remoteData);
            }
        }
    }


    public List<JsonArray> getTrendData() {
        if (trendData == null)
            return new ArrayList<>(0);
        return trendData;
    }

    public List<JsonArray> getFundflowData() {
        if (fundflowData == null)
            return new ArrayList<>(0);
        return fundflowData;
    }

    public List<JsonArray> getFundflowLine() {
        if (fundflowLine == null)
            return new ArrayList<>(0);
        return fundflowLine;
    }

    public void setFundflowData(List<JsonArray> fundflowData) {
        this.fundflowData = fundflowData;
    }

    /**
     * Returns null for a null or empty string, for anything other than four comma-separated parts,
     * or when a part fails to parse. For example, "1.5,2,3,4" gives {1.5, 2, 3, 4}. "1,2,3,"
     * splits into three parts, because String.split drops trailing empty strings, so it yields
     * null.
     */
    public float[] getFartherData() {
        try {
            if (TextUtils.isEmpty(fartherData))
                return null;

            String[] strings = fartherData.split(",");
            if (strings == null || strings.length != 4)
                return null;
            return new float[]{Float.parseFloat(strings[0]),
                    Float.parseFloat(strings[1]),
                    Float.parseFloat(strings[2]),
                    Float.parseFloat(strings[3]),};
        } catch (Exception e) {
            return null;
        }
    }

    public void setData_timestamp(int data_timestamp) {
        this.data_timestamp = data_timestamp;
    }

    public void setIndexData(IndexData indexData) {
        this.indexData = indexData;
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
        if (lastTrend == null)
            return new ArrayList<>(0);
        return lastTrend;
    }

    public void setLastTrend(List<Long> lastTrend) {
        this.lastTrend = lastTrend;
    }

    /**
     * Joins prod_code and finance_mic with a dot, so 600000 and SS give "600000.SS". Returns an
     * empty string when no stock data is held, and a null part prints as "null".
     */
    public String getFullStockCode() {
        if (stockData == null)
            return "";
        return stockData.getProd_code() + "." + stockData.finance_mic;
    }

    public JsonArray getTick_fields() {
        return tick_fields;
    }

    public JsonArray getTrendFields() {
        return trendFields;
    }
}
