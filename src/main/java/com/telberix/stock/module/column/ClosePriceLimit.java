/*
 * Renders the close price formatted per stock code, with limit-up and limit-down hits highlighted.
 * The limits come from pre_close_px, at ±5% for names containing "ST" and ±10% for other names,
 * each rounded to two decimals. A close equal to a limit gets a special text color plus a colored
 * span; any other close is colored by its difference from the previous close.
 */
package com.telberix.stock.module.column;

import android.content.Context;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.telberix.stock.R;
import com.telberix.table.BaseTableItem;
import com.teltarex.security.utils.QuoteFormatUtils;
import com.torvalio.lib.util.SpanUtil;
import com.torvalio.lib.util.StringUtils;
import com.torvalio.lib.util.ThemeUtil;
import com.tools.util.MathUtil;
import com.tools.util.TextPaintUtil;

/**
 * 收盘价
 */

public class ClosePriceLimit extends BaseTableItem {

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
		float preClose = mBaseFieldsUtil.getFloat(jsonArray, "pre_close_px");
		String stockCode = mBaseFieldsUtil.getStockCode(jsonArray);
		String name = mBaseFieldsUtil.getStockName(jsonArray);

		// A zero close is treated as missing and shows the placeholder in the color getColor gives
		// for 0.
		if (key == 0) {
			textView.setTextColor(QuoteFormatUtils.getColor(context, 0.0F));
			textView.setText("- -");
		} else {
			int color = QuoteFormatUtils.getColor(context, key - preClose);
			float limitUp = 0, limitDown = 0;
			// When preClose is 0 both limits stay 0, and a zero close has already been handled
			// above, so neither highlight can match.
			if (preClose != 0) {
				// Going through String.valueOf keeps the decimal form of the float, so 10.1f
				// becomes 10.1 rather than the widened 10.100000381.
				double pre = Double.parseDouble(String.valueOf(preClose));
				// Example: a preclose of 10.00 gives limits of 11.00 and 9.00, or 10.50 and 9.50
				// when the name contains "ST".
				if (StringUtils.containsSubstring(name, "ST")) {
					limitUp = (float) MathUtil.round(pre * 1.05, 2);
					limitDown = (float) MathUtil.round(pre * 0.95, 2);
				} else {
					limitUp = (float) MathUtil.round(pre * 1.1, 2);
					limitDown = (float) MathUtil.round(pre * 0.9, 2);
				}
			}

			// A hit is decided by exact float equality with the rounded limit. Limit-up uses
			// R.color.pay_sel as the text color with a text_color_red span; limit-down uses black
			// with a line_green span.
			if (key == limitUp) {
				textView.setTextColor(TextPaintUtil.getColor(context, R.color.pay_sel));
				textView.setText(SpanUtil.colorSpan(QuoteFormatUtils.formatPriceByCode(stockCode, key), ThemeUtil.getAttrColor(context, R.attr.text_color_red)));
			} else if (key == limitDown) {
				textView.setTextColor(context.getResources().getColor(R.color.black));
				textView.setText(SpanUtil.colorSpan(QuoteFormatUtils.formatPriceByCode(stockCode, key), ThemeUtil.getAttrColor(context, R.attr.line_green)));
			} else {
				textView.setTextColor(color);
				// Only this branch clears the background to 0.
				textView.setBackgroundColor(0);
				textView.setText(QuoteFormatUtils.formatPriceByCode(stockCode, key));
			}
		}
	}
}
