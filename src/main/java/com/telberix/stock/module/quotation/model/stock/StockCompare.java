/*
 * Holds a comparison quote response that Gson builds in one pass: getStockCompare maps a JSON
 * element onto the main StockData and IndexData, a list of Compares entries (each with its own
 * Real snapshot and trend rows) and raw JSON arrays for trend and tick data. Gson matches JSON
 * keys to field names, so renaming a field silently leaves it unset. The list getters return empty
 * lists when a key was absent. Real turns its comma-separated bid and offer strings into
 * StockData.SellBuy levels on each call.
 */
package com.telberix.stock.module.quotation.model.stock;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.telberix.stock.module.base.chart.TableBase;
import com.torvalio.lib.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class StockCompare extends TableBase{
    StockData stockData;
    List<Compares> compares;
    IndexData indexData;
    String fartherData;
    /**
     * Rows stay as raw JsonArray values; nothing in this class reads their contents.
     */
    List<JsonArray> trendData;
    List<JsonArray> tick;

    /**
     * Creates a new Gson on each call and maps the element onto a new StockCompare. Keys without a
     * matching field are ignored, and missing keys leave fields at their Java defaults (null or
     * 0).
     */
    public static StockCompare getStockCompare(JsonElement response)
    {
        Gson gson = new Gson();
        return gson.fromJson(response,StockCompare.class);
    }

    public List<JsonArray> getTick() {
        // A missing tick list yields a new empty list that is not stored, so anything added to it
        // is lost. getCompares and getTrendData behave the same way.
        if (null==tick)
        {
            return new ArrayList<>(0);
        }
        return tick;
    }

    public void setTrendData(List<JsonArray> trendData) {
        this.trendData = trendData;
    }

    public void setCompares(List<StockCompare.Compares> compares) {
        this.compares = compares;
    }

    public IndexData getIndexData() {
        return indexData;
    }

    public StockData getStockData() {
        return stockData;
    }

    public List<Compares> getCompares() {
        if (null==compares)
        {
            return new ArrayList<>(0);
        }
        return compares;
    }

    public List<JsonArray> getTrendData() {
        if (null==trendData)
        {
            return new ArrayList<>(0);
        }
        return trendData;
    }

    public String getFartherData() {
        return fartherData;
    }

    public static class Compares{
        Real real;
        List<JsonArray> trend;
        String finance_mic;
        String prod_code;
        int color;

        public void setTrend(List<JsonArray> trend) {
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


        public List<JsonArray> getTrend(){
            if (null==trend)
            {
                trend = new ArrayList<>(0);
            }
            return trend;
        }

        public String getFinance_mic() {
            return finance_mic;
        }

        public Real getReal() {
            return real;
        }
    }

    /**
     * Snapshot of one compared instrument, filled by Gson from the entry's real object; the low,
     * high and change setters let callers overwrite the parsed values.
     */
    public static class Real{
        float down_px;
        long shares_per_hand;
        float up_px;
        float preclose_px;
        float open_px;
        float prev_oa;
        float last_px;
        String finance_mic;
        String prod_code;
        float px_change_rate;
        float px_change;
        String bid_grp;
        String offer_grp;
        String prod_name;
        float low_px;
        float high_px;

        public void setLow_px(float low_px) {
            this.low_px = low_px;
        }

        public void setHigh_px(float high_px) {
            this.high_px = high_px;
        }

        public float getOpen_px() {
            return open_px;
        }

        public float getPrev_oa() {
            return prev_oa;
        }

        public String getFinance_mic() {
            return finance_mic;
        }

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

        public long getShares_per_hand() {
            return shares_per_hand;
        }

        /**
         * Splits bid_grp on commas and reads it three tokens at a time: value, amount, and a third
         * token kept as text via setZero. A level is added only once its third token is read, so
         * seven tokens give two levels and the seventh is dropped. Levels keep the string's order.
         * A null bid_grp yields ten empty SellBuy placeholders.
         */
        public List<StockData.SellBuy> getBidGrpList()
        {
            int i=0;
            List<StockData.SellBuy> sellBuyList = new ArrayList<>(0);
            if ((bid_grp!=null)) {
                String[] splitArray = bid_grp.split(",");
                String subValue;
                StockData.SellBuy sellBuy = null;
                for (int j = 0, index = 1; j < splitArray.length; j++) {
                    subValue = splitArray[j];
                    // index cycles 1, 2, 3 to track the position inside the current triple;
                    // sellBuy is created at position 1 and then filled at positions 2 and 3.
                    if (index == 1) {
                        sellBuy = new StockData.SellBuy();
                        sellBuy.setValue(StringUtils.parseFloat(subValue));
                        index++;
                    } else if (index == 2) {
                        sellBuy.setBusinessAmunt(StringUtils.parseLong(subValue));
                        index++;
                    } else if (index == 3) {
                        sellBuy.setZero(subValue);
                        sellBuyList.add(sellBuy);
                        index = 1;
                    }
                }
            }else{
                sellBuyList = new ArrayList<>(0);
                for (;i<10;i++){
                    sellBuyList.add(new StockData.SellBuy());
                }
            }
            return sellBuyList;
        }

        /**
         * Parses offer_grp in the same value, amount, text triples as getBidGrpList, but inserts
         * each level at index 0, which reverses the order: "10.6,100,0,10.7,200,0" gives
         * [(10.7,200), (10.6,100)]. A null offer_grp yields ten empty placeholders.
         */
        public List<StockData.SellBuy> getOfferGrpList()
        {
            List<StockData.SellBuy> sellBuyList;
            int i=0;
            sellBuyList = new ArrayList<>(0);
            if ((offer_grp!=null)) {
                String[] splitArray = offer_grp.split(",");
                 sellBuyList = new ArrayList<>(0);
                StockData.SellBuy sellBuy = null;
                for (int j = 0, index = 1; j < splitArray.length; j++) {
                    String subValue = splitArray[j];
                    if (index == 1) {
                        sellBuy = new StockData.SellBuy();
                        sellBuy.setValue(StringUtils.parseFloat(subValue));
                        index++;
                    } else if (index == 2) {
                        sellBuy.setBusinessAmunt(StringUtils.parseLong(subValue));
                        index++;
                    } else if (index == 3) {
                        sellBuy.setZero(subValue);
                        sellBuyList.add(0, sellBuy);
                        index = 1;
                    }
                }
            }else{
                sellBuyList = new ArrayList<>(0);
                for (;i<10;i++){
                    sellBuyList.add(new StockData.SellBuy());
                }
            }
            return sellBuyList;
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

        public float getHigh_px() {
            return high_px;
        }
    }
}
