/*
 * Holds a detail snapshot that Gson parses: traded amounts in and out, valuation ratios, limit and
 * range prices, share counts, market values, three-day and five-day change rates, and an industry
 * and concept block. Every field has a plain getter and setter, and no value is computed from
 * another here. The block field is named blocks, so the JSON key must be "blocks" even though its
 * accessors are getBlock and setBlock. Keys missing from the JSON leave numbers at 0 and objects
 * null.
 */
package com.telberix.stock.modle;

import com.tencent.qcloud.tuikit.common.tencent.BaseModle;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

public class StockDetail extends BaseModle {
    float entrust_rate;
    float amplitude;

    long business_amount;
    /**
     * business_amount and business_balance are separate longs, and nothing here derives one from
     * the other.
     */
    long business_balance;

    /**
     * The out and in amounts are stored on their own; nothing checks that they add up to
     * business_amount.
     */
    long business_amount_out;
    long business_amount_in;

    float pe_rate;
    float turnover_ratio;

    float dyn_pb_rate;
    float vol_ratio;

    float bps;
    float eps;

    /**
     * These limit and range prices are this class's own copies, with no link to the same-named
     * fields in StockData or StockCompare.Real.
     */
    float up_px;
    float down_px;
    float high_px;
    float low_px;

    //流通市值
    long floating_px;
    //流通股本
    long floating_shares;
    //总市值
    long market_value;
    //5日涨幅
    float changeRate5Day;
    //3日涨幅
    float changeRate3Day;
    //股票总数
    long total_shares;

    /**
     * The share counts and market values above are longs, so Gson will not accept a fractional
     * JSON number for them, while bps, eps and the ratios are floats.
     */
    Block blocks;

    /**
     * Builds a new Gson on every call, and a JSON null input gives null.
     */
    public static StockDetail getStockDetail(JsonElement json) {
        return new Gson().fromJson(json, StockDetail.class);
    }

    public float getChangeRate5Day() {
        return changeRate5Day;
    }

    public void setChangeRate5Day(float changeRate5Day) {
        this.changeRate5Day = changeRate5Day;
    }

    public float getChangeRate3Day() {
        return changeRate3Day;
    }

    public void setChangeRate3Day(float changeRate3Day) {
        this.changeRate3Day = changeRate3Day;
    }

    public long getTotal_shares() {
        return total_shares;
    }

    public void setTotal_shares(long total_shares) {
        this.total_shares = total_shares;
    }


    public long getFloating_shares() {
        return floating_shares;
    }

    public void setFloating_shares(long floating_shares) {
        this.floating_shares = floating_shares;
    }

    public float getUp_px() {
        return up_px;
    }

    public void setUp_px(float up_px) {
        this.up_px = up_px;
    }

    public float getVol_ratio() {
        return vol_ratio;
    }

    public void setVol_ratio(float vol_ratio) {
        this.vol_ratio = vol_ratio;
    }

    public float getTurnover_ratio() {
        return turnover_ratio;
    }

    public void setTurnover_ratio(float turnover_ratio) {
        this.turnover_ratio = turnover_ratio;
    }

    public float getAmplitude() {
        return amplitude;
    }

    public void setAmplitude(float amplitude) {
        this.amplitude = amplitude;
    }

    public float getEntrust_rate() {
        return entrust_rate;
    }

    public void setEntrust_rate(float entrust_rate) {
        this.entrust_rate = entrust_rate;
    }

    public long getBusiness_amount() {
        return business_amount;
    }

    public void setBusiness_amount(long business_amount) {
        this.business_amount = business_amount;
    }

    public long getBusiness_balance() {
        return business_balance;
    }

    public void setBusiness_balance(long business_balance) {
        this.business_balance = business_balance;
    }

    public float getPe_rate() {
        return pe_rate;
    }

    public void setPe_rate(float pe_rate) {
        this.pe_rate = pe_rate;
    }

    public float getDown_px() {
        return down_px;
    }

    public void setDown_px(float down_px) {
        this.down_px = down_px;
    }

    public float getHigh_px() {
        return high_px;
    }

    public void setHigh_px(float high_px) {
        this.high_px = high_px;
    }

    public float getLow_px() {
        return low_px;
    }

    public void setLow_px(float low_px) {
        this.low_px = low_px;
    }

    public long getBusiness_amount_out() {
        return business_amount_out;
    }

    public void setBusiness_amount_out(long business_amount_out) {
        this.business_amount_out = business_amount_out;
    }

    public long getBusiness_amount_in() {
        return business_amount_in;
    }

    public void setBusiness_amount_in(long business_amount_in) {
        this.business_amount_in = business_amount_in;
    }

    /**
     * Returns null when the JSON had no blocks key, so check for null before calling getIndustry
     * or getConcept.
     */
    public Block getBlock() {
        return blocks;
    }

    public void setBlock(Block blocks) {
        this.blocks = blocks;
    }

    public float getEps() {
        return eps;
    }

    public void setEps(float eps) {
        this.eps = eps;
    }

    public float getBps() {
        return bps;
    }

    public void setBps(float bps) {
        this.bps = bps;
    }

    public long getMarket_value() {
        return market_value;
    }

    public void setMarket_value(long market_value) {
        this.market_value = market_value;
    }

    public float getDyn_pb_rate() {
        return dyn_pb_rate;
    }

    public void setDyn_pb_rate(float dyn_pb_rate) {
        this.dyn_pb_rate = dyn_pb_rate;
    }

    public long getFloating_px() {
        return floating_px;
    }

    public void setFloating_px(long floating_px) {
        this.floating_px = floating_px;
    }

    /**
     * Either industry or concept may be null if its key is missing.
     */
    public static class Block {
        Data industry;
        Data concept;

        public Data getIndustry() {
            return industry;
        }

        public void setIndustry(Data industry) {
            this.industry = industry;
        }

        public Data getConcept() {
            return concept;
        }

        public void setConcept(Data concept) {
            this.concept = concept;
        }
    }

    /**
     * These fields use camelCase names, unlike the snake_case used elsewhere, so the JSON must use
     * prodCode, prodName and pxChangeRate for Gson to fill them.
     */
    public static class Data {
        String prodCode;
        String prodName;
        float pxChangeRate;

        public String getProdCode() {
            return prodCode;
        }

        public void setProdCode(String prodCode) {
            this.prodCode = prodCode;
        }

        public String getProdName() {
            return prodName;
        }

        public void setProdName(String prodName) {
            this.prodName = prodName;
        }

        public float getPxChangeRate() {
            return pxChangeRate;
        }

        public void setPxChangeRate(float pxChangeRate) {
            this.pxChangeRate = pxChangeRate;
        }
    }
}
