/*
 * Renders changeRate3Day as a signed percent through QuoteFormatUtils.formatSignedPercentFloat. It
 * is colored by QuoteFormatUtils.getColor on the same float, with no size changes or placeholder.
 */
package com.telberix.stock.module.column;

import android.content.Context;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.telberix.table.BaseTableItem;
import com.teltarex.security.utils.QuoteFormatUtils;

public class ChangeRate3Day extends BaseTableItem {

	public ChangeRate3Day() {
	}

	@Override
	protected String setTitle() {
		return "近3日涨幅";
	}

	@Override
	protected String setTag() {
		return "changeRate3Day";
	}

	@Override
	public void setData(TextView textView, JsonElement jsonElement) {
		if (textView == null) {
			return;
		}
		Context context = textView.getContext();
		float change = getFloat(jsonElement);
		// Color and text both come from one float, so what the color shows and the printed sign
		// are taken from the same value.
		textView.setTextColor(QuoteFormatUtils.getColor(context, change));
		textView.setText(QuoteFormatUtils.formatSignedPercentFloat(change));

	}

}
