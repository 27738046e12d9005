/*
 * Renders the call_auction_down time, stored as a six-digit HHMMSS string, as HH:MM:SS in the
 * theme's lm_text_color.
 */
package com.telberix.stock.module.column;

import android.text.TextUtils;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.telberix.stock.R;
import com.telberix.table.BaseTableItem;
import com.torvalio.lib.util.ThemeUtil;

public class CallAuctionDown extends BaseTableItem {

	public CallAuctionDown() {
	}

	@Override
	protected String setTitle() {
		return "试盘时刻";
	}

	@Override
	protected String setTag() {
		return "call_auction_down";
	}

	@Override
	public void setData(TextView textView, JsonElement jsonElement) {
		if (textView == null) {
			return;
		}
		String time = getString(jsonElement);
		// The color is set before the length check, so the time and the placeholder both use it.
		textView.setTextColor(ThemeUtil.getAttrColor(textView.getContext(), R.attr.lm_text_color));
		//时间数据示例：093000
		if (TextUtils.isEmpty(time) || time.length() != 6) {
			textView.setText("- -");
		} else {
			// Example: "093000" becomes "09:30:00"; an empty value or one of any other length
			// shows "- -".
			textView.setText(time.substring(0, 2) + ":" + time.substring(2, 4) + ":" + time.substring(4, 6));
		}
	}
}
