/*
 * Renders the close price from the field named by mTag, formatted for the stock code by
 * QuoteFormatUtils.formatPriceByCode. It is colored by the close's difference from preclose_px.
 */
package com.telberix.stock.module.column;

import android.content.Context;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.telberix.table.BaseTableItem;
import com.teltarex.security.utils.QuoteFormatUtils;

/**
 * 收盘价
 */

public class ClosePrice extends BaseTableItem {

	@Override
	protected String setTitle() {
		return "收盘";
	}

	@Override
	protected String setTag() {
		return "close_px";
	}

	@Override
	public void setData(TextView textView, JsonArray jsonArray) {
		if (textView == null) {
			return;
		}

		Context context = textView.getContext();
		float key = mBaseFieldsUtil.getFloat(jsonArray, mTag);
		float preClose = mBaseFieldsUtil.getFloat(jsonArray, "preclose_px");
		String stockCode = mBaseFieldsUtil.getStockCode(jsonArray);
		// A zero close is treated as missing, so the cell shows the placeholder in the color
		// getColor gives for 0.
		if (key == 0) {
			textView.setTextColor(QuoteFormatUtils.getColor(context, 0.0F));
			textView.setText("- -");
		} else {
			// Example: a close of 10.5 and a preclose of 10.0 give a difference of +0.5, which is
			// passed to getColor.
			int color = QuoteFormatUtils.getColor(context, key - preClose);
			textView.setTextColor(color);
			textView.setText(QuoteFormatUtils.formatPriceByCode(stockCode, key));
		}
	}
}
