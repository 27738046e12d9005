/*
 * Holds a five-second intraday trend response parsed by Gson: a fields header, trend rows kept as
 * raw JsonArrays, the stock's quote summary in StockData, and a list of dates. Either static
 * factory builds the object, one from a JsonElement and one from a JSON string, and the rest are
 * accessors. The rows are not typed here; their elements stay inside each JsonArray.
 */
package com.telberix.stock.module.quotation.model.stock;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class StockFs5Seconds implements Serializable {
  private JsonArray fields;
  private List<JsonArray> trendData;
  private StockData stockData;
  private List<String> dates;


  /**
   * Builds a new Gson per call; malformed input throws JsonSyntaxException uncaught here, and a
   * JSON-null element gives null.
   */
  public static StockFs5Seconds getStockFs5Seconds(JsonElement jsonElement) {
    return new Gson().fromJson(jsonElement, StockFs5Seconds.class);
  }

  /**
   * The string variant returns null for a null or empty string and throws on malformed text.
   */
  public static StockFs5Seconds getStockFs5Seconds(String json) {
    return new Gson().fromJson(json, StockFs5Seconds.class);
  }

  public JsonArray getFields() {
    return fields;
  }

  public List<JsonArray> getTrendData() {
    return trendData;
  }

  public StockData getStockData() {
    return stockData;
  }

  public void setFields(JsonArray fields) {
    this.fields = fields;
  }

  public void setTrendData(List<JsonArray> trendData) {
    this.trendData = trendData;
  }

  public void setStockData(StockData stockData) {
    this.stockData = stockData;
  }

  /**
   * When dates is absent, it returns a new empty list on each call without storing it, so anything
   * added to that result is not kept by this object.
   */
  public List<String> getDates() {
    if (dates == null) {
      return new ArrayList<>(0);
    }
    return dates;
  }

  /**
   * Filled by Gson from snake_case keys that match the field names, with prices as float and
   * totals as long.
   */
  public static class StockData {
    private String prod_code;
    private String finance_mic;
    private float last_px, px_change, px_change_rate, high_px, low_px;//最新价、涨跌额、涨跌幅、最高价、最低价
    private float up_px, down_px;//涨停价、跌停价
    private String date;
    private String status;
    private int call_auction_direction, call_auction_updown;
    /**
     * Arrives as a JSON string and is only turned into a number on read by getClose_px.
     */
    private String close_px;
    long total_business_amount;
    long total_business_balance;
    private float preclose_px;//昨收价
    private String hq_type_code;
    /**
     * transient keeps this out of Gson parsing and output. Because Gson calls StockData's
     * no-argument constructor, a parsed object starts at -1 until setFirst_seq_id is called.
     */
    private transient int first_seq_id = -1;

    public String getProd_code() {
      return prod_code;
    }

    public String getFinance_mic() {
      return finance_mic;
    }

    public float getLast_px() {
      return last_px;
    }

    public float getPx_change() {
      return px_change;
    }

    public float getPx_change_rate() {
      return px_change_rate;
    }

    public float getHigh_px() {
      return high_px;
    }

    public float getLow_px() {
      return low_px;
    }

    public float getUp_px() {
      return up_px;
    }

    public float getDown_px() {
      return down_px;
    }

    public String getDate() {
      return date;
    }

    public float getPreclose_px() {
      return preclose_px;
    }

    public void setUp_px(float up_px) {
      this.up_px = up_px;
    }

    public void setDown_px(float down_px) {
      this.down_px = down_px;
    }

    public void setPreclose_px(float preclose_px) {
      this.preclose_px = preclose_px;
    }

    public int getFirst_seq_id() {
      return first_seq_id;
    }

    public void setFirst_seq_id(int first_seq_id) {
      this.first_seq_id = first_seq_id;
    }

    /**
     * Parses close_px on every call, e.g. "12.34" gives 12.34f. Null, empty or non-numeric text
     * such as "--" lands in the catch and yields 0, so 0 can mean either a zero close or no usable
     * value.
     */
    public float getClose_px() {
      float close;
      try {
        close = Float.parseFloat(close_px);
      } catch (Exception e) {
        close = 0;
      }
      return close;
    }

    public void setClose_px(String close_px) {
      this.close_px = close_px;
    }

    public long getTotal_business_amount() {
      return total_business_amount;
    }

    public long getTotal_business_balance() {
      return total_business_balance;
    }

    public int getCall_auction_direction() {
      return call_auction_direction;
    }

    public int getCall_auction_updown() {
      return call_auction_updown;
    }

    public String getHq_type_code() {
      return hq_type_code;
    }


  }

}
