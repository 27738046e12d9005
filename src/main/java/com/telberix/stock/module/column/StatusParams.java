/*
 * Shows a status string coloured by its outcome: text containing 胜 gets the positive-change
 * colour, text containing 败 gets the negative-change colour, and anything else becomes "- -". The
 * text is rendered through Html.fromHtml. The width is a sixth of the screen width minus 100dp,
 * less 10 px, converted to dp.
 */
package com.telberix.stock.module.column;

import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.telberix.stock.MyApplication;
import com.telberix.stock.R;
import com.telberix.table.BaseTableItem;
import com.torvalio.lib.util.DisplayUtils;
import com.tools.util.ScreenUtil;
import com.tools.util.StockFormatUtils;

public class StatusParams extends BaseTableItem {
	@Override
	protected String setTag() {
		return "status";
	}

	@Override
	protected String setTitle() {
		return "状态\n胜/败";
	}

	@Override
	public void setData(TextView textView, JsonElement jsonElement) {
		if (textView == null)
			return;


		String status = getString(jsonElement);

		String statusStr = "";

		// Empty text, or text with neither 胜 nor 败, becomes the placeholder "- -".
		if (TextUtils.isEmpty(status) || !(status.contains("胜") || status.contains("败"))) {
			statusStr += "- -";
		} else {
			// When a status contains both characters, this branch is checked first, so it gets the
			// positive-change colour.
			if (!TextUtils.isEmpty(status) && status.contains("胜")) {
				statusStr += "<font color='" + StockFormatUtils.getColor(textView.getContext(), 1.0f) + "'>" + status + "</font>";
			} else if (!TextUtils.isEmpty(status) && status.contains("败")) {
				statusStr += "<font color='" + StockFormatUtils.getColor(textView.getContext(), -1.0f) + "'>" + status + "</font>";
			}
		}
		textView.setText(Html.fromHtml(statusStr));
	}

	@Override
	public boolean isEnable() {
		return false;
	}

	@Override
	public Double getWidth() {
		// The 10 is subtracted in pixels before the dp conversion. For example, with 1080 px and
		// 100dp = 300 px, 780 / 6 - 10 = 120 px.
		return Double.valueOf(com.tools.util.ScreenUtil.px2dip(MyApplication.getContext(), (ScreenUtil.getScreenWidth() - DisplayUtils.dipToPxIntNoContext(100.0f))/6 - 10));
	}

	@Override
	public int getParamColor() {
		return R.attr.dtl_history;
	}
}
