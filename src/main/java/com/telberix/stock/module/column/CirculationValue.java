/*
 * Shows the circulation_value field as a long formatted by StockFieldUtils.formatLong. No color is
 * set here, so the TextView keeps whatever color it already had.
 */
package com.telberix.stock.module.column;

import android.widget.TextView;

import com.google.gson.JsonElement;
import com.telberix.table.BaseTableItem;
import com.tools.util.project.StockFieldUtils;

public class CirculationValue extends BaseTableItem {

	public CirculationValue() {
	}

	@Override
	protected String setTitle() {
		return "流通市值";
	}

	@Override
	protected String setTag() {
		return "circulation_value";
	}

	@Override
	public void setData(TextView textView, JsonElement jsonElement) {
		if (textView == null) {
			return;
		}
		// getLong returns a boxed Long, which is passed straight to formatLong.
		Long circulation_value = getLong(jsonElement);
		textView.setText(StockFieldUtils.formatLong(circulation_value));
	}

}
