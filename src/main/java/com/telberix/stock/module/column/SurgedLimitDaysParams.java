/*
 * Reads the value as an int and shows it as a decimal number, always in ThemeColors' red. It has
 * the same title 连板数 as SurgeDaysParams but its own tag, "surged_limit_days".
 */
package com.telberix.stock.module.column;

import android.widget.TextView;

import com.google.gson.JsonElement;
import com.telberix.stock.config.ThemeColors;
import com.telberix.table.BaseTableItem;

public class SurgedLimitDaysParams extends BaseTableItem {
	@Override
	protected String setTag() {
		return "surged_limit_days";
	}

	@Override
	protected String setTitle() {
		return "连板数";
	}

	@Override
	public void setData(TextView textView, JsonElement jsonElement) {
		if (textView == null)
			return;
		int days = getInt(jsonElement);
		textView.setTextColor(ThemeColors.getInstance().getRedColor());
		textView.setText(String.valueOf(days));
	}

}
