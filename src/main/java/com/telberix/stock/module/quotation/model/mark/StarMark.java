/*
 * Read-only result of Gson parsing with two boolean flags, stared and result. getStarMark builds
 * it, and any key missing from the JSON leaves its flag false.
 */
package com.telberix.stock.module.quotation.model.mark;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.telberix.stock.module.base.chart.TableBase;

public class StarMark extends TableBase {

	private boolean stared;
	private boolean result;

	public static StarMark getStarMark(JsonElement jsonElement) {
		StarMark mark = new Gson().fromJson(jsonElement, StarMark.class);
		return mark;
	}

	public boolean isStared() {
		return stared;
	}


	public boolean isResult() {
		return result;
	}

}
