/*
 * Percentage column on BaseTableItem: setData reads the JSON value once as a float and uses that
 * same number both for the colour from QuoteFormatUtils.getColor and for the text from
 * formatPercent, instead of a fixed theme colour.
 */
package com.telberix.stock.module.column;

import android.content.Context;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.telberix.table.BaseTableItem;
import com.teltarex.security.utils.QuoteFormatUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UpDayRate extends BaseTableItem {
	@Override
	public void setData(@Nullable TextView textView,@Nullable JsonElement jsonElement) {
		if (textView == null) {
			return;
		}
		Context context = textView.getContext();
		// Reading the float once keeps the colour and the text in step.
		float temp = getFloat(jsonElement);
		textView.setTextColor(QuoteFormatUtils.getColor(context,temp));
		textView.setText(QuoteFormatUtils.formatPercent(temp));
	}


	@NotNull
	@Override
	protected String setTag() {
		return "up_day_rate";
	}

	@NotNull
	@Override
	protected String setTitle() {
		return "涨停板价格成交\n总金额占全天成交金额";
	}
}
