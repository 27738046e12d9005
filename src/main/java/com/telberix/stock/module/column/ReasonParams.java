/*
 * Renders a single JSON value as plain text in the theme's white colour at 12sp. The column has a
 * fixed width of 300, and isEnable returns false.
 */
package com.telberix.stock.module.column;

import android.util.TypedValue;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.telberix.stock.config.ThemeColors;
import com.telberix.table.BaseTableItem;

public class ReasonParams extends BaseTableItem {
	@Override
	protected String setTag() {
		return "reason";
	}

	@Override
	protected String setTitle() {
		return "上榜原因";
	}

	@Override
	public void setData(TextView textView, JsonElement jsonElement) {
		if (textView == null)
			return;
		String content = getString(jsonElement);
		textView.setTextColor(ThemeColors.getInstance().getWhiteColor());
		textView.setText(content);
		textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
	}

	@Override
	public Double getWidth(){
		// The width is a constant, unlike the screen-derived widths of the seat and status
		// columns, so it does not change with screen size.
		return 300.;
	}
	@Override
	public boolean isEnable() {
		return false;
	}


}
