/*
 * Shows the international placement amount, a long read from the field array under mTag, printing
 * the lm_gang string when it is 0 and the StockFieldUtils long format otherwise.
 */
package com.teltarex.security.table.params;

import android.content.Context;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.telberix.table.BaseTableItem;
import com.teltarex.security.R;
import com.teltarex.security.utils.ColorUtils;
import com.teltarex.security.utils.StockFieldUtils;

/**
 * 国际配售金额
 */
public class IntlPmMoneyColumn extends BaseTableItem {

	public IntlPmMoneyColumn() {}

	@Override
	protected String setTag(){
		return "intl_pm_money";
	}

	@Override
	protected String setTitle(){
		return "国际配售金额";
	}

	@Override
	public void setData(TextView textView, JsonArray fieldArray) {
		if (textView == null){
			return;
		}

		Context context = textView.getContext();
		long data = mBaseFieldsUtil.getLong(fieldArray, mTag);
		// The color is taken for the constant 0.0, not for the amount, so every cell gets the same
		// color whatever its sign.
		textView.setTextColor(ColorUtils.getColorByValue(context, 0.0));
		// 0 值显示【--】
		if(data == 0){
			textView.setText(R.string.lm_gang);
		}else {
			textView.setText(StockFieldUtils.formatLong(data));
		}
	}
}
