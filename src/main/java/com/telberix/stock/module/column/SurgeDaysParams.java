/*
 * Shows the text value unchanged. The exact text 开板 uses the theme's text_color attribute, and any
 * other text uses ThemeColors' red.
 */
package com.telberix.stock.module.column;

import android.widget.TextView;

import com.google.gson.JsonElement;
import com.telberix.stock.R;
import com.telberix.stock.config.ThemeColors;
import com.telberix.table.BaseTableItem;
import com.torvalio.lib.util.ThemeUtil;

public class SurgeDaysParams extends BaseTableItem {
	@Override
	protected String setTag() {
		return "surgedays";
	}

	@Override
	protected String setTitle() {
		return "连板数";
	}

	@Override
	public void setData(TextView textView, JsonElement jsonElement) {
		if (textView == null)
			return;
		String desc = getString(jsonElement);
		// This is an exact match, so text that merely contains 开板 alongside other characters still
		// turns red.
		if (desc.equals("开板")){
			textView.setTextColor(ThemeUtil.getAttrColor(textView.getContext(),R.attr.text_color));
		}else {
			textView.setTextColor(ThemeColors.getInstance().getRedColor());
		}
		textView.setText(desc);
	}

}
