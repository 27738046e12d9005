/*
 * Holds one day's chart data for a stock, parsed as a list by getStockPieList: trend and fund-flow
 * line rows as raw JsonArrays, a comma-separated detail string, close_px and prev_oa, and buy and
 * sell totals. Lazy caches tie the accessors together: getPieList splits detail once, and
 * getTurthCode takes the first entry of that list. getClose_px and getPrev_oa call getTurthCode
 * first, and getPrev_oa returns prev_oa only when that code, split at its dot, passes
 * StockCodeUtils.isBigIndex. getTrend and getDate can change stored fields while reading them.
 */
package com.telberix.stock.module.quotation.model.stock;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.torvalio.lib.util.StringUtils;
import com.tools.util.DateUtil;
import com.tools.util.project.StockCodeUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StockPie {

  /**
   * Each row's first element is a time string, which getTrend and getDate read at index 0.
   */
  private List<JsonArray> trend;
  private String date;//日期
  private String detail;//每条数据的详情
  private float close_px;
  private float prev_oa;//开盘价
  private double hslddx;
  private double hslddy;
  private List<String> latest5TradeDay;//最近5天交易日日期
  private List<JsonArray> line;
  private long total_buy;// 买入总数量
  private long total_sell;// 卖出总数量

  public List<JsonArray> getFundflowLineList() {
    return line;
  }

  public void setFundflowLineList(List<JsonArray> fundflowLine) {
    this.line = fundflowLine;
  }

  /**
   * Returns a new empty list, not stored, when trend is null. When the first row's time contains
   * 0931 but not 0930, it copies that row with a fixed 0930 timestamp in place of the time and
   * inserts the copy at the front of the stored list. For example, [..0931, 10.5, 200] gains a new
   * first row [..0930, 10.5, 200]. The next call finds 0930 in the first row and inserts nothing
   * more, and the stored list must accept add(0, …).
   */
  public List<JsonArray> getTrend() {
    if (trend == null) {
      return new ArrayList<>(0);
    }
    //首条数据缺少0930而从0931开始时，补一条0930的数据
    if (trend != null && trend.size() != 0) {
      JsonArray jsonArray = trend.get(0);
      // Assumes the first row is non-empty with a string at index 0; getAsString throws otherwise.
      String date = jsonArray.get(0).getAsString();
      if (!date.contains("0930") && date.contains("0931")) {
        JsonArray jsonArray2 = new JsonArray();
        for (int i = 0; i < jsonArray.size(); i++) {
          if (i == 0) {
            jsonArray2.add("201707240930");
          } else {
            jsonArray2.add(jsonArray.get(i));
          }
        }
        trend.add(0, jsonArray2);
      }
    }
    return trend;
  }

  public void setDate(String date) {
    this.date = date;
  }

  public void setTrend(List<JsonArray> trend) {
    this.trend = trend;
  }

  public void setDetail(String detail) {
    this.detail = detail;
  }

  public void setClose_px(float close_px) {
    this.close_px = close_px;
  }


  public void setHslddx(double hslddx) {
    this.hslddx = hslddx;
  }

  public void setHslddy(double hslddy) {
    this.hslddy = hslddy;
  }

  public double getHslddy() {
    return hslddy;
  }

  public static List<StockPie> getStockPieList(JsonElement jsonElement) {
    List<StockPie> stockPieList = null;
    try {
      // A TypeToken is needed because a plain List.class would lose the StockPie element type to
      // erasure.
      Type listType =
          new TypeToken<List<StockPie>>() {
          }.getType();
      stockPieList = new Gson().fromJson(jsonElement, listType);
      // Gson returns null for a JSON-null element, so an empty list is returned instead.
      if (stockPieList == null) {
        return new ArrayList<>(0);
      }
      return stockPieList;
    } catch (JsonSyntaxException e) {
      // The assignment never completed when parsing threw, so this is always null here and an
      // empty list is returned; exceptions other than JsonSyntaxException propagate.
      if (stockPieList == null) {
        return new ArrayList<>(0);
      }
      return stockPieList;
    }
  }

  /**
   * transient so Gson neither reads nor writes it; only getPieList fills it.
   */
  private transient List<String> pieList;

  /**
   * Cached after the first call, so a later setDetail does not change the result. For example,
   * "A.B,1,2" gives ["A.B","1","2"], a fixed-size list from Arrays.asList on which add and remove
   * throw UnsupportedOperationException.
   */
  public List<String> getPieList() {
    if (pieList != null) {
      return pieList;
    }
    if (TextUtils.isEmpty(detail)) {
      pieList = new ArrayList<>(0);
      return pieList;
    }
    pieList = Arrays.asList(detail.split(","));
    return pieList;
  }

  private transient String turthCode;

  /**
   * When the pie list is empty, turthCode is left as it was, which is null unless it was set by an
   * earlier call.
   */
  public String getTurthCode() {
    getPieList();
    if (StringUtils.sizeOf(pieList) != 0) {
      turthCode = pieList.get(0);
    }
    return turthCode;
  }

  public String getDate() {
    //日期为空时取分时首条数据的时间
    if (TextUtils.isEmpty(date) && StringUtils.sizeOf(getTrend()) != 0) {
      JsonArray jsonArray = getTrend().get(0);
      date = jsonArray.get(0).getAsString();
      return DateUtil.convertFormat(date, "yyyyMMddhhmmss", "yyyyMMdd");
    }
    return date;
  }

  public float getClose_px() {
    // Called only to load the cached code; the value returned is the parsed close_px either way.
    getTurthCode();
    return close_px;
  }

  /**
   * 获取今开：大盘指数使用 prev_oa，其余使用 close_px
   */
  public float getPrev_oa() {
    getTurthCode();
    // For example, "CODE.MKT" splits into "CODE" and "MKT", which go to isBigIndex; a code with no
    // dot skips the check and falls through to close_px.
    if (!TextUtils.isEmpty(turthCode) && turthCode.contains(".")) {
      String[] back = turthCode.split("\\.");
      if (back != null && back.length >= 2) {
        if (StockCodeUtils.isBigIndex(back[0], back[1])) {
          return prev_oa;
        }
      }
    }

    return close_px;
  }

  public double getHslddx() {
    return hslddx;
  }

  public long getTotal_buy() {
    return total_buy;
  }

  public long getTotal_sell() {
    return total_sell;
  }

  public void setTotal_buy(long total_buy) {
    this.total_buy = total_buy;
  }

  public void setTotal_sell(long total_sell) {
    this.total_sell = total_sell;
  }

  public List<String> getLatest5TradeDay() {
    // Unlike getTrend, it stores the new empty list, so items added by callers stay in the object.
    if (latest5TradeDay == null) {
      latest5TradeDay = new ArrayList<>();
    }
    return latest5TradeDay;
  }
}
