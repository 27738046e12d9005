/*
 * Lots column on BaseTableItem: setData reformats the JSON value with StockFormatUtils.formatText
 * and shows it in the TextView in the theme's lm_text_color, while setTag and setTitle give the
 * column key and header label.
 */
package com.telberix.stock.module.column;

import android.content.Context;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.telberix.stock.R;
import com.telberix.table.BaseTableItem;
import com.torvalio.lib.util.ThemeUtil;
import com.tools.util.StockFormatUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UpBuy1Lots extends BaseTableItem {
	@Override
	public void setData(@Nullable TextView textView,@Nullable JsonElement jsonElement) {
		// Returning on a null view leaves the cell untouched.
		if (textView == null) {
			return;
		}
		Context context = textView.getContext();
		textView.setText(StockFormatUtils.formatText(getString(jsonElement)));
		textView.setTextColor(ThemeUtil.getAttrColor(context, R.attr.lm_text_color) );
	}


	@NotNull
	@Override
	protected String setTag() {
		return "up_buy1_lots";
	}

	@NotNull
	@Override
	protected String setTitle() {
		return "涨停板买一总手数";
	}
}
