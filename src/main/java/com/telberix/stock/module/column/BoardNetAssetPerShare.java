/*
 * Renders the per-share net asset cell under the tag "bps".
 */
package com.telberix.stock.module.column;

import android.content.Context;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.telberix.stock.R;
import com.telberix.table.BaseTableItem;
import com.teltarex.security.utils.QuoteFormatUtils;

/**
 * description: 每股净资产
 */
public class BoardNetAssetPerShare extends BaseTableItem{
    @Override
    public void setData(TextView textView, JsonElement jsonElement) {
        if (textView == null) return;
        Context context = textView.getContext();
        float assets = getFloat(jsonElement);
        // The text colour comes from the value itself through QuoteFormatUtils.getColor, and the
        // text is the two-decimal figure placed into the yuan_s string format.
        textView.setTextColor(QuoteFormatUtils.getColor(context, assets));
        textView.setText(String.format(context.getString(R.string.yuan_s), QuoteFormatUtils.formatTwoDecimalsFloat(assets)));
    }



    @Override
    protected String setTag() {
        return "bps";
    }

    @Override
    protected String setTitle() {
        return "每股净资产";
    }
}
