/*
 * Reads an array value and shows its element at index 3 as a percentage, coloured by sign through
 * QuoteFormatUtils. It shares the tag "rise_first_grp" with RiseStockParams, which reads index 1
 * of the same array.
 */
package com.telberix.stock.module.column;

import android.content.Context;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.telberix.table.BaseTableItem;
import com.teltarex.security.utils.QuoteFormatUtils;

public class RisePercentParams extends BaseTableItem {
	public RisePercentParams() {
		super();
	}

	public RisePercentParams(boolean isPair) {
		super(isPair);
	}
	
	@Override
	protected String setTag() {
		return "rise_first_grp";
	}

	@Override
	protected String setTitle() {
		return "领涨股涨幅";
	}

	@Override
	public void setData(TextView textView, JsonElement jsonElement) {
		if (textView == null) {
			return;
		}
		Context context = textView.getContext();
		JsonArray jsonArray = getJsonArray(jsonElement);
		// Stays 0 when the array is missing or has fewer than four elements, for example a
		// 3-element array. In that case getColor and getPercent both receive 0.
		float fValue = 0f;
		if (jsonArray != null && jsonArray.size() >= 4) {
			fValue = getFloat(jsonArray.get(3));
		}
		textView.setTextColor(QuoteFormatUtils.getColor(context, fValue));
		textView.setText(QuoteFormatUtils.getPercent(context, fValue));
	}
}
