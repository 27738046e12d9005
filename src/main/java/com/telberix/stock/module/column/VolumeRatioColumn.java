/*
 * Shows the volume ratio, read by key from the row array, as a two-decimal number. Its color comes
 * from the same value through QuoteFormatUtils.
 */
package com.telberix.stock.module.column;

import android.content.Context;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.telberix.table.BaseTableItem;
import com.teltarex.security.utils.QuoteFormatUtils;

public class VolumeRatioColumn extends BaseTableItem {
    @Override
    protected String setTag() {
        return "qqr";
    }

    @Override
    protected String setTitle() {
        return "量比";
    }

    @Override
    public void setData(TextView textView, JsonArray jsonArray) {
        if (textView == null) {
            return;
        }

        Context context = textView.getContext();

        // The field key "qqr" also serves as this column's tag.
        float qqr = mBaseFieldsUtil.getFloat(jsonArray, "qqr");
        // The ratio is passed to the sign-based color helper, so its tint follows the same rule as
        // the rate columns.
        textView.setTextColor(QuoteFormatUtils.getColor(context, qqr));
        textView.setText(QuoteFormatUtils.formatTwoDecimalsFloat(qqr));

    }
}
