/*
 * Holds a comparison payload that Gson parses: an index block, a stock block, a list of compared
 * products each with its own trend series and live quote, and a shared trend series. The list
 * getters never return null, but they differ: getCompares and getTrendData hand back a fresh
 * unstored empty list, while Compares.getTrend stores the empty list it creates. Real expands its
 * comma-separated bid and offer strings into StockData.SellBuy lists anew on every call.
 */
package com.telberix.stock.modle;

import com.tencent.qcloud.tuikit.common.tencent.BaseModle;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;

public class StockCompare extends BaseModle {
    IndexData indexData;
    StockData stockData;
    List<Compares> compares;
    /**
     * Each trend point is a list of JsonPrimitive, so every column keeps its raw JSON type. What
     * each column means is left to the code that reads it.
     */
    List<List<JsonPrimitive>> trendData;
    String fartherData;

    /**
     * Uses a new Gson on every call. A JSON null input gives null, and keys missing from the JSON
     * leave their fields null or 0.
     */
    public static StockCompare getStockCompare(JsonElement json) {
        return new Gson().fromJson(json, StockCompare.class);
    }

    public void setTrendData(List<List<JsonPrimitive>> trendData) {
        this.trendData = trendData;
    }

    public void setCompares(List<Compares> compares) {
        this.compares = compares;
    }

    public IndexData getIndexData() {
        return indexData;
    }

    public StockData getStockData() {
        return stockData;
    }

    public List<Compares> getCompares() {
        // When compares is null, this returns a new empty list that is not stored, so adding to it
        // does not change this object. Once compares is set, the stored list itself is returned.
        return compares == null ? new ArrayList<Compares>(0) : compares;
    }

    public List<List<JsonPrimitive>> getTrendData() {
        return trendData == null ? new ArrayList<List<JsonPrimitive>>(0) : trendData;
    }

    public String getFartherData() {
        return fartherData;
    }

    public static class Compares {
        /**
         * color is a plain int that comes from the JSON or from setColor; nothing here maps it to
         * anything.
         */
        int color;
        String prod_code;
        List<List<JsonPrimitive>> trend;
        Real real;

        public void setTrend(List<List<JsonPrimitive>> trend) {
            this.trend = trend;
        }

        public int getColor() {
            return color;
        }

        public void setColor(int color) {
            this.color = color;
        }

        public String getProd_code() {
            return prod_code;
        }

        /**
         * Unlike getCompares, this stores the empty list in trend, so later calls return the same
         * instance and anything added to it is kept.
         */
        public List<List<JsonPrimitive>> getTrend() {
            if (trend == null) {
                trend = new ArrayList<>(0);
            }
            return trend;
        }

        public Real getReal() {
            return real;
        }


    }

    public static class Real {
        String bid_grp;
        String offer_grp;
        String prod_code;
        String prod_name;
        float last_px;
        float px_change_rate;
        float preclose_px;
        float up_px;
        float down_px;
        float low_px;
        float high_px;

        /**
         * px_change, low_px and high_px have setters, so client code can overwrite them after
         * parsing; the other quote fields have only getters.
         */
        float px_change;

        public float getUp_px() {
            return up_px;
        }

        public float getDown_px() {
            return down_px;
        }

        public float getPx_change() {
            return px_change;
        }

        public void setPx_change(float px_change) {
            this.px_change = px_change;
        }

        /**
         * Splits bid_grp on commas and cycles a position counter through 0, 1, 2. Position 0
         * starts an entry with the price, 1 sets the amount, and 2 adds the entry and skips its
         * own token. For example, "10.5,300,x,10.4,200,y" gives (10.5, 300) and (10.4, 200). A
         * trailing group of fewer than three tokens is dropped. A price or amount token that is
         * not numeric throws NumberFormatException. A null or empty string gives an empty list.
         */
        public List<StockData.SellBuy> getBidGrpList() {
            List<StockData.SellBuy> buyList = new ArrayList<StockData.SellBuy>(0);
            if (!TextUtils.isEmpty(bid_grp)) {
                String[] buyArr = bid_grp.split(",");
                StockData.SellBuy sellBuy = null;
                int position = 0;
                for (int i = 0; i < buyArr.length; i++) {
                    if (position == 0) {
                        sellBuy = new StockData.SellBuy();
                        sellBuy.setValue(Float.parseFloat(buyArr[i]));
                    } else if (position == 1) {
                        sellBuy.setBusinessAmunt(Long.parseLong(buyArr[i]));
                    } else if (position == 2) {
                        buyList.add(sellBuy);
                        position = -1;
                    }
                    position++;
                }
            }
            return buyList;
        }

        /**
         * Parses offer_grp the same way as getBidGrpList and keeps the order of the string, unlike
         * StockData.getSellList, which reverses it. Amounts go through Long.parseLong, so the full
         * long range is accepted.
         */
        public List<StockData.SellBuy> getOfferGrpList() {
            List<StockData.SellBuy> buyList = new ArrayList<StockData.SellBuy>(0);
            if (!TextUtils.isEmpty(offer_grp)) {
                String[] buyArr = offer_grp.split(",");
                StockData.SellBuy sellBuy = null;
                int position = 0;
                for (int i = 0; i < buyArr.length; i++) {
                    if (position == 0) {
                        sellBuy = new StockData.SellBuy();
                        sellBuy.setValue(Float.parseFloat(buyArr[i]));
                    } else if (position == 1) {
                        sellBuy.setBusinessAmunt(Long.parseLong(buyArr[i]));
                    } else if (position == 2) {
                        buyList.add(sellBuy);
                        position = -1;
                    }
                    position++;
                }
            }
            return buyList;
        }

        public String getProd_name() {
            return prod_name;
        }

        public String getProd_code() {
            return prod_code;
        }

        public float getLast_px() {
            return last_px;
        }

        public float getPx_change_rate() {
            return px_change_rate;
        }

        public float getPreclose_px() {
            return preclose_px;
        }

        public String getBid_grp() {
            return bid_grp;
        }

        public String getOffer_grp() {
            return offer_grp;
        }

        public float getLow_px() {
            return low_px;
        }

        public void setLow_px(float low_px) {
            this.low_px = low_px;
        }

        public float getHigh_px() {
            return high_px;
        }

        public void setHigh_px(float high_px) {
            this.high_px = high_px;
        }
    }
}
