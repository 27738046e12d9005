/*
 * Renders continuous_change_times as a streak label. Positive counts show 连降N期 in green, negative
 * counts show 连升N期 with the absolute value in red, and zero shows the placeholder in ThemeColors
 * white.
 */
package com.telberix.stock.module.column;

import android.widget.TextView;

import com.google.gson.JsonElement;
import com.telberix.stock.config.ThemeColors;
import com.telberix.table.BaseTableItem;

public class ContinuousChangeTimes extends BaseTableItem {

	public ContinuousChangeTimes() {
	}

	@Override
	protected String setTitle() {
		return "股东数连续变化期数";
	}

	@Override
	protected String setTag() {
		return "continuous_change_times";
	}

	@Override
	public void setData(TextView textView, JsonElement jsonElement) {
        String value = getString(jsonElement);
        // Integer.parseInt needs a whole-number string, such as "3" giving 3 or "-2" giving -2.
        int times = Integer.parseInt(value);
        if (times > 0) {
            textView.setTextColor(ThemeColors.getInstance().getGreenColor());
            textView.setText("连降" + times + "期");
        } else if (times < 0) {
            textView.setTextColor(ThemeColors.getInstance().getRedColor());
            textView.setText("连升" + Math.abs(times) + "期");
        } else {
            textView.setTextColor(ThemeColors.getInstance().getWhiteColor());
            textView.setText("- -");
        }
	}
}
