/*
 * Shows the continuous_slience field's string as is, in the theme text color.
 */
package com.telberix.stock.module.column;

import android.content.Context;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.telberix.stock.R;
import com.telberix.table.BaseTableItem;
import com.torvalio.lib.util.ThemeUtil;

public class ContinuousSilence extends BaseTableItem {

	public ContinuousSilence() {
	}

	@Override
	protected String setTitle() {
		return "持续分钟零换手";
	}

	@Override
	protected String setTag() {
		return "continuous_slience";
	}

	@Override
	public void setData(TextView textView, JsonElement jsonElement) {
		if (textView == null) {
			return;
		}

		Context context = textView.getContext();
		String value = getString(jsonElement);
		// No formatting and no placeholder check are applied; whatever getString returns is
		// displayed.
		textView.setText(value);
		textView.setTextColor(ThemeUtil.getAttrColor(context, R.attr.text_color));

	}

}
