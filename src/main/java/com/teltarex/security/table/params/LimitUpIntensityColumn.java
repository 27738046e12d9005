/*
 * Shows the "intensity" column as an integer in the pink text color, but only when the base
 * class's isToady flag is set; otherwise the cell shows the lm_gang string.
 */
package com.teltarex.security.table.params;

import android.widget.TextView;

import com.google.gson.JsonArray;
import com.telberix.table.BaseTableItem;
import com.teltarex.security.R;
import com.torvalio.lib.util.ThemeUtil;

/**
 * 涨停强度
 */
public class LimitUpIntensityColumn extends BaseTableItem {

	public LimitUpIntensityColumn() {}

	@Override
	protected String setTag(){
		return "intensity";
	}

	@Override
	protected String setTitle(){
		return "涨停强度";
	}

	@Override
	public void setData(TextView textView, JsonArray fieldArray) {
		// The base setData runs before the null check, and the color and text set below replace
		// whatever it set.
		super.setData(textView, fieldArray);
		if (textView == null){
			return;
		}
		textView.setTextColor(ThemeUtil.getAttrColor(textView.getContext(), R.attr.lm_text_color_pink));
		int dataInt = mBaseFieldsUtil.getInt(fieldArray, "intensity");
		if(isToady){
			textView.setText(String.valueOf(dataInt));
		}else {
			textView.setText(R.string.lm_gang);
		}
	}

}
