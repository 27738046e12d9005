/*
 * Holds one candle of a K-line chart, its MACD, KDJ, BOLL and other indicator values, and a float
 * cursor field for each plotted value, extending TableBase. The class computes nothing itself:
 * every field has a getter and a setter that store and return values as given. Callers must
 * therefore keep related fields consistent, such as DIF, DEA and MACD. The four price averages and
 * the four MA cursors start at -1; every other numeric field starts at 0 until it is set.
 */
package com.telberix.stock.module.quotation.model.stock;

import com.telberix.stock.module.base.chart.TableBase;

public class KChartEntry extends TableBase {
    // EMA(CLOSE,SHORT)
    private float macd_ema_close_short;

    // EMA(CLOSE,LONG)
    private float macd_ema_close_long;

    // DIF : EMA(CLOSE,SHORT)-EMA(CLOSE,LONG)
    private float macd_dif;

    // DEA:EMA(DIF,M)
    private float macd_dea;

    // MACD: DIF-DEA
    private float macd;

    // LLV(LOW,N)
    private float kdj_llv_low_n;

    // HHV(HIGH,N)
    private float kdj_hhv_high_n;

    // RSV:(CLOSE-LLV(LOW,N))/(HHV(HIGH,N)-LLV(LOW,N))*100
    private float kdj_rsv;

    // SUM(RSV,m)/m
    private float kdj_k;

    // SUM(K,M2)/M2
    private float kdj_d;

    // 3*K-2*D
    private float kdj_j;

    /**
     * Independent of close_px; setting one leaves the other unchanged.
     */
    private float per_close_px;

    /**
     * The business_amount figures are whole numbers held as long, while their *_cursor
     * counterparts below are float. Each pair is set separately, and nothing here converts one
     * into the other.
     */
    private long business_amount_ma5;

    private long business_amount_ma10;

    private long business_amount;

    private long business_amount_value;

    /**
     * An average of prices cannot be negative, so -1 here means no average has been set for this
     * entry. Test for -1 before drawing or using the value.
     */
    private float ma5_px = -1;

    private float ma10_px = -1;

    private float ma20_px = -1;

    private float ma30_px = -1;

    /**
     * Kept as text, so ordering or comparing dates requires the caller to parse it first.
     */
    private String date;

    private float close_px;

    private float open_px;

    private float highest_px;

    private float lowest_px;

    /**
     * The MA cursors share the -1 start of the MA prices, while the other cursor fields start at
     * 0.
     */
    private float ma5_cursor = -1;

    private float ma10_cursor = -1;

    private float ma20_cursor = -1;

    private float ma30_cursor = -1;

    private float business_amount_ma5_cursor;

    private float business_amount_ma10_cursor;

    private float business_amount_cursor;

    private float business_amount_value_cursor;

    /**
     * The candle cursors are separate from open_px, close_px, highest_px and lowest_px. Changing a
     * price leaves its cursor as it was.
     */
    private float open_cursor;

    private float close_cursor;

    private float highest_cursor;

    private float lowest_cursor;

    /**
     * Stored as a plain int; this class never derives it from the open and close prices.
     */
    private int kColor;
    
    private float vr;
    
    /**
     * zhengfu is a String while zhangfu is a float. The first is returned as whatever text was
     * set; the second is a number the caller has to format for display.
     */
    private String zhengfu;
    
    private float zhangfu;
    /**
     * The three BOLL bands are independent fields. Nothing here checks that bollLow, bollMid and
     * bollUp are in ascending order.
     */
    private float  bollUp;

    private float  bollMid;//M
    private float  bollLow;

    /**
     * Stored without any link to the BOLL bands above; each value is whatever the caller set.
     */
    private float  bollBias6;
    private float  bollBias12;
    private float  bollBias624;

    public float getBollUp() {
        return bollUp;
    }

    public void setBollUp(float bollUp) {
        this.bollUp = bollUp;
    }

    public float getBollMid() {
        return bollMid;
    }

    public void setBollMid(float bollMid) {
        this.bollMid = bollMid;
    }

    public float getBollLow() {
        return bollLow;
    }

    public void setBollLow(float bollLow) {
        this.bollLow = bollLow;
    }

    public float getBollBias6() {
        return bollBias6;
    }

