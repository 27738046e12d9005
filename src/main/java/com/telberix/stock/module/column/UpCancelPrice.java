/*
 * Amount column on BaseTableItem: the JSON value is read as a string, reformatted by
 * StockFormatUtils.formatText and shown in lm_text_color; setTag and setTitle supply the key and a
 * two-line header.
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

public final class UpCancelPrice extends BaseTableItem {
	@Override
	public void setData(@Nullable TextView textView,@Nullable JsonElement jsonElement) {
		// A null view returns before any work, so the JSON value is not read at all.
		if (textView == null) {
			return;
		}
		Context context = textView.getContext();
		textView.setText(StockFormatUtils.formatText(getString(jsonElement)));
		textView.setTextColor(ThemeUtil.getAttrColor(context,R.attr.lm_text_color) );
	}


	@NotNull
	@Override
	protected String setTag() {
		return "up_cancel_price";
	}

	@NotNull
	@Override
	protected String setTitle() {
		return "涨停板价格\n撤单总金额";
	}
}
