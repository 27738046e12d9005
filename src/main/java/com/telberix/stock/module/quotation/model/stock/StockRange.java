/*
 * Holds one price range read by field name: start and end closing prices, their dates, a name and
 * the change rate over the range, with getters only and no setters.
 */
package com.telberix.stock.module.quotation.model.stock;

public class StockRange {

  float begin_close_px;
  float end_close_px;
  float range_px_change_rate;
  String begin_date;
  String end_date;
  String name;

  public float getBegin_close_px() {
    return begin_close_px;
  }

  public String getBegin_date() {
    return begin_date;
  }

  public String getEnd_date() {
    return end_date;
  }

  public float getEnd_close_px() {
    return end_close_px;
  }

  public String getName() {
    return name;
  }

  public float getRange_px_change_rate() {
    return range_px_change_rate;
  }
}
