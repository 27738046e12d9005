/*
 * Gson-built model holding two FiledMark tables, marks and timeline, plus a total_stared count and
 * a stared flag. getStockMark parses through the implicit no-arg constructor, so keys absent from
 * the JSON keep the initial 0 and false. Each FiledMark pairs a fields JsonArray with list and
 * select row lists.
 */
package com.telberix.stock.module.quotation.model.mark;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.telberix.stock.module.base.chart.TableBase;

import java.util.ArrayList;
import java.util.List;

public class StockMark extends TableBase {

	FiledMark marks;
	FiledMark timeline;
	int total_stared =0;
	boolean stared = false;

	public static StockMark getStockMark(JsonElement jsonElement) {
		StockMark stockMarkList = new Gson().fromJson(jsonElement, StockMark.class);
		return stockMarkList;
	}

	public FiledMark getMarks() {
		return marks;
	}

	public FiledMark getTimeline() {
		return timeline;
	}

	public void setMarks(FiledMark marks) {
		this.marks = marks;
	}

	public int getTotal_stared() {
		return total_stared;
	}

	public boolean isStared() {
		return stared;
	}

	public static class FiledMark {

		JsonArray fields;
		List<JsonArray> list;
		List<JsonArray> select;

		public void setFields(JsonArray fields) {
			this.fields = fields;
		}

		public JsonArray getFields() {
			return fields;
		}

		/**
		 * Returns a fresh empty list when nothing was parsed or set, so callers can iterate
		 * without null checks. Rows added to that fresh list are not kept.
		 */
		public List<JsonArray> getList() {
			if (list == null)
				return new ArrayList<>(0);
			return list;
		}

		public List<JsonArray> getSelect() {
			if (select == null)
				return new ArrayList<>(0);
			return select;
		}

		public void setList(List<JsonArray> list) {
			this.list = list;
		}
	}


}
