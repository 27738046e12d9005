/*
 * Table column for the business balance field. A value of zero shows the R.string.lm_gang
 * resource, any other value is shown through StockFieldUtils.format, and the text always takes the
 * theme's lm_text_color attribute.
 */
package com.teltarex.security.widget.holder;

import android.content.Context;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.telberix.table.BaseTableItem;
import com.teltarex.security.R;
import com.teltarex.security.utils.StockFieldUtils;
import com.torvalio.lib.util.ThemeUtil;

/**
 * 成交额
 */
public class BusinessBalanceHolder extends BaseTableItem {


    @Override
    protected String setTag() {
        return "business_balance";
    }

    @Override
    protected String setTitle() {
        return "成交额";
    }

    @Override
    public void setData(TextView textView, JsonElement jsonElement) {
        if (textView == null) return;
        Context context = textView.getContext();
        float businessBalance = getFloat(jsonElement);
        String text;
        // This is an exact float comparison: only a value of 0 takes the resource text, so tiny
        // nonzero amounts still go through StockFieldUtils.format.
        if (businessBalance == 0) {
            textView.setText(R.string.lm_gang);
        } else {
            text = StockFieldUtils.format(businessBalance);
            textView.setText(text);
        }
        // The color is set after the text on both paths and does not depend on the value.
        textView.setTextColor(ThemeUtil.getAttrColor(context, R.attr.lm_text_color));
    }

}
