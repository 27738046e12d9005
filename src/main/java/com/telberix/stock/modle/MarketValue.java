/*
 * Maps a JSON element through Gson into a single-stock ranking (market) and a set of value-range
 * buckets (markets). Fields are matched by name and exposed only through getters.
 */
package com.telberix.stock.modle;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;

public class MarketValue {

    /**
     * A new Gson instance is made on each call; fields missing from the JSON keep their defaults
     * of null or 0.
     */
    public static MarketValue getMarketValue(JsonElement jo) {
        return new Gson().fromJson(jo, MarketValue.class);
    }

    Markets markets;
    Market market;

    public Market getMarket() {

        return market;
    }

    public Markets getMarkets() {
        return markets;
    }

    public static class Market {

        String stockCode;
        float prop;
        int rank;
        float value;

        public float getProp() {
            return prop;
        }

        public String getStockCode() {
            return stockCode;
        }

        public int getRank() {
            return rank;
        }

        public float getValue() {
            return value;
        }

    }

    /**
     * One bucket: the number of items whose value falls between minRange and maxRange.
     */
    public static class ChildMarket {

        int count;
        float minRange;
        float maxRange;

        public float getMinRange() {
            return minRange;
        }

        public float getMaxRange() {
            return maxRange;
        }

        public int getCount() {
            return count;
        }

    }

    public static class Markets {

        int count;
        List<ChildMarket> data;

        public List<ChildMarket> getData() {
            // Returns a fresh empty list when the JSON had no data, without storing it.
            return data == null ? new ArrayList<ChildMarket>(0) : data;
        }

        public int getCount() {
            return count;
        }
    }
}
