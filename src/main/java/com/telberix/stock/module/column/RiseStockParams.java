/*
 * Shows the text at index 1 of the "rise_first_grp" array, the same array that RisePercentParams
 * reads at index 3. The text always uses the colour QuoteFormatUtils returns for a zero change.
 */
package com.telberix.stock.module.column;

import android.content.Context;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.telberix.table.BaseTableItem;
import com.teltarex.security.utils.QuoteFormatUtils;

public class RiseStockParams extends BaseTableItem {
	public RiseStockParams() {
		super();
	}

	public RiseStockParams(boolean isPair) {
		super(isPair);
	}

	@Override
	protected String setTag() {
		return "rise_first_grp";
	}

	@Override
	protected String setTitle() {
		return "领涨股";
	}

	@Override
	public void setData(TextView textView, JsonElement jsonElement) {
		if (textView == null) {
			return;
		}
		Context context = textView.getContext();
		JsonArray jsonArray = getJsonArray(jsonElement);
		// Index 1 needs at least two elements; a missing or shorter array shows the placeholder "-
		// -" instead.
		if (jsonArray != null && jsonArray.size() >= 2) {
			textView.setText(getString(jsonArray.get(1)));
		} else {
			textView.setText("- -");
		}
		textView.setTextColor(QuoteFormatUtils.getColor(context, 0.0f));
	}
}
