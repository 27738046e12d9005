/*
 * Holds one bar of a K-line chart: a date, open, close, high and low prices, volume and turnover,
 * and indicator values for moving averages, BOLL, BIAS, VR, MACD and KDJ, alongside float fields
 * whose names end in _cursor. Every member is a private field with a plain getter and setter. No
 * method computes, checks or links one value to another, so whatever builds a series of entries
 * must fill each one and keep related values such as macd_dif, macd_dea and macd consistent. The
 * four price moving averages and their four cursor fields start at -1, every other number at 0 and
 * both strings at null.
 */
package com.telberix.stock.modle;

import com.tencent.qcloud.tuikit.common.tencent.BaseModle;

/**
 * K线图实体
 * 
 */
public class KChartEntry extends BaseModle {
	// ********************基本数据**************************

	private String date;// 日期
	private float open_px, close_px, highest_px, lowest_px;// 开盘价 收盘价 最高价
															// 最低价
	private long business_amount, business_amount_value;// 成交量 成交额
	private int kColor;// K线图的颜色

	// 移动平均线(Moving Average) 简称：MA
	private float ma5_px = -1, ma10_px = -1, ma20_px = -1, ma30_px = -1;

	/**
	 * Each _cursor field pairs with the price field of the same prefix but is stored apart from
	 * it. Setting one never updates the other, so both must be set when a bar is built.
	 */
	private float open_cursor, close_cursor, highest_cursor, lowest_cursor;// 开盘价
																			// 收盘价
																			// 最高价
																			// 最低价
	private float ma5_cursor = -1, ma10_cursor = -1, ma20_cursor = -1,
			ma30_cursor = -1;
	// BOLL 布林线指标
	private float bollUp;// 上限
	private float bollMid;// 中限
	private float bollLow;// 下线

	// BIAS 乖离率
	private float bollBias6;// 乖离率6
	private float bollBias12;// 乖离率12
	private float bollBias624;// 乖离率24
	// VR 成交量变异指数
	private float vr;
	private float zhangfu;// 涨跌幅
	private String zhengfu;// 振幅
	// MACD 计算公式:

	// DIF=EMA(CLOSE,SHORT)-EMA(CLOSE,LONG);
	// DEA=EMA(DIF,M);
	// MACD=(DIF-DEA)*2;
	private float macd_ema_close_short;// 短周期的指数（EMA）
	private float macd_ema_close_long;// 长周期的指数（EMA）
	private float macd_dif;// 差离值（DIF）
	private float macd_dea;// 差离值的平均值（DEA）
	private float macd;// (DIF-DEA)*2

	// KDJ 计算公式：
	// [2]最近N日最高价H=MAX(HIGH,n)
	// [3]最近N日最低价L=MIN(LOW,n)
	// [4]未成熟随机值rsv=(close-L)/(H-L)*100
	// [5]k=2/3* 前一日K值+1/3*rsv
	// [6]d=2/3* 前一日D值+1/3*k
	// [7]j=3*k-2*d
	private float kdj_llv_low_n;// 最近N日最低价L
	private float kdj_hhv_high_n;// 最近N日最高价H
	private float kdj_rsv;// 未成熟随机值rsv=(close-L)/(H-L)*100
	private float kdj_k;// k=2/3* 前一日K值+1/3*rsv
	private float kdj_d;// d=2/3* 前一日D值+1/3*k
	private float kdj_j;// j=3*k-2*d
	
	/**
	 * Volume averages come in two kinds: longs matching the type of business_amount, and float
	 * cursor values. Unlike the price averages, these start at 0, so an entry whose volume average
	 * was never set reads 0.
	 */
	private float business_amount_ma5_cursor,business_amount_ma10_cursor;
	private long business_amount_ma5,business_amount_ma10;
	
	private float per_close_px;//前一日收盘价
	
	public float getPer_close_px() {
		return per_close_px;
	}

	public void setPer_close_px(float per_close_px) {
		this.per_close_px = per_close_px;
	}

	/**
	 * Returns -1 until setMa5_cursor changes it. The same starting -1 holds for the 10, 20 and 30
	 * cursor getters and for getMa5_px through getMa30_px, so readers get -1, not 0, from an entry
	 * whose averages were never filled.
	 */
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

	/**
	 * The three BOLL bands are independent floats; nothing here keeps bollLow at or below bollMid
	 * or bollMid at or below bollUp.
	 */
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

	/**
	 * zhengfu is a String while zhangfu is a float, so the text form of zhengfu is fixed by
	 * whoever sets it, and it reads null on a new entry.
	 */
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

	/**
	 * Stores the short-period EMA exactly as given. Under the MACD formula above, a short EMA of
	 * 10.5 and a long EMA of 10.2 give DIF 0.3, and with DEA 0.1 the stored macd would be (0.3 -
	 * 0.1) * 2 = 0.4. No code here evaluates that, so each of the five MACD fields must be set
	 * separately.
	 */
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

	/**
	 * Holds rsv as set, not derived from kdj_llv_low_n and kdj_hhv_high_n. With L 10, H 12 and a
	 * close of 11, the formula above gives (11 - 10) / (12 - 10) * 100 = 50.
	 */
	public float getKdj_rsv() {
		return kdj_rsv;
	}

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

	public void setKdj_j(float kdj_j) {
		this.kdj_j = kdj_j;
	}

	/**
	 * Volume and turnover are longs, so fractional amounts cannot be stored here; their _cursor
	 * counterparts are floats.
	 */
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

	/**
	 * The two fields read here are declared below their accessors; Java allows fields anywhere in
	 * the class body.
	 */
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

	private float business_amount_cursor, business_amount_value_cursor;// 成交量
																		// 成交额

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
	 * kColor is a plain int with no set of values checked here, and it starts at 0.
	 */
	public int getkColor() {
		return kColor;
	}

	public void setkColor(int kColor) {
		this.kColor = kColor;
	}

}
