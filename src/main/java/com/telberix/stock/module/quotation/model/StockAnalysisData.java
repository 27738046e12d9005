/*
 * Parses a stock analysis payload with Gson through getStockAnalysisData into a Stock block and a
 * top-level sse list of dated averages. Stock groups per-month counts, a Year_stat summary and a
 * LimitGene value. Open_point rows are declared there but marked transient. Nearly all getters
 * return stored values as they are. The two exceptions in Year_stat format the over-rate as a
 * percent string and pad the high-date list to seven entries.
 */
package com.telberix.stock.module.quotation.model;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.telberix.stock.module.base.chart.TableBase;
import com.telberix.stock.module.quotation.model.stock.ChDate;
import com.teltarex.security.utils.QuoteFormatUtils;

import java.util.ArrayList;
import java.util.List;

public class StockAnalysisData extends TableBase {
    Stock stock;

    public Stock getStock() {
        return stock;
    }

  public static class Stock {
        private String _id; // 股票代码
        /**
         * Marked transient, so Gson's default settings skip it and getStockAnalysisData leaves it
         * null; getOpen_point then returns null.
         */
        private transient List<Open_point> open_point;
        private List<Month_stat> month_stat;
        Year_stat year_stat;
        LimitGene limitGene;

        public String get_id() {
            return _id;
        }


        public List<Open_point> getOpen_point() {
            return open_point;
        }


        public List<Month_stat> getMonth_stat() {
            return month_stat;
        }
        public Year_stat getYear_stat() {
            return year_stat;
        }

        public LimitGene getLimitGene() {
            return limitGene;
        }
    }

  public static class LimitGene {
        private int limitGene;
        private float prop;
        public int getLimitGene() {
            return limitGene;
        }
        public float getProp() {
            return prop;
        }
    }

    public static class Open_point {
        private int chg;
        private float ascRate;
        private float descRate;
        private float surgedRate;
        private float declineRate;
        private int type;

        public int getChg() {
            return chg;
        }
        public float getAscRate() {
            return ascRate;
        }
        public float getDescRate() {
            return descRate;
        }
        public float getSurgedRate() {
            return surgedRate;
        }
        public float getDeclineRate() {
            return declineRate;
        }
        public int getType() {
            return type;
        }
    }

  public static  class Month_stat {
        private String date;
        private int surgedCount;
        public String getDate() {
            return date;
        }
        public int getSurgedCount() {
            return surgedCount;
        }
    }

  public static class Year_stat {
        private int seriesAsc;
        private int seriesDesc;
        private int seriesSurged;
        private int seriesDecline;
        private float rangeAscChg;
        private float rangeDescChg;
        private float rangeSurgedChg;
        private float rangeDeclineChg;
        private String lastSurgedTime;
        /**
         * These defaults hold when the JSON omits the key, because Gson creates Year_stat through
         * its no-argument constructor before filling fields.
         */
        private float oneYearOverSurgedRate = 0f;
        private int avgSurged = 0;
        private int oneYearSurgedDays = 0;
        private int oneYearDays;
        private int oneYearHighSurgedDays = 0;
       private  List<ChDate> oneYearHighSurgedDates;

        public int getSeriesAsc() {
            return seriesAsc;
        }
        public int getSeriesDesc() {
            return seriesDesc;
        }
        public int getSeriesSurged() {
            return seriesSurged;
        }
        public int getSeriesDecline() {
            return seriesDecline;
        }
        public float getRangeAscChg() {
            return rangeAscChg;
        }
        public float getRangeDescChg() {
            return rangeDescChg;
        }
        public float getRangeSurgedChg() {
            return rangeSurgedChg;
        }
        public float getRangeDeclineChg() {
            return rangeDeclineChg;
        }
        public String getLastSurgedTime() {
            return lastSurgedTime;
        }
        /**
         * The helper's text is matched exactly to pick the suffix. 100.00 becomes 100% with the
         * decimals dropped, the text null becomes a dash, and anything else gets a percent sign
         * appended, so 12.50 becomes 12.50%.
         */
        public String getOneYearOverSurgedRate() {
            String jss = QuoteFormatUtils.formatTwoDecimalsFloat(oneYearOverSurgedRate);
            if (jss.equals("100.00")){
                jss = "100%";
            }else if (jss.equals("null")){
                jss = "-";
            }else {
                jss += "%";
            }
            return jss;
        }
        public int getAvgSurged() {
            return avgSurged;
        }
        public int getOneYearSurgedDays() {
            return oneYearSurgedDays;
        }
        public int getOneYearDays() {
            return oneYearDays;
        }
        public  int getOneYearHighSurgedDays(){
            return oneYearHighSurgedDays;
        }

      /**
       * Null or empty lists return a fresh empty list. Shorter lists are padded in place by
       * inserting blank ChDate objects at index 0 until there are seven, so the real dates end up
       * last: three dates gain four blanks and then occupy positions 4 to 6. Because the stored
       * list itself grows, later calls find seven entries and add nothing. Lists of seven or more
       * come back untouched.
       */
      public List<ChDate> getOneYearHighSurgedDates() {
          if (oneYearHighSurgedDates == null||oneYearHighSurgedDates.size() == 0){
           return new ArrayList<>(0);
          }
          final int originSize = oneYearHighSurgedDates.size();
         if (originSize < 7){

             ChDate chDate ;
             int need = 7 - originSize;
             for (int i = 0;i<need;i++){
                 chDate =   new ChDate();
                 // Each insert at index 0 shifts the existing items right, so they keep their
                 // original order after the blanks.
                 oneYearHighSurgedDates.add(0,chDate);
             }
         }
          return oneYearHighSurgedDates;
        }
    }

    public  static class Sse {
        private String date;
        private float avgSurged;

        public String getDate() {
            return date;
        }
        public float getAvgSurged() {
            return avgSurged;
        }
    }

    /**
     * Top-level list beside stock; it is returned as parsed and is null when the payload has no
     * sse key.
     */
    public List<Sse> getSse() {
        return sse;
    }

    List<Sse> sse;

    public static StockAnalysisData getStockAnalysisData(JsonElement jsonElement) {
        return new Gson().fromJson(jsonElement, StockAnalysisData.class);
    }
}
