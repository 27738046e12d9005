/*
 * Holds turnover and price figures for one stock, parsed in bulk from a JSON array by
 * getHuanShouLvList. Gson assigns the private fields directly by name, so JSON keys must match
 * them exactly, _id included. The accessors only read and write those fields and derive nothing
 * from one another.
 */
package com.telberix.stock.modle;

import com.tencent.qcloud.tuikit.common.tencent.BaseModle;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class HuanShouLv extends BaseModle {
	private float turnover_ratio;// 换手率
	private float last_px;// 股价
	private float last_turnover_ratio;// 昨日换手率
	private float turnover_ratio_5day_max;// 5日换手率极大值
	private float turnover_ratio_5day_min;// 5日换手率极小值
	private float px_change_rate;// 涨跌幅
	private String stock_name;// 股票名称
	private int limitGene;// 基因类型
	private float c_last_turnover_ratio;// 昨日概念换手率
	private float c_turnover_ratio_5day_max;// 5日概念换手率极大值
	private float c_turnover_ratio_5day_min;// 5日概念换手率极小值
	private String _id;// 股票代码

	/**
	 * The anonymous TypeToken subclass keeps the generic element type at runtime. Passing
	 * List.class instead would leave Gson without the element type, so the elements would not be
	 * built as HuanShouLv. Input that is not a JSON array makes Gson throw rather than return an
	 * empty list.
	 */
	public static List<HuanShouLv> getHuanShouLvList(JsonElement json) {
		Gson gson = new Gson();
		java.lang.reflect.Type type = new TypeToken<List<HuanShouLv>>() {
		}.getType();
		List<HuanShouLv> mode = gson.fromJson(json, type);
		// When Gson yields null, an empty list is returned instead, so callers can iterate the
		// result without a null check.
		if (mode == null) {
			mode = new ArrayList<HuanShouLv>(0);
		}
		return mode;
	}

	public void setStock_name(String stock_name) {
		this.stock_name = stock_name;
	}

	public String getStock_name() {
		return stock_name;
	}

	public String get_id() {
		return _id;
	}

	public void set_id(String _id) {
		this._id = _id;
	}

	public float getTurnover_ratio() {
		return turnover_ratio;
	}

	public void setTurnover_ratio(float turnover_ratio) {
		this.turnover_ratio = turnover_ratio;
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

	public float getLast_turnover_ratio() {
		return last_turnover_ratio;
	}

	public void setLast_turnover_ratio(float last_turnover_ratio) {
		this.last_turnover_ratio = last_turnover_ratio;
	}

	public float getTurnover_ratio_5day_max() {
		return turnover_ratio_5day_max;
	}

	public void setTurnover_ratio_5day_max(float turnover_ratio_5day_max) {
		this.turnover_ratio_5day_max = turnover_ratio_5day_max;
	}

	public float getTurnover_ratio_5day_min() {
		return turnover_ratio_5day_min;
	}

	public void setTurnover_ratio_5day_min(float turnover_ratio_5day_min) {
		this.turnover_ratio_5day_min = turnover_ratio_5day_min;
	}

	/**
	 * limitGene is kept as a raw int; no set of allowed values is checked or mapped here.
	 */
	public int getLimitGene() {
		return limitGene;
	}

	public void setLimitGene(int limitGene) {
		this.limitGene = limitGene;
	}

	/**
	 * The c_ fields are stored apart from the plain turnover fields; no method here computes one
	 * from the other.
	 */
	public float getC_last_turnover_ratio() {
		return c_last_turnover_ratio;
	}

	public void setC_last_turnover_ratio(float c_last_turnover_ratio) {
		this.c_last_turnover_ratio = c_last_turnover_ratio;
	}

	public float getC_turnover_ratio_5day_max() {
		return c_turnover_ratio_5day_max;
	}

	public void setC_turnover_ratio_5day_max(float c_turnover_ratio_5day_max) {
		this.c_turnover_ratio_5day_max = c_turnover_ratio_5day_max;
	}

	public float getC_turnover_ratio_5day_min() {
		return c_turnover_ratio_5day_min;
	}

	public void setC_turnover_ratio_5day_min(float c_turnover_ratio_5day_min) {
		this.c_turnover_ratio_5day_min = c_turnover_ratio_5day_min;
	}
}
