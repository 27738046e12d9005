/*
 * Shows the vol_ratio field with two decimals and colours it by where the ratio lies relative to
 * 1. Values of zero or below are replaced with a dash.
 */
package com.telberix.stock.module.column;

import android.content.Context;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.telberix.stock.R;
import com.telberix.table.BaseTableItem;
import com.teltarex.security.utils.QuoteFormatUtils;
import com.torvalio.lib.util.ThemeUtil;

/**
 * 量比
 */
public class VolRatioColumn extends BaseTableItem {

    @Override
    public void setData(TextView textView, JsonElement jsonElement) {
        if(textView == null){
            return;
        }
        Context mContext = textView.getContext();
        float iOpenInt = getFloat(jsonElement);
        String text = QuoteFormatUtils.formatTwoDecimalsFloat(iOpenInt);
        textView.setText(text);
        // A ratio of 1.35 is red and 0.8 is green, and exactly 1 also counts as red. A value of 0
        // or below overwrites the formatted text with "- -" in text_color.
        if(iOpenInt>=1){
            textView.setTextColor(ThemeUtil.getAttrColor(mContext,R.attr.text_color_red));
        }else if(iOpenInt<1&&iOpenInt>0){
            textView.setTextColor(ThemeUtil.getAttrColor(mContext,R.attr.text_color_green));
        } else {
            textView.setText("- -");
            textView.setTextColor(ThemeUtil.getAttrColor(mContext,R.attr.text_color));
        }
    }

    @Override
    protected String setTag() {
        return "vol_ratio";
    }

    @Override
    protected String setTitle() {
        return "量比";
    }

}
