/*
 * Count column on BaseTableItem: setData writes the JSON value as plain text from getString into
 * the TextView and paints it with the theme attribute lm_text_color; setTag and setTitle identify
 * the column and label its header.
 */
package com.telberix.stock.module.column;

import android.content.Context;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.telberix.stock.R;
import com.telberix.table.BaseTableItem;
import com.torvalio.lib.util.ThemeUtil;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UpBuy1Count extends BaseTableItem {
	@Override
	public void setData(@Nullable TextView textView,@Nullable JsonElement jsonElement) {
		if (textView == null) {
			return;
		}
		Context context = textView.getContext();
		// No number formatting is applied here, so the text appears exactly as getString returns
		// it.
		textView.setText(getString(jsonElement));
		textView.setTextColor(ThemeUtil.getAttrColor(context, R.attr.lm_text_color) );
	}


	@NotNull
	@Override
	protected String setTag() {
		return "up_buy1_count";
	}

	@NotNull
	@Override
	protected String setTitle() {
		return "涨停板买一总笔数";
	}
}
