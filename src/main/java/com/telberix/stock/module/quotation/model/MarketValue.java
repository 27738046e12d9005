/*
 * Converts a Gson JsonElement into a MarketValue with one Market entry and one Markets block.
 * Market holds rank, value, prop and a stock code, and Markets holds a count plus ChildMarket
 * buckets, each with a min range, a max range and its own count. Gson fills the package-private
 * fields by reflection and matches JSON keys to field names, so renaming a field changes which key
 * it reads.
 */
package com.telberix.stock.module.quotation.model;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;

public class MarketValue {

    Market market;

    Markets markets;

    public static class Market{

        int rank;
        float value;
        float prop;
        String stockCode;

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

    public static class Markets {
        int count;
        List<ChildMarket> data;

        /**
         * A missing data array yields a fresh empty list that is not stored, so callers can
         * iterate without a null check.
         */
        public List<ChildMarket> getData() {
            if (data == null) {
                return new ArrayList<>(0);
            }
            return data;
        }

        public int getCount() {
            return count;
        }
    }
    public static class ChildMarket{

        public float getMinRange() {
            return minRange;
        }

        public float getMaxRange() {
            return maxRange;
        }

        float minRange;
        float maxRange;
        int count;

        public int getCount() {
            return count;
        }
    }

    public Market getMarket() {
        return market;
    }

    public Markets getMarkets() {
        return markets;
    }

    public static MarketValue getMarketValue(JsonElement jsonElement){
        return new Gson().fromJson(jsonElement, MarketValue.class);
    }




}
