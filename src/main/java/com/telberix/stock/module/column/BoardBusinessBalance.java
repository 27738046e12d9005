/*
 * Renders a turnover cell for a BaseTableItem table under the tag "business_balance", showing the
 * value read by the inherited getFloat.
 */
package com.telberix.stock.module.column;

import android.content.Context;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.telberix.stock.R;
import com.telberix.table.BaseTableItem;
import com.teltarex.security.utils.QuoteFormatUtils;
import com.torvalio.lib.util.ThemeUtil;
import com.tools.util.project.StockFieldUtils;

/**
 * description: 成交额
 */
public class BoardBusinessBalance extends BaseTableItem {
    @Override
    public void setData(TextView textView, JsonElement jsonElement) {
        if (textView == null) return;
        Context context = textView.getContext();
        float balance = getFloat(jsonElement);
        // A zero balance shows the placeholder "- -" coloured by QuoteFormatUtils.getColor for 0;
        // any other value gets the theme text_color attribute and StockFieldUtils.formatDecimal
        // text.
        if (balance == 0) {
            textView.setTextColor(QuoteFormatUtils.getColor(context, 0));
            textView.setText("- -");
        } else {
            textView.setTextColor(ThemeUtil.getAttrColor(context, R.attr.text_color));
            textView.setText(StockFieldUtils.formatDecimal(balance));
        }
    }

    @Override
    protected String setTag() {
        return "business_balance";
    }

    @Override
    protected String setTitle() {
        return "成交额";
    }
}
