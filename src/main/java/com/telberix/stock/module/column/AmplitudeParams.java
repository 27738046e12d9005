/*
 * Table column that shows the value under the tag "amplitude" as a two-decimal figure followed by
 * a percent sign, with the title 振幅.
 */
package com.telberix.stock.module.column;

import android.widget.TextView;

import com.google.gson.JsonElement;
import com.telberix.table.BaseTableItem;
import com.teltarex.security.utils.QuoteFormatUtils;

/**
 * 振幅
 */
public class AmplitudeParams extends BaseTableItem {
    @Override
    public void setData(TextView textView, JsonElement jsonElement) {
        // A null view is skipped, and no text colour is set here, so the view keeps whatever
        // colour it already had.
        if (textView != null) {
            float f = getFloat(jsonElement);
            textView.setText(QuoteFormatUtils.formatTwoDecimalsFloat(f) + "%");
        }
    }

    @Override
    protected String setTitle() {
        return "振幅";
    }

    @Override
    protected String setTag() {
        return "amplitude";
    }
}