    public void setBollBias6(float bollBias6) {
        this.bollBias6 = bollBias6;
    }

    public float getBollBias12() {
        return bollBias12;
    }

    public void setBollBias12(float bollBias12) {
        this.bollBias12 = bollBias12;
    }

    public float getBollBias624() {
        return bollBias624;
    }

    public void setBollBias624(float bollBias624) {
        this.bollBias624 = bollBias624;
    }

    public float getVr() {
        return vr;
    }

    public void setVr(float vr) {
        this.vr = vr;
    }

    public String getZhengfu() {
		return zhengfu;
	}
	
	public float getZhangfu() {
		return zhangfu;
	}
    

    public void setZhangfu(float zhangfu) {
		this.zhangfu = zhangfu;
	}

	public void setZhengfu(String zhengfu) {
		this.zhengfu = zhengfu;
	}

	public float getMacd_ema_close_short() {
        return macd_ema_close_short;
    }

    public void setMacd_ema_close_short(float macd_ema_close_short) {
        this.macd_ema_close_short = macd_ema_close_short;
    }

    public float getMacd_ema_close_long() {
        return macd_ema_close_long;
    }

    public void setMacd_ema_close_long(float macd_ema_close_long) {
        this.macd_ema_close_long = macd_ema_close_long;
    }

    public float getMacd_dif() {
        return macd_dif;
    }

    /**
     * Example: a short EMA of 10.50 and a long EMA of 10.20 give a DIF of 0.30. This setter does
     * not check that relation, so the stored value is whatever the caller computed.
     */
    public void setMacd_dif(float macd_dif) {
        this.macd_dif = macd_dif;
    }

    public float getMacd_dea() {
        return macd_dea;
    }

    public void setMacd_dea(float macd_dea) {
        this.macd_dea = macd_dea;
    }

    public float getMacd() {
        return macd;
    }

    /**
     * With a DIF of 0.30 and a DEA of 0.20, MACD is 0.10. A negative MACD means DEA is above DIF.
     */
    public void setMacd(float macd) {
        this.macd = macd;
    }

    public float getKdj_llv_low_n() {
        return kdj_llv_low_n;
    }

    public void setKdj_llv_low_n(float kdj_llv_low_n) {
        this.kdj_llv_low_n = kdj_llv_low_n;
    }

    public float getKdj_hhv_high_n() {
        return kdj_hhv_high_n;
    }

    public void setKdj_hhv_high_n(float kdj_hhv_high_n) {
        this.kdj_hhv_high_n = kdj_hhv_high_n;
    }

    public float getKdj_rsv() {
        return kdj_rsv;
    }

    /**
     * Example: close 12, LLV 10 and HHV 15 give (12-10)/(15-10)*100 = 40. While the close lies
     * between the low and the high, the result stays within 0 to 100.
     */
    public void setKdj_rsv(float kdj_rsv) {
        this.kdj_rsv = kdj_rsv;
    }

    public float getKdj_k() {
        return kdj_k;
    }

    public void setKdj_k(float kdj_k) {
        this.kdj_k = kdj_k;
    }

    public float getKdj_d() {
        return kdj_d;
    }

    public void setKdj_d(float kdj_d) {
        this.kdj_d = kdj_d;
    }

    public float getKdj_j() {
        return kdj_j;
    }

    /**
     * With K 60 and D 50, J is 3*60-2*50 = 80. J can leave the 0 to 100 range: for example, K 95
     * and D 80 give 125.
     */
    public void setKdj_j(float kdj_j) {
        this.kdj_j = kdj_j;
    }

    public float getPer_close_px() {
        return per_close_px;
    }

    public void setPer_close_px(float per_close_px) {
        this.per_close_px = per_close_px;
    }

    public float getMa5_cursor() {
        return ma5_cursor;
    }

    public void setMa5_cursor(float ma5_cursor) {
        this.ma5_cursor = ma5_cursor;
    }

    public float getMa10_cursor() {
        return ma10_cursor;
    }

    public void setMa10_cursor(float ma10_cursor) {
        this.ma10_cursor = ma10_cursor;
    }

    public float getMa20_cursor() {
        return ma20_cursor;
    }

    public void setMa20_cursor(float ma20_cursor) {
        this.ma20_cursor = ma20_cursor;
    }

