/*
 * Holds one stock's quote snapshot, which Gson fills from a JSON element through getStockDetail.
 * It carries price, volume and valuation figures, industry and concept block entries, related
 * stocks, the linked B-share and H-share figures, and underlying-stock fields with a list of
 * ConvData entries. Every other member is a plain getter or setter over the parsed fields, so the
 * object holds no logic beyond what parsing puts in. Fields whose keys are absent from the JSON
 * keep Java defaults: zero for numbers and null for strings, lists and nested objects.
 */
package com.telberix.stock.module.quotation.model.stock;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.telberix.stock.module.base.chart.TableBase;
import com.teltarex.security.module.stock.ahstock.RelatedStock;

import java.util.ArrayList;

/**
 * 个股报价，包含B股、H股及正股相关字段
 */

public class StockDetail extends TableBase {
    /**
     * Gson matches JSON keys to these field names by reflection, so renaming a field such as
     * total_shares stops it from being filled and leaves it at zero. These three figures are
     * doubles while their setters take long, so a set value is widened, e.g. 1234567890 is stored
     * as 1234567890.0.
     */
    double total_shares;//总股本
    double floating_shares;//流通股本
    double floating_px;//流通市值
    float preclose_px;//前收
    float open_px;//开盘
    float wavg_px;//均价
    float up_px;//涨停价
    float down_px;//跌停价
    float vol_ratio;//量比
    float turnover_ratio;//换手率
    float amplitude;//振幅
    float pe_rate;//市盈率
    float high_px;//最高价
    float low_px;//最低价
    /**
     * These four are long, so a fractional JSON value such as 12.5 makes Gson throw during parsing
     * rather than truncate, while 12.0 still parses.
     */
    long business_amount;//成交量
    long business_balance;//成交额
    long business_amount_out;//外盘
    long business_amount_in;//内盘
    /**
     * Read and written through getBlock and setBlock, but the JSON key that fills it is blocks.
     */
    Block blocks;

    float eps;
    float bps;
    long market_value;
    float dyn_pb_rate;
    float entrust_rate;

    /**
     * Null when the JSON has no related_stocks key, and getRelated_stock returns it without a null
     * check.
     */
    ArrayList<RelatedStock> related_stocks;

    String type;//流通股类型
    float changeRate5Day;
    float changeRate3Day;
    /**
     * The B-share group and the H-share group below have the same shape: code, share count,
     * exchange rate, market value and currency string, each left at zero or null when its keys are
     * absent.
     */
    String b_stock_code;//B股
    long b_total_shares;
    float b_exchange_rate;
    long b_market_value;
    String b_money_type;
    String h_stock_code;//H股
    long h_total_shares;
    float h_exchange_rate;
    long h_market_value;
    String h_money_type;

    /**
     * a_market_value is a float while b_market_value and h_market_value are long, so the A-share
     * value keeps a fractional part but has only about seven significant digits at large
     * magnitudes.
     */
    long a_total_shares;
    float a_market_value;
    /**
     * Kept as a string and handed out unparsed by getDyr.
     */
    String dyr;

    /**
     * These top-level conv_ fields hold one set of underlying-stock figures, while conv_bonds
     * holds a list of ConvData entries with the same field names; Gson fills the two independently
     * from their own keys.
     */
    String conv_name;//正股名称
    String conv_code; //正股
    String conv_hq_type_code;
    String finance_mic;
    long conv_special_marker;
    float conv_px_change;
    float conv_px_change_rate;
    float conv_last_px;

    /**
     * Returns the parsed list as is, null when conv_bonds is absent.
     */
    public ArrayList<ConvData> getConv_bonds() {
        return conv_bonds;
    }

    ArrayList<ConvData> conv_bonds;

    /**
     * Builds a new Gson on each call; a null or JSON-null element yields null, and a type mismatch
     * throws JsonSyntaxException, which is not caught here.
     */
    public static StockDetail getStockDetail(JsonElement jsonElement) {
        return new Gson().fromJson(jsonElement, StockDetail.class);
    }

