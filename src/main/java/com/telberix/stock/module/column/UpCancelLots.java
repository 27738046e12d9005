/*
 * Lots column on BaseTableItem: setData passes the JSON value's string through
 * StockFormatUtils.formatText and shows it in the theme's lm_text_color; setTag returns the column
 * key and setTitle a header whose "\n" breaks it over two lines.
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

public final class UpCancelLots extends BaseTableItem {
	@Override
	public void setData(@Nullable TextView textView,@Nullable JsonElement jsonElement) {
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
		return "up_cancel_lots";
	}

	@NotNull
	@Override
	protected String setTitle() {
		return "涨停板价格\n累计撤单总手数";
	}
}