    public float getMa30_cursor() {
        return ma30_cursor;
    }

    public void setMa30_cursor(float ma30_cursor) {
        this.ma30_cursor = ma30_cursor;
    }

    public long getBusiness_amount_ma5() {
        return business_amount_ma5;
    }

    public void setBusiness_amount_ma5(long business_amount_ma5) {
        this.business_amount_ma5 = business_amount_ma5;
    }

    public long getBusiness_amount_ma10() {
        return business_amount_ma10;
    }

    public void setBusiness_amount_ma10(long business_amount_ma10) {
        this.business_amount_ma10 = business_amount_ma10;
    }

    public float getBusiness_amount_ma5_cursor() {
        return business_amount_ma5_cursor;
    }

    public void setBusiness_amount_ma5_cursor(float business_amount_ma5_cursor) {
        this.business_amount_ma5_cursor = business_amount_ma5_cursor;
    }

    public float getBusiness_amount_ma10_cursor() {
        return business_amount_ma10_cursor;
    }

    public void setBusiness_amount_ma10_cursor(float business_amount_ma10_cursor) {
        this.business_amount_ma10_cursor = business_amount_ma10_cursor;
    }

    public long getBusiness_amount() {
        return business_amount;
    }

    public void setBusiness_amount(long business_amount) {
        this.business_amount = business_amount;
    }

    public long getBusiness_amount_value() {
        return business_amount_value;
    }

    public void setBusiness_amount_value(long business_amount_value) {
        this.business_amount_value = business_amount_value;
    }

    public float getBusiness_amount_cursor() {
        return business_amount_cursor;
    }

    public void setBusiness_amount_cursor(float business_amount_cursor) {
        this.business_amount_cursor = business_amount_cursor;
    }

    public float getBusiness_amount_value_cursor() {
        return business_amount_value_cursor;
    }

    public void setBusiness_amount_value_cursor(float business_amount_value_cursor) {
        this.business_amount_value_cursor = business_amount_value_cursor;
    }

    /**
     * Returns -1 if no average was ever set.
     */
    public float getMa30_px() {
        return ma30_px;
    }

    public void setMa30_px(float ma30_px) {
        this.ma30_px = ma30_px;
    }

    public float getMa20_px() {
        return ma20_px;
    }

    public void setMa20_px(float ma20_px) {
        this.ma20_px = ma20_px;
    }

    public float getMa10_px() {
        return ma10_px;
    }

    public void setMa10_px(float ma10_px) {
        this.ma10_px = ma10_px;
    }

    public float getMa5_px() {
        return ma5_px;
    }

    public void setMa5_px(float ma5_px) {
        this.ma5_px = ma5_px;
    }

    /**
     * Returns null if setDate was never called.
     */
    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public float getOpen_px() {
        return open_px;
    }

    public void setOpen_px(float open_px) {
        this.open_px = open_px;
    }

    public float getClose_px() {
        return close_px;
    }

    public void setClose_px(float close_px) {
        this.close_px = close_px;
    }

    public float getHighest_px() {
        return highest_px;
    }

    public void setHighest_px(float highest_px) {
        this.highest_px = highest_px;
    }

    public float getLowest_px() {
        return lowest_px;
    }

    public void setLowest_px(float lowest_px) {
        this.lowest_px = lowest_px;
    }

    public float getOpen_cursor() {
        return open_cursor;
    }

    public void setOpen_cursor(float open_cursor) {
        this.open_cursor = open_cursor;
    }

    public float getClose_cursor() {
        return close_cursor;
    }

    public void setClose_cursor(float close_cursor) {
        this.close_cursor = close_cursor;
    }

    public float getHighest_cursor() {
        return highest_cursor;
    }

    public void setHighest_cursor(float highest_cursor) {
        this.highest_cursor = highest_cursor;
    }

    public float getLowest_cursor() {
        return lowest_cursor;
    }

    public void setLowest_cursor(float lowest_cursor) {
        this.lowest_cursor = lowest_cursor;
    }

    /**
     * Returns 0 until setkColor is called.
     */
    public int getkColor() {
        return kColor;
    }

    public void setkColor(int kColor) {
        this.kColor = kColor;
    }
}
