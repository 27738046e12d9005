/*
 * Shows the international placement ratio, a float read under mTag, as a percentage, or the
 * lm_gang string when it is exactly 0.
 */
package com.teltarex.security.table.params;

import android.content.Context;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.telberix.table.BaseTableItem;
import com.teltarex.security.R;
import com.teltarex.security.utils.ColorUtils;
import com.torvalio.lib.util.NumberFormatUtils;

/**
 * 国际配售占比
 */
public class IntlPmRatioColumn extends BaseTableItem {

	public IntlPmRatioColumn() {}

	@Override
	protected String setTag(){
		return "intl_pm_ratio";
	}

	@Override
	protected String setTitle(){
		return "国际配售占比";
	}

	@Override
	public void setData(TextView textView, JsonArray fieldArray) {
		if (textView == null){
			return;
		}

		Context context = textView.getContext();
		float data = mBaseFieldsUtil.getFloat(fieldArray, mTag);
		// The color is taken for the constant 0.0, so it never follows the ratio's sign.
		textView.setTextColor(ColorUtils.getColorByValue(context, 0.0));
		//0 值显示【--】
		if(data == 0){
			textView.setText(R.string.lm_gang);
		}else {
			textView.setText(NumberFormatUtils.formatPercent(data));
		}
	}

}
