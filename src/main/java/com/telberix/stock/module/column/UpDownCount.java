/*
 * Count column on BaseTableItem: setData puts the JSON value's getString text into the TextView
 * unformatted, coloured with lm_text_color, and setTag and setTitle give its key and a header that
 * breaks over two lines.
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

public final class UpDownCount extends BaseTableItem {
	@Override
	public void setData(@Nullable TextView textView,@Nullable JsonElement jsonElement) {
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
		return "up_down_count";
	}

	@NotNull
	@Override
	protected String setTitle() {
		return "跌停板价格累计\n委托笔数（涨停时段）";
	}
}
