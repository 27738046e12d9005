/*
 * Represents one row per stock read from JSON: a reason, a stock code and name, a net purchase, a
 * price change rate, buy and sell totals with their ratios, and a buy_top string.
 * getDragonTigerList parses a JSON array into these rows. The rest is plain getters and setters
 * with no checks or defaults.
 */
package com.telberix.stock.module.home.homepage.model.block;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.telberix.stock.module.base.chart.TableBase;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class DragonTiger extends TableBase {

	/**
	 * The TypeToken subclass carries the generic List<DragonTiger> type past erasure, so Gson
	 * builds DragonTiger objects. A null parse result becomes an empty list, while malformed JSON
	 * still throws from Gson.
	 */
	public static List<DragonTiger> getDragonTigerList(JsonElement jsonElement) {
		Gson gson = new Gson();

		Type listType = new TypeToken<List<DragonTiger>>() {
		}.getType();
		List<DragonTiger> list = gson.fromJson(jsonElement, listType);

		if (list == null) {
			list = new ArrayList<>(0);
		}

		return list;
	}

	/**
	 * reason : 日跌幅偏离值达到7%的前5只证券
	 * stock_code : 000507
	 * stock_name : 珠海港
	 * net_purchase : -32191273.88
	 * px_change_rate : -10.01
	 * buy_amount_total : 100204152.9
	 */

	private String reason;
	private String stock_code;
	private String stock_name;
	private float net_purchase;
	private float px_change_rate;
	private float buy_amount_total;
	private float buy_ratio_total;
	private float sell_amount_total;
	private float sell_ratio_total;
	/**
	 * This is a single string, not a list, so the JSON value under buy_top must be a primitive. An
	 * object or array there makes Gson's parse fail.
	 */
	private String buy_top;

	public String getReason() {
		return reason;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	public String getStock_code() {
		return stock_code;
	}

	public void setStock_code(String stock_code) {
		this.stock_code = stock_code;
	}

	public String getStock_name() {
		return stock_name;
	}

	public void setStock_name(String stock_name) {
		this.stock_name = stock_name;
	}

	public float getNet_purchase() {
		return net_purchase;
	}

	public void setNet_purchase(float net_purchase) {
		this.net_purchase = net_purchase;
	}

	public float getPx_change_rate() {
		return px_change_rate;
	}

	public void setPx_change_rate(float px_change_rate) {
		this.px_change_rate = px_change_rate;
	}

	public float getBuy_amount_total() {
		return buy_amount_total;
	}

	public void setBuy_amount_total(float buy_amount_total) {
		this.buy_amount_total = buy_amount_total;
	}

	public float getBuy_ratio_total() {
		return buy_ratio_total;
	}

	public void setBuy_ratio_total(float buy_ratio_total) {
		this.buy_ratio_total = buy_ratio_total;
	}

	public float getSell_amount_total() {
		return sell_amount_total;
	}

	public void setSell_amount_total(float sell_amount_total) {
		this.sell_amount_total = sell_amount_total;
	}

	public float getSell_ratio_total() {
		return sell_ratio_total;
	}

	public void setSell_ratio_total(float sell_ratio_total) {
		this.sell_ratio_total = sell_ratio_total;
	}

	public String getBuy_top() {
		return buy_top;
	}

	public void setBuy_top(String buy_top) {
		this.buy_top = buy_top;
	}
}
