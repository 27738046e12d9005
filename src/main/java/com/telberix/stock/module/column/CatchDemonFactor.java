/*
 * Shows the catch_demon value as a whole number colored by band, using ThemeColors red, green and
 * yellow. Index and rating-fund rows, as judged by StockCodeUtils from hq_type_code, show "--" in
 * theme text color instead.
 */
package com.telberix.stock.module.column;

import android.content.Context;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.telberix.stock.R;
import com.telberix.stock.config.ThemeColors;
import com.telberix.table.BaseTableItem;
import com.torvalio.lib.util.ThemeUtil;
import com.tools.util.project.StockCodeUtils;

public class CatchDemonFactor extends BaseTableItem {

	public CatchDemonFactor() {
	}

	@Override
	protected String setTitle() {
		return "捉妖系数";
	}

	@Override
	protected String setTag() {
		return "catch_demon";
	}

	@Override
	public void setData(TextView textView, JsonArray jsonArray) {
		if (textView == null) {
			return;
		}

		Context context = textView.getContext();
		// Read as a long, so the value is shown without decimals.
		long demon = mBaseFieldsUtil.getLong(jsonArray, "catch_demon");
		String hqTypeCode = mBaseFieldsUtil.getString(jsonArray, "hq_type_code");
		if(StockCodeUtils.isIndex(hqTypeCode) || StockCodeUtils.isRatingFund(hqTypeCode)) {
			textView.setText("--");
			textView.setTextColor(ThemeUtil.getAttrColor(context, R.attr.text_color));
		} else{
			// Bands: 22 or more is red, 10 or less is green, and 11 through 21 is yellow. For
			// example, 15 is yellow and 22 is red.
			if(demon >= 22) {
				textView.setTextColor(ThemeColors.getInstance().getRedColor());
			} else if(demon <= 10) {
				textView.setTextColor(ThemeColors.getInstance().getGreenColor());
			} else {
				textView.setTextColor(ThemeColors.getInstance().getYellowColor());
			}
			textView.setText(String.valueOf(demon));
		}
	}
}
