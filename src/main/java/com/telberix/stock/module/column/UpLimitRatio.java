/*
 * Ratio column on BaseTableItem whose setData picks text and colour from the JSON value read as a
 * float: zero shows a placeholder, other values a percentage highlighted when above 50.
 */
package com.telberix.stock.module.column;

import android.content.Context;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.telberix.stock.R;
import com.telberix.table.BaseTableItem;
import com.teltarex.security.utils.QuoteFormatUtils;
import com.torvalio.lib.util.ThemeUtil;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UpLimitRatio extends BaseTableItem {
	@Override
	public void setData(@Nullable TextView textView,@Nullable JsonElement jsonElement) {
		if (textView == null) {
			return;
		}
		Context context = textView.getContext();

		float temp = getFloat(jsonElement);
		// Exact zero gets the placeholder, never a formatted percentage.
		if (temp == 0f) {
			textView.setText("- -");
			textView.setTextColor(ThemeUtil.getAttrColor(context,R.attr.white_gray));
		} else {
			textView.setText(QuoteFormatUtils.formatPercent(temp));
			// Strict comparison: 62.5 turns lm_line_red, while 50 itself and anything below,
			// including negatives, keep lm_text_color.
			if (temp > 50) {
				textView.setTextColor(ThemeUtil.getAttrColor(context, R.attr.lm_line_red) );
			} else {
				textView.setTextColor(ThemeUtil.getAttrColor(context, R.attr.lm_text_color) );
			}
		}

	}

	@NotNull
	@Override
	protected String setTag() {
		return "up_limit_ratio";
	}

	@NotNull
	@Override
	protected String setTitle() {
		return "实时涨停概率";
	}
}
