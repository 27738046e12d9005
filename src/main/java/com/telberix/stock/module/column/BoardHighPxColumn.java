/*
 * Displays the board_high_px field as a two-decimal number, always in the theme's line_red colour
 * whatever the value.
 */
package com.telberix.stock.module.column;

import android.content.Context;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.telberix.stock.R;
import com.telberix.table.BaseTableItem;
import com.teltarex.security.utils.QuoteFormatUtils;
import com.torvalio.lib.util.ThemeUtil;

public class BoardHighPxColumn extends BaseTableItem {


    @Override
    public void setData(TextView textView, JsonElement jsonElement) {
        if (textView == null) {
            return;
        }
        Context mContext = textView.getContext();
        float high_px = getFloat(jsonElement);
        // The colour is fixed rather than derived from any comparison, so it tells nothing about
        // the value itself. Only the number, formatted by formatTwoDecimalsFloat, varies from row
        // to row.
        textView.setTextColor(ThemeUtil.getAttrColor(mContext,R.attr.line_red));
        textView.setText(QuoteFormatUtils.formatTwoDecimalsFloat(high_px));
    }

    @Override
    protected String setTag() {
        return "board_high_px";
    }

    @Override
    protected String setTitle() {
        return "最高价";
    }

}
