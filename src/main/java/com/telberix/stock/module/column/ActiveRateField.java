/*
 * Renders the active-rate column of a quote table. setTag supplies the "irate" key and setTitle
 * the header. setData reads that key from the row, paints it in the theme's text color and writes
 * it as a formatted rate followed by a percent sign.
 */
package com.telberix.stock.module.column;

import android.content.Context;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.telberix.stock.R;
import com.telberix.table.BaseTableItem;
import com.teltarex.security.utils.QuoteFormatUtils;
import com.torvalio.lib.util.ThemeUtil;

/**
 *  主动率
 */
public class ActiveRateField extends BaseTableItem {

    @Override
    protected String setTag() {
        return "irate";
    }

    @Override
    protected String setTitle() {
        return "主动率";
    }

    @Override
    public void setData(TextView textView, JsonArray field) {
        if (textView == null) {
            return;
        }
        Context context = textView.getContext();
        float irate = mBaseFieldsUtil.getFloat(field, "irate");
        textView.setTextColor(ThemeUtil.getAttrColor(context, R.attr.text_color));
        // A zero rate shows the "- -" placeholder instead of 0%, and both cases keep the color set
        // just above.
        if (irate == 0) {
            textView.setText("- -");
        } else {
            textView.setText(QuoteFormatUtils.formatRate(irate) + "%");
        }
    }

}
