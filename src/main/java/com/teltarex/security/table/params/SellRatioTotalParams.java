/*
 * Describes one table column that shows a ratio as a percentage: setTag and setTitle give the
 * column's key and header text, and setData writes the float value into a TextView in green.
 */
package com.teltarex.security.table.params;

import android.content.Context;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.telberix.table.BaseTableItem;
import com.teltarex.security.R;
import com.teltarex.security.utils.QuoteFormatUtils;
import com.torvalio.lib.util.ThemeUtil;

/**
 * 卖出占比
 */
public final class SellRatioTotalParams extends BaseTableItem{


    @Override
    protected String setTag() {
        return "sell_ratio_total";
    }

    @Override
    protected String setTitle() {
        return "卖出占比";
    }


    @Override
    public void setData(TextView textView, JsonElement jsonElement) {
        // Returns before reading the JSON when no view is given, so nothing is rendered.
        if(textView == null){
            return;
        }
        Context context = textView.getContext();
        float fData = getFloat(jsonElement);
        textView.setText(QuoteFormatUtils.formatPercent(fData));
        textView.setTextColor(ThemeUtil.getAttrColor(context, R.attr.lm_text_color_green));
    }


}
