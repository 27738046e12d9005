/*
 * Holds a stock's trading-page data parsed by Gson through getStockTrading: trend, fund-flow and
 * fund-flow line rows as raw JsonArrays, a comma-separated pie string, buy and sell totals, and a
 * StockCompare.Real quote. The list getters return a new empty list in place of null, and the
 * price getters read from real and fall back to 0 when it is missing. getStockTrading returns null
 * on any parse failure, so callers must check.
 */
package com.telberix.stock.module.quotation.model.stock;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.telberix.stock.module.base.chart.TableBase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StockTrading extends TableBase {

  double hslddx, hslddy;
  long total_buy;// 买入总数量
  long total_sell;// 卖出总数量
  StockCompare.Real real;
  List<JsonArray> trend;
  List<JsonArray> fundflow;
  List<JsonArray> fundflowLine;
  String pie;
  /**
   * Public and overwritten by getDate whenever trend has rows; it stays "" otherwise.
   */
  public String date = "";

  public void setFundflowLine(List<JsonArray> fundflowLine) {
    this.fundflowLine = fundflowLine;
  }

  public void setTrend(List<JsonArray> trend) {
    this.trend = trend;
  }

  public String getDate() {
    // Reads the trend field directly rather than through getTrend, so trend must be non-null here.
    // It strips the last four characters of the first row's time, e.g. a twelve-character
    // yyyyMMddHHmm value becomes yyyyMMdd; a time shorter than four characters throws.
    if (trend.size() != 0) {
      JsonArray jsonArray = trend.get(0);
      date = jsonArray.get(0).getAsString();
      date = date.substring(0, date.length() - 4);
    }
    return date;
  }

  public StockCompare.Real getReal() {
    return real;
  }

  public static StockTrading getStockTrading(JsonElement jsonElement) {
    StockTrading stockTrading = null;
    try {
      stockTrading = new Gson().fromJson(jsonElement, StockTrading.class);
    } catch (Exception e) {
      return null;
    }
    return stockTrading;
  }

  public List<JsonArray> getTrend() {
    if (trend == null) {
      return new ArrayList<>(0);
    }
    return trend;
  }
  public double getHslddy() {
    return hslddy;
  }
  public void setHslddy(double hslddy) {
    this.hslddy = hslddy;
  }

  public List<JsonArray> getFundflowLine() {
    if (fundflowLine == null) {
      return new ArrayList<>(0);
    }
    return fundflowLine;
  }

  public List<JsonArray> getFundflow() {
    if (fundflow == null) {
      return new ArrayList<>(0);
    }
    return fundflow;
  }

  public double getHslddx() {
    return hslddx;
  }

  public String getPie() {
    return pie;
  }

  public List<String> getPieList() {
    // Splits pie on each call without caching. Fewer than 136 entries, e.g. "1,2,3", gives an
    // empty list; otherwise the result comes from Arrays.asList and is fixed-size.
    if (TextUtils.isEmpty(pie)) {
      return new ArrayList<>(0);
    }
    String[] strings = pie.split(",");
    if (strings.length < 136) {
      return new ArrayList<>(0);
    }
    List<String> pieList = Arrays.asList(strings);
    return pieList;
  }

  public float getPreClosePx() {
    // Returns 0 when real is missing, which cannot be told apart from a zero price.
    if (real != null) {
      return real.preclose_px;
    }
    return 0;
  }

  /**
   * 获取今开：有 prev_oa 时使用 prev_oa，否则使用昨收
   */
  public float getPreOa() {
    if (real != null) {
      // A prev_oa of exactly 0 counts as missing and falls back to preclose_px, e.g. prev_oa 0
      // with preclose_px 10.2 returns 10.2.
      if (real.getPrev_oa() != 0) {
        return real.getPrev_oa();
      }
      return real.preclose_px;
    }
    return 0;
  }
  public long getTotal_buy() {
    return total_buy;
  }

  public long getTotal_sell() {
    return total_sell;
  }
}