    public String getConv_name() {
        return conv_name;
    }

    public String getConv_code() {
        return conv_code;
    }

    public String getConv_hq_type_code() {
        return conv_hq_type_code;
    }

    public String getFinance_mic() {
        return finance_mic;
    }

    public long getConv_special_marker() {
        return conv_special_marker;
    }

    public float getConv_px_change() {
        return conv_px_change;
    }

    public float getConv_px_change_rate() {
        return conv_px_change_rate;
    }

    public float getConv_last_px() {
        return conv_last_px;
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
     * The getter and setter are named for block, but they access the blocks field.
     */
    public Block getBlock() {
        return blocks;
    }

    public void setBlock(Block block) {
        this.blocks = block;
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

    public double getTotal_shares() {
        return total_shares;
    }

    /**
     * Takes a long, so a fractional share count can't be set through it even though the field can
     * hold one after parsing.
     */
    public void setTotal_shares(long total_shares) {
        this.total_shares = total_shares;
    }

    public double getFloating_shares() {
        return floating_shares;
    }

    public void setFloating_shares(long floating_shares) {
        this.floating_shares = floating_shares;
    }

    public double getFloating_px() {
        return floating_px;
    }

    public void setFloating_px(long floating_px) {
        this.floating_px = floating_px;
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

    public float getOpen_px() {
        return open_px;
    }

    public float getPreclose_px() {
        return preclose_px;
    }

    /**
     * There is no getter named after wavg_px; this is the only accessor for it.
     */
    public float getAvg_px() {
        return wavg_px;
    }

    public ArrayList<RelatedStock> getRelated_stock() {
        return related_stocks;
    }

    public String getB_stock_code() {
        return b_stock_code;
    }

    public long getB_total_shares() {
        return b_total_shares;
    }

    public float getB_exchange_rate() {
        return b_exchange_rate;
    }

    public long getB_market_value() {
        return b_market_value;
    }

    public String getB_money_type() {
        return b_money_type;
    }

    public String getH_stock_code() {
        return h_stock_code;
    }

    public long getH_total_shares() {
        return h_total_shares;
    }

    public float getH_exchange_rate() {
        return h_exchange_rate;
    }

    public long getH_market_value() {
        return h_market_value;
    }

    public String getH_money_type() {
        return h_money_type;
    }

    public long getA_total_shares() {
        return a_total_shares;
    }

    public float getA_market_value() {
        return a_market_value;
    }

    public String getType() {
        return type;
    }

    public String getDyr() {
        return dyr;
    }

    /**
     * Pairs the stock's industry entry with its concept entry, each a Data read from the keys
     * industry and concept.
     */
    public static class Block {
        Data industry; //行业
        Data concept;// 概念板块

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
     * Its keys are camelCase (prodCode, prodName, pxChangeRate), unlike the snake_case keys of the
     * outer class, so block entries in the JSON must use these exact names.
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

    /**
     * A non-static inner class, so creating one in code needs an enclosing StockDetail instance.
     * It has only getters, so its values come only from parsing.
     */
    public class ConvData {
        String conv_name;//正股名称
        String conv_code; //正股
        String conv_hq_type_code;
        long conv_special_marker;
        float conv_px_change;
        float conv_px_change_rate;
        float conv_last_px;

        public float getConv_last_px() {
            return conv_last_px;
        }

        public String getConv_name() {
            return conv_name;
        }

        public String getConv_code() {
            return conv_code;
        }

        public String getConv_hq_type_code() {
            return conv_hq_type_code;
        }

        public long getConv_special_marker() {
            return conv_special_marker;
        }

        public float getConv_px_change() {
            return conv_px_change;
        }

        public float getConv_px_change_rate() {
            return conv_px_change_rate;
        }
    }
}
