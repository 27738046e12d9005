/*
 * Table column built on BaseTableItem whose setData copies the JSON value's string into a TextView
 * unformatted, in the theme's lm_text_color; setTag gives the column key and setTitle a one-line
 * header.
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

public final class UpAvgLots extends BaseTableItem {
	@Override
	public void setData(@Nullable TextView textView,@Nullable JsonElement jsonElement) {
		// The Context for the colour lookup comes from the view, so a null view ends the call
		// early.
		if (textView == null) {
			return;
		}
		Context context = textView.getContext();
		textView.setText(getString(jsonElement));
		textView.setTextColor(ThemeUtil.getAttrColor(context, R.attr.lm_text_color) );
	}


	@NotNull
	@Override
	protected String setTag() {
		return "up_avg_lots";
	}

	@NotNull
	@Override
	protected String setTitle() {
		return "涨停板平均手数";
	}
}
