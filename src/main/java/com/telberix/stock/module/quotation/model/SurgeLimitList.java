/*
 * Plain mutable holder that pairs a fields JsonArray with a list of JsonArray rows, set and read
 * only through its accessors.
 */
package com.telberix.stock.module.quotation.model;

import com.google.gson.JsonArray;

import java.util.List;

public class SurgeLimitList {

	JsonArray fields;
	List<JsonArray> surgeList;

	public JsonArray getFields() {
		return fields;
	}

	public List<JsonArray> getSurgeList() {
		return surgeList;
	}

	public void setFields(JsonArray fields) {
		this.fields = fields;
	}

	public void setSurgeList(List<JsonArray> surgeList) {
		this.surgeList = surgeList;
	}
}
