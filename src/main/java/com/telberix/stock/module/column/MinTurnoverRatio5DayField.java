/*
 * Shows the lowest turnover ratio of the previous five days. The element is read as a float,
 * formatted to two decimals by QuoteFormatUtils with "%" appended, and drawn in the theme's
 * text_color.
 */
package com.telberix.stock.module.column;

import android.content.Context;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.telberix.stock.R;
import com.telberix.table.BaseTableItem;
import com.teltarex.security.utils.QuoteFormatUtils;
import com.torvalio.lib.util.ThemeUtil;

/***
 * 前五日最低换手率
 */
public class MinTurnoverRatio5DayField extends BaseTableItem {
    @Override
    public void setData(TextView textView, JsonElement jsonElement) {
        if(textView==null){
            return;
        }
        Context c = textView.getContext();
        float value = getFloat(jsonElement);
        textView.setTextColor(ThemeUtil.getAttrColor(c,R.attr.text_color));
        // The value is treated as already in percent units. Nothing multiplies it by 100, so a
        // value of 0.8 appears as its two-decimal form followed by "%".
        textView.setText(QuoteFormatUtils.formatTwoDecimalsFloat(value)+"%");
    }

    @Override
    protected String setTitle() {
        return "前五日最低换手率";
    }

    @Override
    protected String setTag() {
        return "turnover_ratio_5day_min";
    }
}
