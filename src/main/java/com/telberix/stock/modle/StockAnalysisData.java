/*
 * Parses an analysis JSON tree with Gson into one stock block and a list of dated Sse points. The
 * stock block nests opening-trend stats, monthly counts, a yearly summary and a LimitGene record.
 * Callers start at getStockAnalysisData and then walk down the getters. The classes here declare
 * no setters, and no getter supplies defaults, so a part missing from the JSON comes back as null
 * for objects and lists and as 0 for numbers.
 */
package com.telberix.stock.modle;

import com.tencent.qcloud.tuikit.common.tencent.BaseModle;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.List;

public class StockAnalysisData extends BaseModle {
    /**
     * stock and sse are package-private, so other classes in this package can read or replace them
     * without going through the getters.
     */
    Stock stock;
    List<Sse> sse;

    public Stock getStock() {
        return stock;
    }

    public List<Sse> getSse() {
        return sse;
    }

    /**
     * Builds a new Gson on every call, which matches JSON keys to the declared field names, so
     * keys such as open_point or month_stat must be spelled exactly as here. A JSON null input
     * gives null rather than an empty object.
     */
    public static StockAnalysisData getStockAnalysisData(JsonElement json) {
        return new Gson().fromJson(json, StockAnalysisData.class);
    }

    public static class Stock {
        private String _id;
        private List<Open_point> open_point;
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

    /**
     * surgedRate and declineRate are ints while ascRate and descRate are floats. Gson will not put
     * a fractional JSON number into an int field, so the JSON must send whole numbers for those
     * two.
     */
    public static class Open_point {
        private int chg;
        private float ascRate;
        private float descRate;
        private int surgedRate;
        private int declineRate;
        private int type;//1.统计开盘走势

        public int getChg() {
            return chg;
        }

        public float getAscRate() {
            return ascRate;
        }

        public float getDescRate() {
            return descRate;
        }

        public int getSurgedRate() {
            return surgedRate;
        }

        public int getDeclineRate() {
            return declineRate;
        }

        public int getType() {
            return type;
        }


    }

    /**
     * date stays as the raw string with no parsing or sorting, so entries keep the order they had
     * in the JSON array.
     */
    public static class Month_stat {
        private String date;
        private int surgedCount;//拉升次数

        public String getDate() {
            return date;
        }

        public int getSurgedCount() {
            return surgedCount;
        }


    }

    /**
     * Every counter defaults to 0 and lastSurgedTime to null when its key is absent, so a real 0
     * cannot be told apart from a missing value.
     */
    public static class Year_stat {

        private int seriesAsc;
        private int seriesDesc;
        private int seriesSurged;//连板
        private int seriesDecline;//连跌
        private float rangeAscChg;
        private float rangeDescChg;
        private float rangeSurgedChg;
        private float rangeDeclineChg;
        private String lastSurgedTime;
        private int avgSurged;
        private int oneYearSurgedDays;
        private int oneYearDays;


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

        public int getAvgSurged() {
            return avgSurged;
        }

        public int getOneYearSurgedDays() {
            return oneYearSurgedDays;
        }

        public int getOneYearDays() {
            return oneYearDays;
        }

    }

    /**
     * The class and its int field are both named limitGene, and so is the Stock field of this
     * type, so the value is reached through the JSON path stock.limitGene.limitGene.
     */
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

    /**
     * avgSurged here is a float, while Year_stat.avgSurged is an int, so the same key name is read
     * at different precision in the two places.
     */
    public static class Sse {
        private String date;
        private float avgSurged;

        public String getDate() {
            return date;
        }

        public float getAvgSurged() {
            return avgSurged;
        }

    }
}
