/*
 * Holds a parsed JSON response with a list of index quotes, a fund-flow block of stock and index
 * lists, a KOTTime value and a date string. getHomeMode builds the whole tree in one Gson call,
 * filling nested Fundflow, Stock and IndexsReal objects by matching JSON keys to field names
 * exactly. Keys such as indexsReal, basicSS, fundflow, dateString and snake_case ones like
 * stock_code must match those names. List getters return a new empty ArrayList when the field is
 * null, so callers can iterate without null checks, but anything added to that empty list is not
 * stored in the model.
 */
package com.telberix.stock.modle;

import com.tencent.qcloud.tuikit.common.tencent.BaseModle;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;

public class HomeMode extends BaseModle {
	List<IndexsReal> indexsReal;
	KOTTime basicSS;
	Fundflow fundflow;
	String dateString;

	public Fundflow getFundflow() {
		return fundflow;
	}

	public void setFundflow(Fundflow fundflow) {
		this.fundflow = fundflow;
	}

	public KOTTime getBasicSS() {
		return basicSS;
	}

	public void setBasicSS(KOTTime basicSS) {
		this.basicSS = basicSS;
	}

	public List<IndexsReal> getIndexsReal() {
		// The empty list is created on each call and never assigned to the field, so two calls on
		// a null field return two different lists.
		return indexsReal == null ? new ArrayList<IndexsReal>() : indexsReal;
	}

	public void setIndexsReal(List<IndexsReal> indexsReal) {
		this.indexsReal = indexsReal;
	}

	/**
	 * Uses a new Gson with default settings, so no naming policy renames fields and Gson sets
	 * fields directly rather than through the setters. The parsed object is returned as is; no
	 * fallback replaces a null result.
	 */
	public static HomeMode getHomeMode(JsonElement json) {
		Gson gson = new Gson();
		HomeMode mode = gson.fromJson(json, HomeMode.class);
		return mode;
	}

	public String getDateString() {
		return dateString;
	}

	public void setDateString(String dateString) {
		this.dateString = dateString;
	}

	/**
	 * Fundflow has setters for index and stocks but none for blocks, so blocks is filled only
	 * through direct field access, as Gson does when parsing.
	 */
	public static class Fundflow {
		List<Stock> index;
		List<Stock> stocks;
		List<StockInflow> blocks;

		public List<Stock> getIndex() {
			return index == null ? new ArrayList<Stock>() : index;
		}

		public void setIndex(List<Stock> index) {
			this.index = index;
		}

		public List<Stock> getStocks() {
			return stocks == null ? new ArrayList<Stock>() : stocks;
		}

		public void setStocks(List<Stock> stocks) {
			this.stocks = stocks;
		}

		public List<StockInflow> getBlocks() {
			return blocks == null ? new ArrayList<StockInflow>() : blocks;
		}

	}

	/**
	 * Static, so Gson can create it without an enclosing HomeMode. Inflow amounts are longs and
	 * prices, rates, amplitude and turnover are floats, and missing JSON keys leave them at 0.
	 */
	public static class Stock {
		long inflow3Day, inflow5Day;
		public long getInflow3Day() {
			return inflow3Day;
		}

		public void setInflow3Day(long inflow3Day) {
			this.inflow3Day = inflow3Day;
		}

		public long getInflow5Day() {
			return inflow5Day;
		}

		public void setInflow5Day(long inflow5Day) {
			this.inflow5Day = inflow5Day;
		}

		/**
		 * These fields are declared after the first accessors; field order has no effect on how
		 * Gson maps keys.
		 */
		String stock_code;
		long inflow;
		float px_change_rate, last_px;
		String stock_name;
		float amplitude;	
		float turnover_ratio;//换手率
	
		public String getStock_code() {
			return stock_code;
		}

		public void setStock_code(String stock_code) {
			this.stock_code = stock_code;
		}

		public long getInflow() {
			return inflow;
		}

		public void setInflow(long inflow) {
			this.inflow = inflow;
		}

		public float getPx_change_rate() {
			return px_change_rate;
		}

		public void setPx_change_rate(float px_change_rate) {
			this.px_change_rate = px_change_rate;
		}

		public float getLast_px() {
			return last_px;
		}

		public void setLast_px(float last_px) {
			this.last_px = last_px;
		}

		public String getStock_name() {
			return stock_name;
		}

		public float getAmplitude() {
			return amplitude;
		}

		public void setAmplitude(float amplitude) {
			this.amplitude = amplitude;
		}

		public float getTurnover_ratio() {
			return turnover_ratio;
		}

		public void setTurnover_ratio(float turnover_ratio) {
			this.turnover_ratio = turnover_ratio;
		}

		public void setStock_name(String stock_name) {
			this.stock_name = stock_name;
		}

	}

	/**
	 * The fields are private, yet Gson assigns them reflectively, so the JSON keys must equal
	 * these snake_case names for values to arrive.
	 */
	public static class IndexsReal {

		private String prod_code;
		private long data_timestamp;
		private long shares_per_hand;
		private String prod_name;
		private float last_px;
		private float px_change_rate;
		private float px_change;

		public String getProd_code() {
			return prod_code;
		}

		public void setProd_code(String prod_code) {
			this.prod_code = prod_code;
		}

		public long getData_timestamp() {
			return data_timestamp;
		}

		public void setData_timestamp(long data_timestamp) {
			this.data_timestamp = data_timestamp;
		}

		public long getShares_per_hand() {
			return shares_per_hand;
		}

		public void setShares_per_hand(long shares_per_hand) {
			this.shares_per_hand = shares_per_hand;
		}

		public String getProd_name() {
			return prod_name;
		}

		public void setProd_name(String prod_name) {
			this.prod_name = prod_name;
		}

		public float getLast_px() {
			return last_px;
		}

		public void setLast_px(float last_px) {
			this.last_px = last_px;
		}

		public float getPx_change_rate() {
			return px_change_rate;
		}

		public void setPx_change_rate(float px_change_rate) {
			this.px_change_rate = px_change_rate;
		}

		public float getPx_change() {
			return px_change;
		}

		public void setPx_change(float px_change) {
			this.px_change = px_change;
		}

	}
}
