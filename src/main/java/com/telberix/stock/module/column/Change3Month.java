/*
 * Renders the change_3month field as a percentage through QuoteFormatUtils.getPercent. The color
 * comes from QuoteFormatUtils.getColor on the same value, and the font size shrinks as the value
 * grows.
 */
package com.telberix.stock.module.column;

import android.content.Context;
import android.util.TypedValue;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.telberix.table.BaseTableItem;
import com.teltarex.security.utils.QuoteFormatUtils;

public class Change3Month extends BaseTableItem {

	public Change3Month() {
	}

	@Override
	protected String setTitle() {
		return "近三个月累计变化";
	}

	@Override
	protected String setTag() {
		return "change_3month";
	}

	@Override
	public void setData(TextView textView, JsonElement jsonElement) {
		if (textView == null) {
			return;
		}
		Context context = textView.getContext();
		float str = getFloat(jsonElement);
		// Size steps: below 10000 is 16sp, 10000 up to 100000 is 15sp, 100000 up to 1000000 is
		// 14sp, and anything larger is 13sp. For example, 5000 gives 16sp, and every negative
		// value lands in the first branch at 16sp.
		if (str < 10000) {
			textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
		} else if (str >= 10000 && str < 100000) {
			textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
		} else if (str >= 100000 && str < 1000000) {
			textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
		} else {
			textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
		}

		textView.setTextColor(QuoteFormatUtils.getColor(context, str));
		textView.setText(QuoteFormatUtils.getPercent(context, str));
	}

}
